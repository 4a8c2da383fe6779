package unnamed;

import android.graphics.Bitmap;

/**
 * One slice of the wheel: value is the coin amount it pays as text, backgroundRes the drawable
 * that fills it and prize the label drawn on it.
 */
public class WheelItem {
    public String value;
    public int backgroundRes;
    public Bitmap prize;
}
