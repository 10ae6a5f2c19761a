package app.ui;

import android.graphics.Bitmap;

import queen.newyear.photoeditor.R;

/**
 * What the screens hand on to each other.
 */
public final class EditorState {
    /** The picked background, which Edit_activity shows and blurs. */
    public static Bitmap blurSourceBitmap;
    /** The cut-out that Crop_Activity saved. */
    public static Bitmap croppedBitmap;
    /** The cut-out as edited: Edit_activity's first sticker, which DrawActivity draws on. */
    public static Bitmap resultBitmap;
    /** DrawActivity's tools: the pen, then the eraser. */
    public static int[] toolIcons = {R.drawable.tool_pen, R.drawable.tool_eraser};
    /** DrawActivity's colour swatches, each in its own colour. */
    public static int[] colorIcons = {R.drawable.color_red, R.drawable.color_green, R.drawable.color_blue,
            R.drawable.color_black};
}
