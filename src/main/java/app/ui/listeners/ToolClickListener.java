/*
 * Switches DrawActivity's shared paint between pen and eraser through its transfer mode alone,
 * leaving colour and width as they were.
 */
package app.ui.listeners;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.widget.LinearLayout;

import queen.newyear.photoeditor.R;
import queen.newyear.photoeditor.activity.DrawActivity;

/**
 * Marks the clicked tool cell pressed, the others unpressed, and picks that tool.
 */
public class ToolClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    public ToolClickListener(final DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Resetting every cell first leaves just the clicked one looking pressed.
        for (LinearLayout cell : activity.toolLayouts) {
            cell.setBackgroundResource(R.drawable.stroke_ll_unpresed);
        }
        view.setBackgroundResource(R.drawable.stroke_ll_presed);
        // The tag indexes EditorState.toolIcons: 0 is the pen, 1 the eraser.
        boolean eraser = (Integer) view.getTag() == 1;
        // CLEAR makes the drawn pixels of resultBitmap transparent whatever the colour; null
        // brings back normal drawing.
        activity.paint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }
}
