/*
 * Robolectric tests that run Crop_Activity on a solid red photo file, stroke it, and check the
 * cut-out's pixels and what EditorState hands on. Each test gets a new activity from pickPhoto.
 * The stroke runs along row 50 from x 10 to 90, so pixel (50, 50) lies under it and (50, 5)
 * outside it.
 */
package queen.newyear.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.ui.EditorState;
import queen.newyear.photoeditor.activity.Crop_Activity;
import queen.newyear.photoeditor.activity.Edit_activity;
import queen.newyear.photoeditor.activity.Set_Background;

@RunWith(RobolectricTestRunner.class)
public class CropScreensTest {
    private Crop_Activity crop;

    @Before
    public void pickPhoto() throws Exception {
        File photo = Touches.photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"), Color.RED);
        // setup runs the activity through creation and resume, so its views and listeners exist.
        crop = Robolectric.buildActivity(Crop_Activity.class, new Intent().setData(Uri.fromFile(photo))).setup().get();
    }

    /** A stroke across the photo's middle row. */
    private void strokeMiddle() {
        Touches.strokeImage(crop.cropImage, 10, 50, 90, 50);
    }

    @Test
    public void strokeErasesAndUndoRedoFollowIt() {
        strokeMiddle();
        assertEquals(Color.TRANSPARENT, crop.cropBitmap.getPixel(50, 50));
        assertEquals(Color.RED, crop.cropBitmap.getPixel(50, 5));
        assertTrue(crop.undoButton.isEnabled());
        assertFalse(crop.redoButton.isEnabled());

        // Undo moves the stroke to the redo lists, the rebuilt bitmap is whole again, and the now
        // empty undo list disables its button.
        crop.undoButton.performClick();
        assertEquals(Color.RED, crop.cropBitmap.getPixel(50, 50));
        assertFalse(crop.undoButton.isEnabled());
        assertTrue(crop.redoButton.isEnabled());

        // A second undo with nothing left changes nothing: the one stroke stays on the redo list.
        crop.undoButton.performClick();
        assertEquals(1, crop.redoStack.size());
        assertEquals(Color.RED, crop.cropBitmap.getPixel(50, 50));

        // Redo puts the stroke back together with its paint, and the middle is erased again.
        crop.redoButton.performClick();
        assertEquals(Color.TRANSPARENT, crop.cropBitmap.getPixel(50, 50));
        assertEquals(1, crop.undoDataStack.size());

        // Drawing after an undo must empty both redo lists and disable redo.
        crop.undoButton.performClick();
        strokeMiddle();
        assertTrue(crop.redoStack.isEmpty() && crop.redoDataStack.isEmpty());
        assertFalse(crop.redoButton.isEnabled());
    }

    @Test
    public void saveHandsOnTheCutOut() {
        strokeMiddle();
        // Save should open Set_Background with the erased cut-out in EditorState, and the same
        // bitmap should also go on as resultBitmap.
        crop.findViewById(R.id.save).performClick();
        assertEquals(Set_Background.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Color.TRANSPARENT, EditorState.croppedBitmap.getPixel(50, 50));
        assertEquals(Color.RED, EditorState.croppedBitmap.getPixel(50, 5));
        assertEquals(EditorState.croppedBitmap, EditorState.resultBitmap);
    }

    @Test
    public void withMaskTheCutOutKeepsOnlyTheStroke() {
        // Clicking the box checks it, which turns maskMode on before the stroke is drawn.
        crop.findViewById(R.id.mask).performClick();
        strokeMiddle();
        crop.findViewById(R.id.save).performClick();
        // The reverse of erasing: the stroke keeps its red and the rest goes clear.
        assertEquals(Color.RED, EditorState.croppedBitmap.getPixel(50, 50));
        assertEquals(Color.TRANSPARENT, EditorState.croppedBitmap.getPixel(50, 5));
    }

    @Test
    public void nextHandsOnThePickedBackground() {
        // Saving without strokes is enough here; the started intent is reused to build
        // Set_Background, and child 1 of its row is the second thumbnail, bg_2.
        crop.findViewById(R.id.save).performClick();
        Set_Background background = Robolectric.buildActivity(Set_Background.class,
                shadowOf(crop).getNextStartedActivity()).setup().get();
        ((LinearLayout) background.findViewById(R.id.backgroundRow)).getChildAt(1).performClick();
        background.findViewById(R.id.next).performClick();
        assertEquals(Edit_activity.class.getName(),
                shadowOf(background).getNextStartedActivity().getComponent().getClassName());
        // bg_2.png is one solid colour.
        Bitmap picked = EditorState.blurSourceBitmap;
        // Any pixel of a solid image would do; the centre is the one checked.
        assertEquals(0xff8bc34a, picked.getPixel(picked.getWidth() / 2, picked.getHeight() / 2));
    }
}
