/*
 * Tests the first screens and the saved-images list. EnterActivity opens with the ad stub, whose
 * interstitial load fails at once, and its start button must still open MainActivity.
 * MainActivity's start must ask the system for an image and pass a picked photo on to
 * Crop_Activity. Its images button leads to MyImages, which must show one entry per file in its
 * folder.
 */
package queen.newyear.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import queen.newyear.photoeditor.activity.Crop_Activity;
import queen.newyear.photoeditor.activity.EnterActivity;
import queen.newyear.photoeditor.activity.MainActivity;
import queen.newyear.photoeditor.activity.MyImages;

@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {
    @Test
    public void enterStartOpensMainAfterTheInterstitialFailedToLoad() {
        EnterActivity enter = Robolectric.setupActivity(EnterActivity.class);
        // The logged code 2 is the NETWORK_ERROR that the stub's load always reports. The message
        // text must match exactly.
        assertTrue(ShadowLog.getLogsForTag("TAG Admob").stream()
                .anyMatch(log -> log.msg.equals("The interstitial wasn't loaded yet :2")));
        // Even with no ad loaded, start must go on to MainActivity.
        enter.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainStartOpensCropWithThePickedPhotoAndNothingWhenCancelled() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.start).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A cancelled pick must start nothing; getNextStartedActivity gives null when no new
        // intent was recorded.
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, new Intent());
        assertNull(shadowOf(main).getNextStartedActivity());

        Uri photo = Uri.parse("content://photos/1");
        // The content URI is never opened here; the test only checks that it is passed on as the
        // crop intent's data.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals(Crop_Activity.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo, crop.getData());
    }

    @Test
    public void myImagesShowsEachImageInItsFolder() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.myImages).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The photos are written after the images button is clicked but before MyImages is built
        // from the recorded intent, so they exist when that screen is created.
        Touches.photo(new File(MyImages.folder(main), "1.png"), Color.RED);
        Touches.photo(new File(MyImages.folder(main), "2.png"), Color.BLUE);

        MyImages myImages = Robolectric.buildActivity(MyImages.class, intent).setup().get();
        // Two files in the folder must give exactly two children in imageList.
        assertEquals(2, ((LinearLayout) myImages.findViewById(R.id.imageList)).getChildCount());
    }
}
