/*
 * Fills DrawActivity's color strip with one padded, centered cell for each drawable in
 * EditorState.colorIcons. Every cell shares colorClickListener and carries its position as its
 * view tag, so a single listener can tell which color was tapped. The loop counter lives in
 * holder.index, which is left equal to the icon count when run returns.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.EditorState;
import queen.newyear.photoeditor.R;
import queen.newyear.photoeditor.activity.DrawActivity;

public class ColorRowLoader implements Runnable {
    public final DrawActivity.ColorRowBuilder holder;

    public ColorRowLoader(final DrawActivity.ColorRowBuilder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        int colorCount = EditorState.colorIcons.length;
        int next = 0;
        // Add one clickable icon cell per color drawable
        while (true) {
            // The index is written to the holder before the bounds check. With three icons the
            // cells are tagged 0, 1 and 2, and holder.index ends at 3.
            this.holder.index = next;
            if (holder.index >= colorCount) {
                return;
            }
            LinearLayout linearLayout = new LinearLayout(holder.drawActivity.getApplicationContext());
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            linearLayout.setPadding(5, 5, 5, 5);
            linearLayout.setBackgroundResource(R.drawable.stroke_ll_unpresed);
            linearLayout.setGravity(Gravity.CENTER);
            // The tag is the boxed int position, which maps a click back to
            // EditorState.colorIcons.
            linearLayout.setTag(holder.index);
            linearLayout.setOnClickListener(holder.drawActivity.colorClickListener);
            ImageView imageView = new ImageView(holder.drawActivity.getApplicationContext());
            imageView.setImageResource(EditorState.colorIcons[holder.index]);
            linearLayout.addView(imageView);
            holder.drawActivity.colorContainer.addView(linearLayout);
            next = holder.index + 1;
        }
    }
}
