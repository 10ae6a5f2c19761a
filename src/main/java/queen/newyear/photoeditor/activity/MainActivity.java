/*
 * Home screen: one button asks the system for any image through ACTION_GET_CONTENT, another opens
 * the saved images, and the picked image's URI is handed to Crop_Activity.
 */
package queen.newyear.photoeditor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.listeners.MainAdClosedListener;
import app.ui.listeners.MainAdStateListener;
import g.c.b.a.a.NativeAdLoader;
import queen.newyear.photoeditor.R;

public class MainActivity extends Activity {
    /**
     * The request code that onActivityResult checks, so that other results are ignored.
     */
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new NativeAdLoader(new MainAdStateListener(this), new MainAdClosedListener(this)).load();
        findViewById(R.id.start).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        findViewById(R.id.myImages).setOnClickListener(v -> startActivity(new Intent(this, MyImages.class)));
    }

    /** The picked photo goes to Crop_Activity; a cancelled pick leaves this screen as it is. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // Only the URI is passed on; Crop_Activity reads and decodes the photo itself.
            startActivity(new Intent(this, Crop_Activity.class).setData(data.getData()));
        }
    }
}
