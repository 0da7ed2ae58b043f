/*
 * Bridges an androidx lifecycle Observer of Loyalty values to the static
 * LoyaltyFragment.updateViews. The constructor captures the fragment and fourteen views once. Each
 * onChanged call forwards all of them, in one fixed order, together with the newly emitted
 * Loyalty. The observer keeps no other state, so every emission redraws through the same set of
 * views.
 */
package com.syneza.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.syneza.beans.Loyalty;

public final class LoyaltyObserver implements Observer<Loyalty> {
    public final LoyaltyFragment fragment;
    public final TextView  titleText;
    public final TextView      subtitleText;
    public final TextView      levelText;
    public final TextView      pointsText;
    public final TextView      rewardText;
    public final TextView      nextLevelText;
    public final View          dividerView;
    public final View          progressView;
    public final TextView      statusText;
    public final TextView      expiryText;
    public final TextView      bonusText;
    public final TextView      historyText;
    public final TextView      detailText;
    public final View          footerView;

    /**
     * The views sit in final fields, so this observer keeps them reachable for as long as it stays
     * registered. Pointing at a different set of views needs a new observer.
     */
    public LoyaltyObserver(LoyaltyFragment fragment, TextView titleText, TextView subtitleText, TextView levelText, TextView pointsText, TextView rewardText, TextView nextLevelText, View dividerView, View progressView, TextView statusText, TextView expiryText, TextView bonusText, TextView historyText, TextView detailText, View footerView) {
        this.fragment = fragment;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.levelText = levelText;
        this.pointsText = pointsText;
        this.rewardText = rewardText;
        this.nextLevelText = nextLevelText;
        this.dividerView = dividerView;
        this.progressView = progressView;
        this.statusText = statusText;
        this.expiryText = expiryText;
        this.bonusText = bonusText;
        this.historyText = historyText;
        this.detailText = detailText;
        this.footerView = footerView;
    }

    @Override
    public final void onChanged(Loyalty loyalty) {
        // The argument order must match the parameter list of updateViews exactly. Many
        // neighbouring parameters share the type TextView or View, so a swap would still compile
        // but would send data to the wrong view. The loyalty value is passed through without any
        // check here.
        LoyaltyFragment.updateViews(
                fragment, titleText, subtitleText, levelText, pointsText, rewardText, nextLevelText,
                dividerView, progressView, statusText, expiryText, bonusText, historyText, detailText,
                footerView, loyalty
        );
    }
}
