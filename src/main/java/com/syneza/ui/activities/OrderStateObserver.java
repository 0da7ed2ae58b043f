/*
 * LiveData observer for the order screen. It captures the order and search panels, the map, the
 * route, status, progress, driver-info and footer views, and the location, close, search-car and
 * back buttons. Each emitted order state is handed with them to OrderActivity.applyState, which
 * updates the screen. The observer keeps no state of its own beyond these fixed references.
 */
package com.syneza.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.syneza.beans.TaxiOrderStateWrapper;
import com.syneza.ui.widgets.BackButton;
import com.syneza.ui.widgets.CloseButton;
import com.syneza.ui.widgets.LocationButton;
import com.syneza.ui.widgets.SearchCarTaxiButton;

public final class OrderStateObserver implements Observer {
    public final OrderActivity activity;
    public final View orderPanelView;
    public final View searchPanelView;
    public final View mapView;
    public final LocationButton locationButton;
    public final CloseButton closeButton;
    public final SearchCarTaxiButton searchCarButton;
    public final View routeView;
    public final BackButton backButton;
    /**
     * The only field typed as TextView, so applyState can set its text, while the plain View
     * fields offer only generic View operations.
     */
    public final TextView statusView;
    public final View progressView;
    public final View driverInfoView;
    public final View footerView;

    public OrderStateObserver(OrderActivity activity, View orderPanelView, View searchPanelView, View mapView, LocationButton locationButton, CloseButton closeButton, SearchCarTaxiButton searchCarButton, View routeView, BackButton backButton, TextView statusView, View progressView, View driverInfoView, View footerView){
        this.activity = activity;
        this.orderPanelView = orderPanelView;
        this.searchPanelView = searchPanelView;
        this.mapView = mapView;
        this.locationButton = locationButton;
        this.closeButton = closeButton;
        this.searchCarButton = searchCarButton;
        this.routeView = routeView;
        this.backButton = backButton;
        this.statusView = statusView;
        this.progressView = progressView;
        this.driverInfoView = driverInfoView;
        this.footerView = footerView;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value must be a TaxiOrderStateWrapper. Any other type throws
        // ClassCastException, while null is passed on to applyState.
        OrderActivity.applyState(this.activity, this.orderPanelView, this.searchPanelView, this.mapView, this.locationButton, this.closeButton, this.searchCarButton, this.routeView, this.backButton, this.statusView, this.progressView, this.driverInfoView, this.footerView, (TaxiOrderStateWrapper) obj);
    }
}
