/*
 * Draws the wheel from three pieces of state: the part count, the item list with backgrounds
 * resolved when items are set, and a rotation angle. rotateTo animates that angle forward to a
 * target that puts the chosen slice's middle under the pointer, redrawing every frame, and reports
 * the index to the listener at the end. onDraw clips each slice to its wedge for the background,
 * rotates the canvas to place the label, then adds dividers, rim and pointer.
 */
package seldato.realcash.money.wwapp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import unnamed.WheelItem;

/**
 * The lucky wheel: one slice per part, each filled with its item's background and labelled with
 * its prize, and a pointer at the top. Slice n starts n parts clockwise from the pointer when the
 * wheel is at rest.
 */
public class WheelView extends View {

    public interface OnRotateListener {
        void onRotateEnd(int index);
    }

    private static final int TURNS = 5;
    private static final long ROTATE_MILLIS = 4000;
    /**
     * One part until set, so sweep is a full 360 degrees.
     */
    private int wheelParts = 1;
    private List<WheelItem> wheelItems = new ArrayList<WheelItem>();
    private final List<Drawable> backgrounds = new ArrayList<Drawable>();
    private OnRotateListener rotateListener;
    // Degrees, clockwise.
    private float rotation;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF wheelBounds = new RectF();
    private final RectF labelBounds = new RectF();
    private final Path path = new Path();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.DKGRAY);
        linePaint.setStrokeWidth(3);
        linePaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setColor(Color.RED);
    }

    public void setWheelParts(int parts) {
        wheelParts = parts;
        invalidate();
    }

    /**
     * The list is kept as given while backgrounds are resolved once here, so items added to the
     * list later are not painted until this is called again.
     */
    public void setWheelItems(List<WheelItem> items) {
        wheelItems = items;
        backgrounds.clear();
        for (WheelItem item : items) {
            backgrounds.add(getContext().getDrawable(item.backgroundRes));
        }
        invalidate();
    }

    public void setWheelRotateListener(OnRotateListener listener) {
        rotateListener = listener;
    }

    /**
     * Turns the wheel a few times and stops with slice index under the pointer, then tells the
     * listener.
     */
    public void rotateTo(final int index) {
        float sweep = 360f / wheelParts;
        // Example with 8 parts (sweep 45), rotation 0 and index 2: target = 360 * 6 - 2.5 * 45 =
        // 2047.5, and 2047.5 + 112.5 = 2160 is whole turns, so slice 2's middle stops at the
        // pointer. For an index below the part count the target is more than 1440 degrees past the
        // current rotation, so the wheel only turns forward.
        float target = 360f * ((int) (rotation / 360f) + 1 + TURNS) - (index + 0.5f) * sweep;
        ValueAnimator animator = ValueAnimator.ofFloat(rotation, target);
        animator.setDuration(ROTATE_MILLIS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs when the animator is cancelled, and it passes the
                // requested index rather than one worked out from the angle.
                if (rotateListener != null) {
                    rotateListener.onRotateEnd(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 8-pixel margin leaves room for the pointer above the rim; before layout the size is
        // 0 and the radius negative, which the next check catches.
        float radius = Math.min(getWidth(), getHeight()) / 2f - 8;
        if (radius <= 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        wheelBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        float sweep = 360f / wheelParts;
        for (int n = 0; n < wheelParts; n++) {
            // Canvas angles start at three o'clock; the pointer stands at -90.
            float start = -90 + rotation + n * sweep;
            // Parts past the resolved backgrounds get only their divider line, no fill or label.
            if (n < backgrounds.size()) {
                WheelItem item = wheelItems.get(n);
                path.reset();
                path.moveTo(centerX, centerY);
                path.arcTo(wheelBounds, start, sweep);
                path.close();
                canvas.save();
                canvas.clipPath(path);
                Drawable background = backgrounds.get(n);
                background.setBounds((int) wheelBounds.left, (int) wheelBounds.top,
                        (int) wheelBounds.right, (int) wheelBounds.bottom);
                background.draw(canvas);
                canvas.restore();
                if (item.prize != null) {
                    // Scaled to the slice's width at three quarters of the radius.
                    float labelWidth = Math.min(item.prize.getWidth(),
                            0.75f * radius * (float) Math.toRadians(sweep));
                    // Keeps the bitmap's aspect: a 96 by 40 label drawn 96 wide stays 40 high;
                    // with radius 200 and 45-degree slices the limit is 0.75 * 200 * 0.785, about
                    // 118, so 96 wins.
                    float labelHeight = labelWidth * item.prize.getHeight() / item.prize.getWidth();
                    labelBounds.set(centerX - labelWidth / 2, centerY - radius * 0.85f,
                            centerX + labelWidth / 2, centerY - radius * 0.85f + labelHeight);
                    canvas.save();
                    // The label is laid out at the top, at -90 degrees; turning by start + sweep /
                    // 2 + 90 moves it to the slice's middle, e.g. start 0 and sweep 45 turn it by
                    // 112.5 to 22.5.
                    canvas.rotate(start + sweep / 2 + 90, centerX, centerY);
                    canvas.drawBitmap(item.prize, null, labelBounds, null);
                    canvas.restore();
                }
            }
            double angle = Math.toRadians(start);
            canvas.drawLine(centerX, centerY, centerX + radius * (float) Math.cos(angle),
                    centerY + radius * (float) Math.sin(angle), linePaint);
        }
        canvas.drawOval(wheelBounds, linePaint);
        path.reset();
        // When height is the smaller side, centerY - radius - 8 is 0, so the 32-pixel-wide pointer
        // base sits on the view's top edge and its tip reaches 24 pixels into the wheel.
        path.moveTo(centerX - 16, centerY - radius - 8);
        path.lineTo(centerX + 16, centerY - radius - 8);
        path.lineTo(centerX, centerY - radius + 24);
        path.close();
        canvas.drawPath(path, pointerPaint);
    }
}
