/*
 * Previews backgrounds behind the cut-out: a thumbnail tap only swaps the shown resource and
 * remembers its id, and the next button decodes the remembered one into
 * EditorState.blurSourceBitmap before opening Edit_activity.
 */
package queen.newyear.photoeditor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.EditorState;
import queen.newyear.photoeditor.R;

/**
 * Shows the cut-out over a background picked from a row of them.
 */
public class Set_Background extends Activity {
    private static final int[] BACKGROUNDS = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3};
    /**
     * Starts on the first background, so pressing next without a tap hands that one on.
     */
    private int picked = BACKGROUNDS[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_background);
        ImageView background = findViewById(R.id.background);
        background.setImageResource(picked);
        ((ImageView) findViewById(R.id.cutout)).setImageBitmap(EditorState.croppedBitmap);
        LinearLayout backgroundRow = findViewById(R.id.backgroundRow);
        for (int id : BACKGROUNDS) {
            ImageView thumbnail = new ImageView(this);
            thumbnail.setImageResource(id);
            // Each listener captures its own id.
            thumbnail.setOnClickListener(v -> {
                picked = id;
                background.setImageResource(id);
            });
            backgroundRow.addView(thumbnail);
        }
        findViewById(R.id.next).setOnClickListener(v -> {
            // Decoded only once, at next, rather than on every preview.
            EditorState.blurSourceBitmap = BitmapFactory.decodeResource(getResources(), picked);
            startActivity(new Intent(this, Edit_activity.class));
        });
    }
}
