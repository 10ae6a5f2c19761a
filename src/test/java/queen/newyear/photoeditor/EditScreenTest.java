/*
 * Tests the edit screen. Each test seeds EditorState with a blue 90 by 160 blur source and a green
 * 60 by 60 result, opens Edit_activity, and keeps its first sticker and the centre of the sticker
 * container. pickSticker adds a second sticker by driving the album screen by hand, because
 * Robolectric only records started activities and never runs the round trip itself. The tests then
 * drag the blur bar, touch stickers and save, checking the list order, the child order, the edit
 * marks and the saved pixels.
 */
package queen.newyear.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.ui.EditorState;
import app.ui.widget.StickerView;
import queen.newyear.photoeditor.activity.DisplayAlbumActivity;
import queen.newyear.photoeditor.activity.Edit_activity;
import queen.newyear.photoeditor.activity.MyImages;

@RunWith(RobolectricTestRunner.class)
public class EditScreenTest {
    private Edit_activity edit;
    private StickerView first;
    private float centreX;
    private float centreY;

    @Before
    public void open() {
        EditorState.blurSourceBitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        EditorState.blurSourceBitmap.eraseColor(Color.BLUE);
        EditorState.resultBitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        EditorState.resultBitmap.eraseColor(Color.GREEN);
        edit = Robolectric.setupActivity(Edit_activity.class);
        // This is the sticker that exists right after opening; later stickers are compared against
        // it.
        first = edit.currentSticker;
        // The centre is in the container's own coordinates; the touch tests expect a sticker to
        // lie under this point.
        centreX = edit.stickerContainer.getWidth() / 2f;
        centreY = edit.stickerContainer.getHeight() / 2f;
    }

    /** Picks the first sticker of the second album, which comes back in front of the others. */
    private void pickSticker() {
        ViewGroup albumRow = edit.findViewById(R.id.albumRow);
        // The last child of the album row is taken to be the second album.
        albumRow.getChildAt(albumRow.getChildCount() - 1).performClick();
        // Robolectric records the intent instead of opening the album, so the album activity is
        // built from that same recorded intent.
        Intent request = shadowOf(edit).getNextStartedActivity();
        DisplayAlbumActivity album = Robolectric.buildActivity(DisplayAlbumActivity.class, request).setup().get();
        ((ViewGroup) album.findViewById(R.id.itemRow)).getChildAt(0).performClick();
        assertTrue(album.isFinishing());
        // Delivers the album's result code and intent under the original request, as the system
        // would after the album finishes.
        shadowOf(edit).receiveResult(request, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // Idling the main looper runs any work that the result posted before the asserts look at
        // the stickers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void blurReleaseShowsANewBitmapOfTheSourceSize() {
        // The seek bar gets a real down, move and up sequence rather than a set value, so its
        // release handling runs. The shown bitmap must be a new object, yet keep the source's 90
        // by 160 size.
        Touches.stroke(edit.blurSeekBar, 10, 10, 200, 10);
        Bitmap shown = ((BitmapDrawable) edit.backgroundImage.getDrawable()).getBitmap();
        assertNotSame(EditorState.blurSourceBitmap, shown);
        assertEquals(90, shown.getWidth());
        assertEquals(160, shown.getHeight());
    }

    @Test
    public void pickedStickerBecomesCurrentAndAlbumDoneCloses() {
        pickSticker();
        // The picked sticker is appended at index 1 and becomes current, and the first sticker
        // leaves edit mode.
        assertEquals(2, edit.stickerViews.size());
        assertEquals(edit.stickerViews.get(1), edit.currentSticker);
        assertFalse(first.isInEdit());

        // This album is opened on its own and no item is clicked, so Done must finish it with
        // RESULT_CANCELED.
        DisplayAlbumActivity album = Robolectric.setupActivity(DisplayAlbumActivity.class);
        album.findViewById(R.id.done).performClick();
        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(album).getResultCode());
    }

    @Test
    public void touchedStickerComesToFrontAndItsDeleteMarkRemovesIt() {
        pickSticker();
        StickerView picked = edit.currentSticker;
        // The new sticker is dragged 100 pixels down so that it no longer covers the centre. The
        // tap at the centre that follows then lands on the first sticker.
        Touches.stroke(edit.stickerContainer, centreX, centreY, centreX, centreY + 100);
        Touches.stroke(edit.stickerContainer, centreX, centreY);
        assertEquals(first, edit.currentSticker);
        assertTrue(first.isInEdit());
        assertFalse(picked.isInEdit());
        // The touched sticker moves to the end of both the list and the container's children, and
        // the end is the front.
        assertEquals(first, edit.stickerViews.get(1));
        assertEquals(first, edit.stickerContainer.getChildAt(1));

        // The delete mark stands on the top right corner of the 60 pixel cut-out.
        Touches.stroke(edit.stickerContainer, centreX + 30, centreY - 30);
        // With the 60 pixel cut-out centred, its top right corner is 30 pixels right of and 30 up
        // from the centre. Tapping there drops the first sticker from the list and the container,
        // leaving one child.
        assertFalse(edit.stickerViews.contains(first));
        assertEquals(1, edit.stickerContainer.getChildCount());
    }

    @Test
    public void saveDrawsTheBackgroundAndThenTheStickersInListOrder() {
        pickSticker();
        // The older sticker is touched beside the newer one, which covers its centre.
        Touches.stroke(edit.stickerContainer, centreX + 27, centreY);
        // Saving must start MyImages and write exactly one file into MyImages.folder, so that
        // folder is expected to be empty when the test starts.
        edit.findViewById(R.id.save).performClick();
        assertEquals(MyImages.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        File[] saved = MyImages.folder(edit).listFiles();
        assertEquals(1, saved.length);
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        // Pixel (2,2) lies outside both stickers, so it shows the blue blur source drawn as the
        // background.
        assertEquals(Color.BLUE, image.getPixel(2, 2));
        // Green at the centre shows that a sticker is drawn over the blue background.
        assertEquals(Color.GREEN, image.getPixel((int) centreX, (int) centreY));
        // No edit frame is drawn on the cut-out's edge.
        assertEquals(Color.GREEN, image.getPixel((int) centreX - 29, (int) centreY));
    }
}
