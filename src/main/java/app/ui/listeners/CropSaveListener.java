/*
 * Handles saving on the crop screen. It builds activity.outputBitmap and stores the same object in
 * both EditorState.croppedBitmap and EditorState.resultBitmap. It then starts Set_Background and
 * finishes the crop screen. In mask mode the original image is kept only where cropBitmap is
 * opaque; otherwise the output is a mutable copy of cropBitmap. Between those two steps, if
 * interstitialAd is non-null and its a returns true, its f is called; if not, a not-loaded message
 * is logged.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import app.ui.EditorState;
import queen.newyear.photoeditor.activity.Crop_Activity;
import queen.newyear.photoeditor.activity.Set_Background;

public class CropSaveListener implements View.OnClickListener {
    public final Crop_Activity activity;

    public CropSaveListener(final Crop_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.maskMode) {
            // Build a mask from the crop and cut it out of the original image
            Bitmap mask = Bitmap.createBitmap(activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight(), activity.originalBitmap.getConfig());
            Canvas maskCanvas = new Canvas(mask);
            Paint maskPaint = new Paint();
            maskPaint.setColor(Color.WHITE);
            Rect cropBounds = new Rect(0, 0, activity.cropBitmap.getWidth(), activity.cropBitmap.getHeight());
            Rect originalBounds = new Rect(0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
            // The mask starts fully opaque over the original's full size.
            maskCanvas.drawRect(originalBounds, maskPaint);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            // DST_OUT keeps the destination alpha times (1 minus the source alpha). It stretches
            // cropBitmap to the original's size and erases the mask wherever the crop is opaque. A
            // crop pixel with alpha 255 leaves mask alpha 0, and one with alpha 0 leaves mask
            // alpha 255.
            maskCanvas.drawBitmap(activity.cropBitmap, cropBounds, originalBounds, maskPaint);
            activity.outputBitmap = Bitmap.createBitmap(activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight(), activity.originalBitmap.getConfig());
            Canvas outputCanvas = new Canvas(activity.outputBitmap);
            outputCanvas.drawBitmap(activity.originalBitmap, 0.0f, 0.0f, null);
            Paint cutOutPaint = new Paint();
            cutOutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            // The second DST_OUT erases the original where the mask is opaque. Pixels under an
            // opaque crop pixel keep their original color, and pixels under a transparent one
            // become fully transparent.
            outputCanvas.drawBitmap(mask, 0.0f, 0.0f, cutOutPaint);
        } else {
            Bitmap bitmap = activity.cropBitmap;
            // The copy is mutable, so later edits to outputBitmap do not touch cropBitmap.
            activity.outputBitmap = bitmap.copy(bitmap.getConfig(), true);
        }
        EditorState.croppedBitmap = activity.outputBitmap;
        EditorState.resultBitmap = activity.outputBitmap;
        Intent intent = new Intent(activity, Set_Background.class);
        activity.startActivity(intent);
        if (activity.interstitialAd != null && activity.interstitialAd.a()) {
            activity.interstitialAd.f();
        } else {
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
        }
        activity.finish();
    }
}
