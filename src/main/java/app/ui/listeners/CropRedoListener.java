/*
 * Redo step for the crop screen. It moves the newest entry of redoStack and redoDataStack onto the
 * undo stacks, updates both buttons and asks the activity to redraw.
 */
package app.ui.listeners;

import android.view.View;

import queen.newyear.photoeditor.activity.Crop_Activity;

public class CropRedoListener implements View.OnClickListener {
    public final Crop_Activity activity;

    public CropRedoListener(final Crop_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both stacks are cut at count - 1, so redoDataStack must stay the same size as redoStack.
        // With an empty redo stack the click does nothing.
        int count = this.activity.redoStack.size();
        if (count != 0) {
            if (count == 1) {
                // When one entry is left, this click empties the stack, so redo is disabled ahead
                // of time.
                this.activity.redoButton.setEnabled(false);
            }
            this.activity.undoStack.add(this.activity.redoStack.remove(count - 1));
            this.activity.undoDataStack.add(this.activity.redoDataStack.remove(count - 1));
            if (!this.activity.undoButton.isEnabled()) {
                this.activity.undoButton.setEnabled(true);
            }
            this.activity.redraw();
        }
    }
}
