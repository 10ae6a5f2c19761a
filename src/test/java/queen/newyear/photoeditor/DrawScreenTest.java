/*
 * Tests the drawing screen under Robolectric. Each test puts a fresh white 100 by 100 bitmap into
 * the shared EditorState before DrawActivity opens. It then clicks the tool and colour cells and
 * strokes the image, checking the cells' backgrounds and the pixels of that same shared bitmap.
 */
package queen.newyear.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.EditorState;
import queen.newyear.photoeditor.activity.DrawActivity;

@RunWith(RobolectricTestRunner.class)
public class DrawScreenTest {
    private DrawActivity draw;

    @Before
    public void open() {
        // The static bitmap is set before the activity is set up, and is replaced for every test
        // so that strokes from one test never show in the next.
        EditorState.resultBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        EditorState.resultBitmap.eraseColor(Color.WHITE);
        draw = Robolectric.setupActivity(DrawActivity.class);
    }

    private static int background(View cell) {
        // Samples only the top-left pixel of the cell's background; the cast throws if a
        // background is not a BitmapDrawable.
        return ((BitmapDrawable) cell.getBackground()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void aToolClickMarksOnlyThatCellPressed() {
        assertEquals(2, draw.toolContainer.getChildCount());
        assertEquals(4, draw.colorContainer.getChildCount());
        // Cell 1 is clicked before cell 0, so the check also proves that the later click takes the
        // pressed look away from the earlier cell.
        draw.toolContainer.getChildAt(1).performClick();
        draw.toolContainer.getChildAt(0).performClick();
        // stroke_ll_presed.png is orange, stroke_ll_unpresed.png light grey.
        assertEquals(0xffff9800, background(draw.toolContainer.getChildAt(0)));
        assertEquals(0xffdddddd, background(draw.toolContainer.getChildAt(1)));
    }

    @Test
    public void strokesDrawInThePickedColourAndTheEraserClears() {
        draw.colorContainer.getChildAt(2).performClick();
        // Colour cell 2 is picked first, and the stroke runs along bitmap row 50. Pixel (50,5), 45
        // rows away, must stay white, so the line is narrower than that.
        Touches.strokeImage(draw.drawImage, 10, 50, 90, 50);
        assertEquals(Color.BLUE, EditorState.resultBitmap.getPixel(50, 50));
        assertEquals(Color.WHITE, EditorState.resultBitmap.getPixel(50, 5));

        // The same stroke with tool 1 must leave transparent pixels, not white ones, so this tool
        // clears the bitmap rather than painting the background colour.
        draw.toolContainer.getChildAt(1).performClick();
        Touches.strokeImage(draw.drawImage, 10, 50, 90, 50);
        assertEquals(Color.TRANSPARENT, EditorState.resultBitmap.getPixel(50, 50));

        draw.findViewById(R.id.done).performClick();
        assertTrue(draw.isFinishing());
    }
}
