/*
 * Sets DrawActivity's shared paint to the tapped swatch's colour, read from the top-left pixel of
 * that swatch's decoded drawable.
 */
package app.ui.listeners;

import android.graphics.BitmapFactory;
import android.view.View;

import app.ui.EditorState;
import queen.newyear.photoeditor.activity.DrawActivity;

/**
 * Picks the clicked swatch's colour for the pen.
 */
public class ColorClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    public ColorClickListener(final DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tag indexes EditorState.colorIcons, and each swatch is filled with its colour.
        int swatch = EditorState.colorIcons[(Integer) view.getTag()];
        // Only the colour changes, so with the eraser picked the paint still clears; the drawable
        // is decoded afresh on every tap.
        activity.paint.setColor(BitmapFactory.decodeResource(activity.getResources(), swatch).getPixel(0, 0));
    }
}
