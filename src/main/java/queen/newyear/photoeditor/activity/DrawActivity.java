/*
 * Shows EditorState.resultBitmap and lets the touch listener draw into that same bitmap, so the
 * changes are already in place for Edit_activity when this screen closes. One Paint is shared: the
 * tool listener sets its transfer mode, the colour listener its colour and the touch listener its
 * width. The two builders hand this activity to the loaders that fill the tool and colour rows.
 */
package queen.newyear.photoeditor.activity;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.ui.EditorState;
import app.ui.listeners.ColorClickListener;
import app.ui.listeners.ColorRowLoader;
import app.ui.listeners.DrawTouchListener;
import app.ui.listeners.ToolClickListener;
import app.ui.listeners.ToolRowLoader;
import queen.newyear.photoeditor.R;

/**
 * Draws on the cut-out with a pen in a picked colour, or clears it with the eraser.
 */
public class DrawActivity extends Activity {
    public ImageView drawImage;
    public LinearLayout toolContainer;
    public LinearLayout colorContainer;
    /** The tool cells, in EditorState.toolIcons order. */
    public final ArrayList<LinearLayout> toolLayouts = new ArrayList<>();
    public View.OnClickListener toolClickListener;
    public View.OnClickListener colorClickListener;
    /** The pen, or with the eraser picked, a paint that clears. */
    public final Paint paint = new Paint();

    /** What ToolRowLoader fills its row from. */
    public static class ToolRowBuilder {
        public final DrawActivity drawActivity;
        public int index;

        public ToolRowBuilder(DrawActivity drawActivity) {
            this.drawActivity = drawActivity;
        }
    }

    /** What ColorRowLoader fills its row from. */
    public static class ColorRowBuilder extends ToolRowBuilder {
        public ColorRowBuilder(DrawActivity drawActivity) {
            super(drawActivity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        drawImage = findViewById(R.id.drawImage);
        // The view shows the bitmap object itself, so DrawTouchListener's invalidate is enough to
        // show new drawing.
        drawImage.setImageBitmap(EditorState.resultBitmap);
        drawImage.setOnTouchListener(new DrawTouchListener(this));
        // Round caps turn a tap into a dot and hide the joins between the short segments that a
        // stroke is drawn from.
        paint.setStrokeCap(Paint.Cap.ROUND);
        toolContainer = findViewById(R.id.toolContainer);
        colorContainer = findViewById(R.id.colorContainer);
        toolClickListener = new ToolClickListener(this);
        colorClickListener = new ColorClickListener(this);
        new ToolRowLoader(new ToolRowBuilder(this)).run();
        new ColorRowLoader(new ColorRowBuilder(this)).run();
        // Nothing goes back as a result, since the drawing has already changed the shared bitmap.
        findViewById(R.id.done).setOnClickListener(v -> finish());
    }
}
