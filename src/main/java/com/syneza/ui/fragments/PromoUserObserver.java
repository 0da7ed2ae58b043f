/*
 * Forwards each User emission to the static PromoFragment.updateViews, together with the fragment
 * and fourteen views captured at construction. The observer holds only these final references, so
 * every change is redrawn through the same views.
 */
package com.syneza.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.syneza.beans.User;

public final class PromoUserObserver implements Observer<User> {
    public final PromoFragment fragment;
    public final View      rootView;
    public final View      headerView;
    public final TextView  nameText;
    public final TextView  phoneText;
    public final ImageView avatarImage;
    public final View      secondDividerView;
    public final TextView  codeText;
    public final View      firstDividerView;
    public final View      cardView;
    public final TextView  balanceText;
    public final View      spacerView;
    public final TextView  dateText;
    public final View      footerView;
    public final View      emptyView;

    /**
     * Parameters arrive in a different order from the field declarations. onChanged forwards them
     * in this constructor order, not in field order, so keep the two lists aligned when a view is
     * added or moved.
     */
    public PromoUserObserver(View rootView, View headerView, TextView nameText, TextView phoneText, PromoFragment fragment, TextView codeText, ImageView avatarImage, View firstDividerView, View secondDividerView, View spacerView, TextView balanceText, TextView dateText, View cardView, View emptyView, View footerView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.fragment = fragment;
        this.codeText = codeText;
        this.avatarImage = avatarImage;
        this.firstDividerView = firstDividerView;
        this.secondDividerView = secondDividerView;
        this.spacerView = spacerView;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.cardView = cardView;
        this.emptyView = emptyView;
        this.footerView = footerView;
    }

    @Override
    public final void onChanged(User user) {
        // The fragment sits fifth, between phoneText and codeText, exactly as in the constructor.
        // Because View and TextView arguments are mixed side by side, a misordered argument can
        // still compile. The user value is not checked before it is passed on.
        PromoFragment.updateViews(
                rootView, headerView, nameText, phoneText, fragment, codeText, avatarImage, firstDividerView,
                secondDividerView, spacerView, balanceText, dateText, cardView, emptyView,
                footerView, user
        );
    }
}
