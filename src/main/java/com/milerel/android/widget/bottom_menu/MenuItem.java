package com.milerel.android.widget.bottom_menu;

/**
 * One entry of the bottom menu: the text shown and the key handed to the listener.
 */
public class MenuItem {
    private final String text;
    private final String key;

    /**
     * Without a key, the menu listener receives null as the key.
     */
    public MenuItem(String text) {
        this(text, null);
    }

    public MenuItem(String text, String key) {
        this.text = text;
        this.key = key;
    }

    public String getText() {
        return text;
    }

    public String getKey() {
        return key;
    }
}
