/*
 * Flattens Edit_activity's layers into a bitmap the size of the sticker container, writes it under
 * a time-based name, and then opens MyImages even when the write failed.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ui.widget.StickerView;
import queen.newyear.photoeditor.activity.Edit_activity;
import queen.newyear.photoeditor.activity.MyImages;

/**
 * Draws the background and then the stickers, without edit frames, into one PNG in MyImages'
 * folder, and opens MyImages.
 */
public class EditSaveListener implements View.OnClickListener {
    public final Edit_activity activity;

    public EditSaveListener(final Edit_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bitmap bitmap = Bitmap.createBitmap(activity.stickerContainer.getWidth(), activity.stickerContainer.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        activity.backgroundImage.draw(canvas);
        // After addSticker only currentSticker is in edit, so hiding its frame here and restoring
        // it after drawing keeps frames out of the file.
        activity.currentSticker.setInEdit(false);
        // stickerViews runs back to front, so later stickers paint over earlier ones.
        for (StickerView sticker : activity.stickerViews) {
            sticker.draw(canvas);
        }
        activity.currentSticker.setInEdit(true);
        // A millisecond name makes each save a new file, and names sort by save time.
        File file = new File(MyImages.folder(activity), System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("EditSaveListener", "The image can't be saved", e);
        }
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.f();
        }
        activity.startActivity(new Intent(activity, MyImages.class));
    }
}
