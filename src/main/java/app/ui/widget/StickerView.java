/*
 * Keeps the sticker's rectangle in view coordinates, sizes it on first layout and moves it by the
 * finger's deltas. Because the view covers its whole parent, it claims a touch only on the bitmap
 * or the mark, so other touches reach the stickers underneath. Selecting, raising and deleting go
 * through a StickerCallback, which must be set before the first touch.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * One bitmap that a finger drags over the whole of its parent. In edit mode it shows a frame and,
 * on its top right corner, a delete mark.
 */
public class StickerView extends View {
    /**
     * The view calls select only when it is not in edit, moveToFront on every grab of the bitmap,
     * and removeSticker on a tap on the mark.
     */
    public interface StickerCallback {
        void select(StickerView sticker);

        void moveToFront(StickerView sticker);

        void removeSticker();
    }

    private static final float MARK_RADIUS = 24f;
    private final Bitmap bitmap;
    /** Where the bitmap is drawn, in this view's coordinates. */
    private final RectF bounds = new RectF();
    private final Paint framePaint = new Paint();
    private boolean inEdit;
    private StickerCallback callback;
    /**
     * The previous touch point, from which each move's delta is taken.
     */
    private float lastX;
    private float lastY;

    public StickerView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        framePaint.setColor(Color.RED);
        framePaint.setStrokeWidth(4f);
    }

    public void setCallback(StickerCallback callback) {
        this.callback = callback;
    }

    public boolean isInEdit() {
        return inEdit;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** The bitmap starts centred, shrunk to fit when it is larger than the view. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Sized only while empty, so later layouts keep a dragged position. A 400x200 bitmap in a
        // 300x600 view scales by min(1, 0.75, 3) = 0.75 to 300x150, offset to (0, 225); smaller
        // bitmaps are never enlarged.
        if (bounds.isEmpty()) {
            float scale = Math.min(1f, Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight()));
            bounds.set(0, 0, bitmap.getWidth() * scale, bitmap.getHeight() * scale);
            bounds.offset((w - bounds.width()) / 2, (h - bounds.height()) / 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, bounds, null);
        if (inEdit) {
            framePaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(bounds, framePaint);
            framePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(bounds.right, bounds.top, MARK_RADIUS, framePaint);
        }
    }

    /** A touch outside the bitmap and the delete mark passes on to the views below. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The mark is tested before the bounds because three quarters of its circle lie
            // outside the bitmap.
            if (inEdit && Math.hypot(x - bounds.right, y - bounds.top) <= MARK_RADIUS) {
                callback.removeSticker();
                return true;
            }
            if (!bounds.contains(x, y)) {
                // Returning false on the down event means this view gets no more events of the
                // gesture.
                return false;
            }
            if (!inEdit) {
                callback.select(this);
            }
            callback.moveToFront(this);
            bringToFront();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            bounds.offset(x - lastX, y - lastY);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
