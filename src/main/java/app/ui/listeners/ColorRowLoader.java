package app.ui.listeners;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.EditorState;
import queen.newyear.photoeditor.R;
import queen.newyear.photoeditor.activity.DrawActivity;

/**
 * Fills colorContainer with one clickable cell per entry in EditorState.colorIcons. An empty array
 * adds nothing.
 */
public class ColorRowLoader implements Runnable {
    public final DrawActivity.ColorRowBuilder holder;

    public ColorRowLoader(final DrawActivity.ColorRowBuilder holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public void run() {
        int color_size = EditorState.colorIcons.length;
        int next = 0;
        // Add one clickable icon cell per color drawable
        while (true) {
            // holder.index is the shared loop counter. After run it equals colorIcons.length.
            this.holder.index = next;
            int current = holder.index;
            if (current >= color_size) {
                return;
            }
            LinearLayout linearLayout = new LinearLayout(holder.drawActivity.getApplicationContext());
            // -2 is WRAP_CONTENT for the width and -1 is MATCH_PARENT for the height. Gravity 17
            // is CENTER.
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
            linearLayout.setPadding(5, 5, 5, 5);
            linearLayout.setBackgroundResource(R.drawable.stroke_ll_unpresed);
            linearLayout.setGravity(17);
            // The tag is the color's index into colorIcons. Unlike tools, no list of the cells is
            // kept.
            linearLayout.setTag(Integer.valueOf(holder.index));
            linearLayout.setOnClickListener(holder.drawActivity.colorClickListener);
            ImageView imageView = new ImageView(holder.drawActivity.getApplicationContext());
            imageView.setImageResource(EditorState.colorIcons[holder.index]);
            linearLayout.addView(imageView);
            holder.drawActivity.colorContainer.addView(linearLayout);
            next = holder.index + 1;
        }
    }
}
