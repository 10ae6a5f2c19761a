/*
 * A fixed catalogue: each album wraps the drawable ids it is given, in order, as Items, and an
 * album's place in the list is the index that other screens pass around.
 */
package app.ui.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import queen.newyear.photoeditor.R;

/**
 * The sticker albums that Edit_activity offers.
 */
public final class ItemCatalog {
    /**
     * Arrays.asList fixes the list's size, so albums are set only here.
     */
    public static final List<Album> albums = Arrays.asList(
            new Album(R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3),
            new Album(R.drawable.sticker_4, R.drawable.sticker_5, R.drawable.sticker_6));

    public static class Album {
        public final List<Item> items = new ArrayList<>();

        Album(int... ids) {
            for (int id : ids) {
                items.add(new Item(id));
            }
        }
    }

    public static class Item {
        /** The sticker's drawable. */
        public final int id;

        Item(int id) {
            this.id = id;
        }
    }
}
