/*
 * Turns touches on Crop_Activity's image into strokes in bitmap pixels, and has the activity
 * rebuild its cut-out after every event. A new stroke pushes a Path and its Paint onto the
 * activity's parallel lists and empties both redo lists, so redo can never replay over fresh
 * drawing.
 */
package app.ui.listeners;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import queen.newyear.photoeditor.activity.Crop_Activity;

/**
 * A finger's stroke on the photo goes on the undo stacks as it starts, and grows as it moves.
 */
public class CropTouchListener implements View.OnTouchListener {
    /** A stroke's width on the screen, in pixels. */
    private static final float BRUSH_WIDTH = 30f;
    public final Crop_Activity activity;

    public CropTouchListener(final Crop_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float[] point = toBitmap(activity.cropImage, event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Path path = new Path();
            path.moveTo(point[0], point[1]);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            // The width is fixed at touch-down: with the photo shown at twice its pixel size, 30
            // screen pixels become 15 bitmap pixels.
            paint.setStrokeWidth(point[2]);
            activity.undoStack.add(path);
            activity.undoDataStack.add(paint);
            activity.redoStack.clear();
            activity.redoDataStack.clear();
            activity.undoButton.setEnabled(true);
            activity.redoButton.setEnabled(false);
        }
        // Every event, the down event included, extends the newest path, so a stroke needs its
        // ACTION_DOWN to have pushed that path first.
        activity.undoStack.get(activity.undoStack.size() - 1).lineTo(point[0], point[1]);
        activity.redraw();
        return true;
    }

    /** Maps a touch on an ImageView to its bitmap's pixels: x, y, and the brush's width there. */
    public static float[] toBitmap(ImageView view, MotionEvent event) {
        Matrix inverse = new Matrix();
        view.getImageMatrix().invert(inverse);
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        // mapRadius gives the inverse's mean scale, so a view scaled unevenly in x and y yields an
        // averaged width.
        return new float[] {point[0], point[1], inverse.mapRadius(BRUSH_WIDTH)};
    }
}
