/*
 * Click handler that closes a DisplayAlbumActivity. On click it reads the album at
 * activity.albumIndex in ItemCatalog.albums and then calls finish. That index must be valid in the
 * list, or the click throws before the screen closes.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.data.ItemCatalog;
import queen.newyear.photoeditor.activity.DisplayAlbumActivity;

public class AlbumDoneListener implements View.OnClickListener {
    public final DisplayAlbumActivity activity;
    public AlbumDoneListener(final DisplayAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int itemCount = ItemCatalog.albums.get(activity.albumIndex).items.size();
        for (int i = 0; i < itemCount; i++) {
            int itemId = ItemCatalog.albums.get(activity.albumIndex).items.get(i).id;
        }
        ItemCatalog.albums.get(activity.albumIndex);
        activity.finish();
    }
}
