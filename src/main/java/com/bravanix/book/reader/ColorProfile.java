package com.bravanix.book.reader;

import java.util.HashMap;
import java.util.Map;

/**
 * The colours of one reading theme. "defaultLight" is the paper-coloured day theme and
 * "defaultDark" the night theme; every value is an option, so a profile can be tuned at runtime.
 */
public final class ColorProfile {
    public static final String DEFAULT_LIGHT = "defaultLight";
    public static final String DEFAULT_DARK = "defaultDark";

    private static final Map<String, ColorProfile> PROFILES = new HashMap<>();

    public final String name;
    /**
     * Path of the wallpaper file; empty means a plain background colour.
     */
    public final ReaderOption<String> wallpaper;
    public final ReaderOption<ZLPaintContext.FillMode> fillMode;
    public final ReaderOption<ReaderColor> background;
    public final ReaderOption<ReaderColor> selectionBackground;
    public final ReaderOption<ReaderColor> selectionForeground;
    public final ReaderOption<ReaderColor> highlightingBackground;
    public final ReaderOption<ReaderColor> highlightingForeground;
    public final ReaderOption<ReaderColor> hyperlinkText;
    public final ReaderOption<ReaderColor> regularText;

    /**
     * The profile of that name, built on first use. An unknown name gets the light colours.
     */
    public static synchronized ColorProfile get(String name) {
        ColorProfile profile = PROFILES.get(name);
        if (profile == null) {
            profile = new ColorProfile(name);
            PROFILES.put(name, profile);
        }
        return profile;
    }

    private ColorProfile(String name) {
        this.name = name;
        wallpaper = new ReaderOption<>("");
        fillMode = new ReaderOption<>(ZLPaintContext.FillMode.tile);
        if (DEFAULT_DARK.equals(name)) {
            background = new ReaderOption<>(new ReaderColor(0x1C, 0x1C, 0x1E));
            selectionBackground = new ReaderOption<>(new ReaderColor(0x82, 0x83, 0x5D));
            selectionForeground = new ReaderOption<>(new ReaderColor(0xF0, 0xF0, 0xF0));
            highlightingBackground = new ReaderOption<>(new ReaderColor(0x60, 0x60, 0x60));
            highlightingForeground = new ReaderOption<>(new ReaderColor(0xF0, 0xF0, 0xF0));
            hyperlinkText = new ReaderOption<>(new ReaderColor(0xC8, 0xC8, 0xC8));
            regularText = new ReaderOption<>(new ReaderColor(0x9A, 0x9A, 0x9A));
        } else {
            background = new ReaderOption<>(new ReaderColor(0xF5, 0xF0, 0xE6));
            selectionBackground = new ReaderOption<>(new ReaderColor(0x82, 0xB4, 0xE6));
            selectionForeground = new ReaderOption<>(new ReaderColor(0x00, 0x00, 0x00));
            highlightingBackground = new ReaderOption<>(new ReaderColor(0xFF, 0xE1, 0x82));
            highlightingForeground = new ReaderOption<>(new ReaderColor(0x00, 0x00, 0x00));
            hyperlinkText = new ReaderOption<>(new ReaderColor(0x1A, 0x1A, 0x1A));
            regularText = new ReaderOption<>(new ReaderColor(0x33, 0x33, 0x33));
        }
    }
}
