/*
 * Fills DrawActivity's tool strip with one padded, centered cell for each drawable in
 * EditorState.toolIcons. Every cell shares toolClickListener and carries its position as its view
 * tag. Each cell is also appended to toolLayouts, so the activity keeps the cells in icon order.
 * The loop counter lives in holder.index, which is left equal to the icon count when run returns.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.EditorState;
import queen.newyear.photoeditor.R;
import queen.newyear.photoeditor.activity.DrawActivity;

public class ToolRowLoader implements Runnable {
    public final DrawActivity.ToolRowBuilder holder;

    public ToolRowLoader(final DrawActivity.ToolRowBuilder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        int toolCount = EditorState.toolIcons.length;
        int next = 0;
        // Add one clickable icon cell per tool drawable
        while (true) {
            // The index is written to the holder before the bounds check. With four icons the
            // cells are tagged 0 to 3, and holder.index ends at 4.
            this.holder.index = next;
            if (this.holder.index >= toolCount) {
                return;
            }
            LinearLayout linearLayout = new LinearLayout(this.holder.drawActivity.getApplicationContext());
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            linearLayout.setPadding(5, 5, 5, 5);
            linearLayout.setBackgroundResource(R.drawable.stroke_ll_unpresed);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setTag(this.holder.index);
            linearLayout.setOnClickListener(this.holder.drawActivity.toolClickListener);
            ImageView imageView = new ImageView(this.holder.drawActivity.getApplicationContext());
            imageView.setImageResource(EditorState.toolIcons[this.holder.index]);
            linearLayout.addView(imageView);
            // toolLayouts gets the cells in the same order as the tags, so toolLayouts.get(i) is
            // the cell tagged i, assuming the list starts empty.
            this.holder.drawActivity.toolLayouts.add(linearLayout);
            this.holder.drawActivity.toolContainer.addView(linearLayout);
            next = this.holder.index + 1;
        }
    }
}
