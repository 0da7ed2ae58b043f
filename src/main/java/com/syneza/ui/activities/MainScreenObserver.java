/*
 * LiveData observer for the main screen. It keeps the activity and the views that show the pickup
 * address, the phone, location and bridge buttons, a divider, an empty-state view and an address
 * container. On every emitted value it passes all of them, with that value, to
 * MainActivity.render, which decides what to show.
 */
package com.syneza.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.syneza.ui.widgets.BridgeButton;
import com.syneza.ui.widgets.FromAddressView;
import com.syneza.ui.widgets.LocationButton;
import com.syneza.ui.widgets.PhoneButton;

import java.util.List;

/**
 * Uses the raw Observer type, so onChanged gets an Object and must cast it.
 */
public final class MainScreenObserver implements Observer {
    public final MainActivity activity;
    public final FromAddressView fromAddressView;
    public final PhoneButton phoneButton;
    public final LocationButton locationButton;
    public final BridgeButton bridgeButton;
    public final View dividerView;
    public final View emptyStateView;
    public final LinearLayout addressContainer;

    public MainScreenObserver(MainActivity activity, FromAddressView fromAddressView, PhoneButton phoneButton, LocationButton locationButton, BridgeButton bridgeButton, View dividerView, View emptyStateView, LinearLayout addressContainer){
        this.activity = activity;
        this.fromAddressView = fromAddressView;
        this.phoneButton = phoneButton;
        this.locationButton = locationButton;
        this.bridgeButton = bridgeButton;
        this.dividerView = dividerView;
        this.emptyStateView = emptyStateView;
        this.addressContainer = addressContainer;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is cast to a raw List without a type check. A non-List value throws
        // ClassCastException here, while null reaches render unchanged.
        MainActivity.render(this.activity, this.fromAddressView, this.phoneButton, this.locationButton, this.bridgeButton, this.dividerView, this.emptyStateView, this.addressContainer, (List) obj);
    }
}
