/*
 * Fills a row with one image per item of the album named in the intent, and finishes with the
 * tapped item's drawable id under ITEM_ID and RESULT_OK.
 */
package queen.newyear.photoeditor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.data.ItemCatalog;
import app.ui.listeners.AlbumDoneListener;
import queen.newyear.photoeditor.R;

/**
 * Shows one sticker album; a tapped sticker's drawable is the result.
 */
public class DisplayAlbumActivity extends Activity {
    public static final String ALBUM_INDEX = "albumIndex";
    public static final String ITEM_ID = "itemId";
    public int albumIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_album);
        // A missing extra means album 0; an index past the catalogue's end makes get throw.
        albumIndex = getIntent().getIntExtra(ALBUM_INDEX, 0);
        LinearLayout itemRow = findViewById(R.id.itemRow);
        for (ItemCatalog.Item item : ItemCatalog.albums.get(albumIndex).items) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(item.id);
            // Each listener captures its own item, so every image returns its own id.
            imageView.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().putExtra(ITEM_ID, item.id));
                finish();
            });
            itemRow.addView(imageView);
        }
        findViewById(R.id.done).setOnClickListener(new AlbumDoneListener(this));
    }
}
