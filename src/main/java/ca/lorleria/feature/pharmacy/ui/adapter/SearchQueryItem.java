/*
 * Mutable holder for a search query string shown as a list row; text stays null until setText is
 * called.
 */
package ca.lorleria.feature.pharmacy.ui.adapter;

import androidx.annotation.NonNull;

public class SearchQueryItem {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(@NonNull String text) {
        this.text = text;
    }
}
