/*
 * Click listener that captures the edit-favorites activity, its name and phone fields, a new-entry
 * flag and a list position when it is built. On each click it forwards them, with the clicked
 * view, to EditFavoritesActivity.handleClick.
 */
package com.syneza.ui.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class FavoriteEditClickListener implements View.OnClickListener {
    public final EditFavoritesActivity activity;
    public final AppCompatEditText nameEditText;
    public final boolean isNew;
    public final AppCompatEditText phoneEditText;
    /**
     * Boxed, so it can be null. It is passed to the handler as is, with no check.
     */
    public final Integer position;

    public FavoriteEditClickListener(EditFavoritesActivity activity, AppCompatEditText nameEditText, boolean isNew, AppCompatEditText phoneEditText, Integer position) {
        this.activity = activity;
        this.nameEditText = nameEditText;
        this.isNew = isNew;
        this.phoneEditText = phoneEditText;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EditFavoritesActivity.handleClick(this.activity, this.nameEditText, this.isNew, this.phoneEditText, this.position, view);
    }
}
