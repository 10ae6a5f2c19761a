/*
 * Reads the photo from the intent's data URI, then rebuilds the cut-out from scratch after every
 * stroke, undo, redo and mode change by replaying all strokes over the untouched original. Paths
 * and paints sit in parallel lists that the listeners change together, and redraw pairs them by
 * index, so each pair of lists must keep equal lengths. Because the original is never drawn on, an
 * undo only has to drop a stroke.
 */
package queen.newyear.photoeditor.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.ui.listeners.CropInterstitialListener;
import app.ui.listeners.CropRedoListener;
import app.ui.listeners.CropSaveListener;
import app.ui.listeners.CropTouchListener;
import app.ui.listeners.CropUndoListener;
import g.c.b.a.a.InterstitialAd;
import queen.newyear.photoeditor.R;

/**
 * Cuts the person out of the picked photo: finger strokes erase the photo, or with maskMode on
 * mark what to keep of it.
 */
public class Crop_Activity extends Activity {
    public Bitmap originalBitmap;
    /** The cut-out: photo pixels on transparency. */
    public Bitmap cropBitmap;
    public Bitmap outputBitmap;
    /**
     * Changes only how redraw combines the strokes, so toggling turns the same strokes from
     * erasing into keeping.
     */
    public boolean maskMode;
    public final ArrayList<Path> undoStack = new ArrayList<>();
    public final ArrayList<Path> redoStack = new ArrayList<>();
    /** Each stroke's Paint, at its stroke's index. */
    public final ArrayList<Paint> undoDataStack = new ArrayList<>();
    public final ArrayList<Paint> redoDataStack = new ArrayList<>();
    public Button undoButton;
    public Button redoButton;
    public ImageView cropImage;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            originalBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e("Crop_Activity", "The photo can't be read", e);
        }
        // A read failure or undecodable data leaves originalBitmap null, and the screen closes
        // before any layout is set.
        if (originalBitmap == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_crop);
        cropImage = findViewById(R.id.cropImage);
        cropImage.setOnTouchListener(new CropTouchListener(this));
        undoButton = findViewById(R.id.undo);
        undoButton.setOnClickListener(new CropUndoListener(this));
        redoButton = findViewById(R.id.redo);
        redoButton.setOnClickListener(new CropRedoListener(this));
        findViewById(R.id.save).setOnClickListener(new CropSaveListener(this));
        ((CheckBox) findViewById(R.id.mask)).setOnCheckedChangeListener((box, checked) -> {
            maskMode = checked;
            redraw();
        });
        interstitialAd = new InterstitialAd(new CropInterstitialListener(this));
        interstitialAd.load();
        redraw();
    }

    /** Rebuilds cropBitmap from originalBitmap and the strokes on the undo stacks, and shows it. */
    public void redraw() {
        // A fresh bitmap on every call, so a reference taken earlier keeps the older picture.
        cropBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropBitmap);
        if (!maskMode) {
            canvas.drawBitmap(originalBitmap, 0f, 0f, null);
        }
        for (int i = 0; i < undoStack.size(); i++) {
            // A copy, so setting the mode here leaves the stored paint as the touch listener made
            // it.
            Paint paint = new Paint(undoDataStack.get(i));
            // Erasing clears pixels along the stroke; in mask mode the stroke is drawn in the
            // paint's own opaque colour onto the empty bitmap.
            paint.setXfermode(maskMode ? null : new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPath(undoStack.get(i), paint);
        }
        if (maskMode) {
            // The photo is kept only where the strokes marked it.
            Paint paint = new Paint();
            // SRC_IN keeps each photo pixel scaled by the alpha already there: a stroke pixel of
            // alpha 255 shows the photo in full, and an unmarked pixel of alpha 0 stays clear.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(originalBitmap, 0f, 0f, paint);
        }
        cropImage.setImageBitmap(cropBitmap);
    }
}
