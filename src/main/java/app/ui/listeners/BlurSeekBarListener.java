/*
 * Blurs the editor background once the user releases the seek bar. The thumb position becomes the
 * blur radius, and EditorState.blurSourceBitmap is blurred with a RenderScript intrinsic. The
 * result is shown in activity.backgroundImage. Each release starts again from the stored source
 * bitmap, never from the shown image, so repeated releases do not stack blur.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.SeekBar;

import app.ui.EditorState;
import queen.newyear.photoeditor.activity.Edit_activity;

public class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Edit_activity activity;

    public BlurSeekBarListener(final Edit_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Dragging does nothing because onProgressChanged is empty. The blur runs here once per
     * release, so it is not recomputed on every progress step.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        float radius = this.activity.blurSeekBar.getProgress();
        Bitmap bitmap = EditorState.blurSourceBitmap;
        // ScriptIntrinsicBlur accepts radii in (0, 25]
        if (radius <= 0.0f) {
            // For example, progress 0 becomes 0.1, progress 40 becomes 25, and progress 12 stays
            // 12.
            radius = 0.1f;
        } else if (radius > 25.0f) {
            radius = 25.0f;
        }
        Bitmap blurred = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript renderScript = RenderScript.create(this.activity);
        Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation output = Allocation.createFromBitmap(renderScript, blurred);
        // U8_4 means four 8-bit channels per pixel, which matches the ARGB_8888 output bitmap
        // created above.
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        blurScript.setInput(input);
        blurScript.setRadius(radius);
        blurScript.forEach(output);
        output.copyTo(blurred);
        // The context is destroyed only after copyTo has moved the result into the bitmap.
        // Destroying it earlier would lose the output.
        renderScript.destroy();
        this.activity.backgroundImage.setImageBitmap(blurred);
    }
}
