/*
 * Undo step for the crop screen. It moves the newest entry of undoStack and undoDataStack onto the
 * redo stacks, updates both buttons and asks the activity to redraw.
 */
package app.ui.listeners;

import android.view.View;

import queen.newyear.photoeditor.activity.Crop_Activity;

public class CropUndoListener implements View.OnClickListener {
    public final Crop_Activity activity;

    public CropUndoListener(final Crop_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both stacks are cut at count - 1, so undoDataStack must stay the same size as undoStack.
        // With an empty undo stack the click does nothing.
        int count = this.activity.undoStack.size();
        if (count != 0) {
            if (count == 1) {
                // When one entry is left, this click empties the stack, so undo is disabled ahead
                // of time.
                this.activity.undoButton.setEnabled(false);
            }
            this.activity.redoStack.add(this.activity.undoStack.remove(count - 1));
            this.activity.redoDataStack.add(this.activity.undoDataStack.remove(count - 1));
            if (!this.activity.redoButton.isEnabled()) {
                this.activity.redoButton.setEnabled(true);
            }
            this.activity.redraw();
        }
    }
}
