package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Turns a prize text into the small label that the wheel draws on a slice.
 */
public class PrizeConverter {
    private static final int WIDTH = 96;
    private static final int HEIGHT = 40;

    public static Bitmap convert(String prize) {
        Bitmap label = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(HEIGHT * 0.7f);
        paint.setTextAlign(Paint.Align.CENTER);
        new Canvas(label).drawText(prize, WIDTH / 2f, HEIGHT * 0.75f, paint);
        return label;
    }
}
