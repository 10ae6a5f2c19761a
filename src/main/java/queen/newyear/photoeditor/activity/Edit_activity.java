/*
 * Builds the layered editor: the background from EditorState, a container of StickerViews whose
 * first is the cut-out, and one button per catalogue album. Stickers picked in
 * DisplayAlbumActivity come back through onActivityResult and are added in front. stickerViews
 * mirrors the container's order, which EditSaveListener relies on to paint back to front.
 */
package queen.newyear.photoeditor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.util.ArrayList;

import app.ui.EditorState;
import app.ui.data.ItemCatalog;
import app.ui.listeners.BlurSeekBarListener;
import app.ui.listeners.EditInterstitialListener;
import app.ui.listeners.EditSaveListener;
import app.ui.listeners.StickerEditListener;
import app.ui.widget.StickerView;
import g.c.b.a.a.InterstitialAd;
import queen.newyear.photoeditor.R;

/**
 * Sets the cut-out and stickers over the blurred background.
 */
public class Edit_activity extends Activity {
    private static final int PICK_STICKER = 1;
    public ImageView backgroundImage;
    public SeekBar blurSeekBar;
    public FrameLayout stickerContainer;
    /** The stickers from back to front, in the order stickerContainer shows them. */
    public final ArrayList<StickerView> stickerViews = new ArrayList<>();
    /**
     * Set by the first addSticker in onCreate, so it is not null once the screen is up;
     * EditSaveListener toggles its edit mode around a save.
     */
    public StickerView currentSticker;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        backgroundImage = findViewById(R.id.backgroundImage);
        backgroundImage.setImageBitmap(EditorState.blurSourceBitmap);
        blurSeekBar = findViewById(R.id.blurSeekBar);
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));
        stickerContainer = findViewById(R.id.stickerContainer);
        // Added first, so the cut-out starts at the back and at index 0 of stickerViews.
        addSticker(EditorState.resultBitmap);
        LinearLayout albumRow = findViewById(R.id.albumRow);
        for (int i = 0; i < ItemCatalog.albums.size(); i++) {
            // A copy made on each pass, since the lambda can only capture an effectively final
            // value.
            int albumIndex = i;
            Button button = new Button(this);
            // Labels count from 1, while the index passed on counts from 0.
            button.setText(getString(R.string.album, i + 1));
            button.setOnClickListener(v -> startActivityForResult(new Intent(this, DisplayAlbumActivity.class)
                    .putExtra(DisplayAlbumActivity.ALBUM_INDEX, albumIndex), PICK_STICKER));
            albumRow.addView(button);
        }
        findViewById(R.id.draw).setOnClickListener(v -> startActivity(new Intent(this, DrawActivity.class)));
        findViewById(R.id.save).setOnClickListener(new EditSaveListener(this));
        interstitialAd = new InterstitialAd(new EditInterstitialListener(this));
        interstitialAd.load();
    }

    /** Back from DrawActivity, the first sticker shows what was drawn on its bitmap. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // DrawActivity changed a sticker's bitmap without the view knowing, so each one is
        // redrawn.
        for (StickerView sticker : stickerViews) {
            sticker.invalidate();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_STICKER && resultCode == RESULT_OK) {
            // DisplayAlbumActivity always sends its data along with RESULT_OK, so data is set
            // here.
            addSticker(BitmapFactory.decodeResource(getResources(), data.getIntExtra(DisplayAlbumActivity.ITEM_ID, 0)));
        }
    }

    /** Adds a sticker in front of the others, as the current one. */
    private void addSticker(Bitmap bitmap) {
        StickerView sticker = new StickerView(this, bitmap);
        sticker.setCallback(new StickerEditListener(this, sticker));
        // Only the newest sticker keeps its frame and delete mark.
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        currentSticker = sticker;
        sticker.setInEdit(true);
        stickerViews.add(sticker);
        // A FrameLayout child added without layout params fills the container, which StickerView's
        // dragging over its whole parent depends on.
        stickerContainer.addView(sticker);
    }
}
