/*
 * Draws straight segments between successive touch points directly into EditorState.resultBitmap,
 * which must be mutable for the Canvas; nothing is kept for undo.
 */
package app.ui.listeners;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import app.ui.EditorState;
import queen.newyear.photoeditor.activity.DrawActivity;

/**
 * A finger's stroke draws into EditorState.resultBitmap with the activity's paint.
 */
public class DrawTouchListener implements View.OnTouchListener {
    public final DrawActivity activity;
    private float lastX;
    private float lastY;

    public DrawTouchListener(final DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float[] point = CropTouchListener.toBitmap(activity.drawImage, event);
        // Restarting from the touch point makes the first segment a dot, not a line from the
        // previous stroke's end.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = point[0];
            lastY = point[1];
        }
        // The width follows the view's current scale, as in CropTouchListener.
        activity.paint.setStrokeWidth(point[2]);
        new Canvas(EditorState.resultBitmap).drawLine(lastX, lastY, point[0], point[1], activity.paint);
        lastX = point[0];
        lastY = point[1];
        activity.drawImage.invalidate();
        return true;
    }
}
