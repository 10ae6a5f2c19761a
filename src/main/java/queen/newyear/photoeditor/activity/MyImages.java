/*
 * Lists the images saved in the app's MyImages folder, each decoded at full size into a vertical
 * list; EditSaveListener writes to the same folder through folder().
 */
package queen.newyear.photoeditor.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.Arrays;

import app.ui.listeners.MyImagesAdClosedListener;
import app.ui.listeners.MyImagesAdStateListener;
import g.c.b.a.a.NativeAdLoader;
import queen.newyear.photoeditor.R;

/**
 * Shows every image that Edit_activity saved.
 */
public class MyImages extends Activity {
    /** The folder, in the app's own storage, that holds the saved images. */
    public static File folder(Context context) {
        File folder = new File(context.getFilesDir(), "MyImages");
        // Created on every call so the folder exists before a write or a listing; the result is
        // ignored, since mkdirs returns false when the folder already exists.
        folder.mkdirs();
        return folder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_images);
        new NativeAdLoader(new MyImagesAdStateListener(this), new MyImagesAdClosedListener(this)).load();
        LinearLayout imageList = findViewById(R.id.imageList);
        File[] files = folder(this).listFiles();
        // Name order; with EditSaveListener's time-stamp names of equal length, this puts the
        // oldest first.
        Arrays.sort(files);
        for (File file : files) {
            ImageView imageView = new ImageView(this);
            // Lets each view's height follow its image's aspect ratio.
            imageView.setAdjustViewBounds(true);
            imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            imageList.addView(imageView);
        }
    }
}
