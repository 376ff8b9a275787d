package app.util;

import java.util.List;

/**
 * Picks, among list positions, the one whose view lies nearest to a point.
 */
public final class NearestItemFinder {

    /**
     * A list position and its distance to the point, in pixels.
     */
    public static class Item {
        public final int position;
        public final int distance;

        public Item(int position, int distance) {
            this.position = position;
            this.distance = distance;
        }
    }

    /**
     * The item with the smallest distance; the first one wins a tie. The list must not be empty.
     */
    public static Item findNearest(List<Item> items) {
        Item nearest = items.get(0);
        for (Item item : items) {
            if (item.distance < nearest.distance) {
                nearest = item;
            }
        }
        return nearest;
    }

    private NearestItemFinder() {
    }
}
