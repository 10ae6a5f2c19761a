/*
 * Helpers shared by the screen tests. stroke turns x,y pairs into one touch gesture sent straight
 * to a view. strokeImage first maps bitmap pixels to view coordinates through the ImageView's
 * image matrix. photo writes a one-colour PNG for screens that read files.
 */
package queen.newyear.photoeditor;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Fingers and photos for the screen tests. */
final class Touches {
    /** A finger goes down at the first point, moves through the others and lifts at the last. */
    static void stroke(View view, float... xy) {
        // All events share one time stamp, as both down time and event time, so the gesture takes
        // no time at all.
        long time = SystemClock.uptimeMillis();
        // xy must hold at least one pair and an even count; otherwise xy[i + 1] or xy[last] goes
        // out of bounds.
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, xy[i], xy[i + 1], 0));
        }
        // The up event repeats the last point, so a single pair is a tap: stroke(v, 5, 5) sends
        // down at (5,5) and then up at (5,5).
        int last = xy.length - 2;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0));
    }

    /** A stroke between two pixels of the bitmap that an ImageView shows. */
    static void strokeImage(ImageView view, float x1, float y1, float x2, float y2) {
        float[] points = {x1, y1, x2, y2};
        // mapPoints overwrites the array with view coordinates. For example, a matrix that scales
        // by 2 and shifts by 10 sends pixel (10,50) to (30,110).
        view.getImageMatrix().mapPoints(points);
        stroke(view, points);
    }

    /** Writes a 100 by 100 photo of one colour as a PNG file. */
    static File photo(File file, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The parent folder must exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
