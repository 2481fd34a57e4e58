package com.bravanix.book.reader;

/**
 * Splits the page into a 3 x 3 grid and names the action a tap in each cell runs. The schemes
 * follow the turning direction: "right_to_left" and "left_to_right" turn with the side columns,
 * "up" and "down" with the top and bottom rows; the centre always opens the navigation menu. Double
 * taps run nothing.
 */
public final class TapZoneMap {
    private static final String PREVIOUS = "previousPage";
    private static final String NEXT = "nextPage";
    private static final String MENU = "navigate";

    public enum Tap {
        singleTap, singleNotDoubleTap, doubleTap
    }

    public final String name;
    private final String[][] zones;

    private TapZoneMap(String name, String[][] zones) {
        this.name = name;
        this.zones = zones;
    }

    /**
     * The map of that scheme; an unknown name gets the "right_to_left" zones under its own name.
     */
    public static TapZoneMap of(String name) {
        String back = PREVIOUS;
        String forward = NEXT;
        if ("left_to_right".equals(name) || "down".equals(name)) {
            back = NEXT;
            forward = PREVIOUS;
        }
        String[][] zones;
        if ("up".equals(name) || "down".equals(name)) {
            zones = new String[][]{
                    {back, back, back},
                    {back, MENU, forward},
                    {forward, forward, forward}};
        } else {
            zones = new String[][]{
                    {back, back, forward},
                    {back, MENU, forward},
                    {back, forward, forward}};
        }
        return new TapZoneMap(name, zones);
    }

    /**
     * The action id for a tap at x, y on a page of that size, or null.
     */
    public String getAction(int x, int y, int width, int height, Tap tap) {
        if (tap == Tap.doubleTap || width <= 0 || height <= 0) {
            return null;
        }
        int column = Math.max(0, Math.min(2, x * 3 / width));
        int row = Math.max(0, Math.min(2, y * 3 / height));
        return zones[row][column];
    }
}
