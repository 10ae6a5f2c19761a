/*
 * Sticker callbacks bound to one StickerView. They keep Edit_activity's currentSticker and
 * stickerViews list in step with user actions.
 */
package app.ui.listeners;

import app.ui.widget.StickerView;
import queen.newyear.photoeditor.activity.Edit_activity;

public class StickerEditListener implements StickerView.StickerCallback {
    public final Edit_activity activity;
    public final StickerView sticker;

    public StickerEditListener(final Edit_activity activity, final StickerView sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    public void select(StickerView sticker) {
        // currentSticker must be non-null here. Only one sticker at a time is left in edit mode.
        this.activity.currentSticker.setInEdit(false);
        this.activity.currentSticker = sticker;
        sticker.setInEdit(true);
    }

    @Override
    public void moveToFront(StickerView sticker) {
        int position = this.activity.stickerViews.indexOf(sticker);
        // The last list position counts as the front. For example, [A, B, C] with A becomes [B, C,
        // A]. Only the list order changes here, not the container.
        if (position != this.activity.stickerViews.size() - 1) {
            this.activity.stickerViews.add(this.activity.stickerViews.remove(position));
        }
    }

    @Override
    public void removeSticker() {
        // This removes the sticker given to the constructor, from both the list and the view
        // container.
        this.activity.stickerViews.remove(sticker);
        this.activity.stickerContainer.removeView(sticker);
    }
}
