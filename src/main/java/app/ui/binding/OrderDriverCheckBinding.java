/*
 * Wraps the order-driver card layout and exposes its call and message buttons, car details,
 * progress bar, driver picture, expand indicator and state bar as typed fields. The inflate
 * overloads create the tree under a RelativeLayout root and pass it to bind. bind looks up
 * thirteen children one after another and builds the holder only if all of them exist. Callers
 * then read or change the views through these fields instead of searching by id again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.DriverCallTaxiButton;
import com.syneza.ui.widgets.DriverMessageTaxiButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDriverCheckBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final DriverCallTaxiButton btnOrderCall;

    @NonNull
    public final DriverMessageTaxiButton btnOrderMsg;

    @NonNull
    public final RelativeLayout carBar;

    @NonNull
    public final CustomTextView carColor;

    /**
     * Held as a plain View because nothing in this class needs more than View's own methods, so no
     * cast is applied when it is looked up.
     */
    @NonNull
    public final View carColorBadge;

    @NonNull
    public final CustomTextView carDistance;

    @NonNull
    public final CustomTextView carModel;

    @NonNull
    public final CustomTextView carNumber;

    /**
     * Unlike the other car text fields, this one is an AppCompatTextView, not a CustomTextView,
     * and its lookup casts to match.
     */
    @NonNull
    public final AppCompatTextView carVaccinated;

    @NonNull
    public final ProgressBar checkProgress;

    @NonNull
    public final ImageView driverPic;

    @NonNull
    public final ImageView expandState;

    @NonNull
    public final LinearLayout stateBar;

    /**
     * Takes every view already resolved. bind is the only place here that calls it, and it first
     * checks each argument for null.
     */
    public OrderDriverCheckBinding(@NonNull RelativeLayout rootView,
            @NonNull DriverCallTaxiButton btnOrderCall, @NonNull DriverMessageTaxiButton btnOrderMsg,
            @NonNull RelativeLayout carBar, @NonNull CustomTextView carColor,
            @NonNull View carColorBadge, @NonNull CustomTextView carDistance,
            @NonNull CustomTextView carModel, @NonNull CustomTextView carNumber,
            @NonNull AppCompatTextView carVaccinated, @NonNull ProgressBar checkProgress,
            @NonNull ImageView driverPic, @NonNull ImageView expandState,
            @NonNull LinearLayout stateBar) {
        this.root = rootView;
        this.btnOrderCall = btnOrderCall;
        this.btnOrderMsg = btnOrderMsg;
        this.carBar = carBar;
        this.carColor = carColor;
        this.carColorBadge = carColorBadge;
        this.carDistance = carDistance;
        this.carModel = carModel;
        this.carNumber = carNumber;
        this.carVaccinated = carVaccinated;
        this.checkProgress = checkProgress;
        this.driverPic = driverPic;
        this.expandState = expandState;
        this.stateBar = stateBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderDriverCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDriverCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; with attachToRoot false the inflater returns the
        // RelativeLayout root, which bind then casts.
        View root = inflater.inflate(R.layout.fragment_order_driver_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDriverCheckBinding bind(@NonNull View rootView) {
        // id holds the view that is looked up last, so a missing one can be reported by name
        int id;
        // Each lookup sets id first and then breaks out on null, so the lookups form a chain in
        // which the first missing view stops everything. For example, if car_bar is absent,
        // btn_order_call and btn_order_msg are found, id becomes car_bar, and the exception names
        // car_bar while the later ids are never looked up.
        missingId: {
            id = R.id.btn_order_call;
            // Each cast assumes the layout declares that exact widget class under the id; a
            // different class throws ClassCastException rather than taking the missing-view path.
            DriverCallTaxiButton btnOrderCall = (DriverCallTaxiButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOrderCall == null) {
                break missingId;
            }

            id = R.id.btn_order_msg;
            DriverMessageTaxiButton btnOrderMsg = (DriverMessageTaxiButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOrderMsg == null) {
                break missingId;
            }

            id = R.id.car_bar;
            RelativeLayout carBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (carBar == null) {
                break missingId;
            }

            id = R.id.car_color;
            CustomTextView carColor = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (carColor == null) {
                break missingId;
            }

            id = R.id.car_color_badge;
            // No cast is needed because the field type is View, so any widget class under
            // car_color_badge is accepted.
            View carColorBadge = ViewBindings.findChildViewById(rootView, id);
            if (carColorBadge == null) {
                break missingId;
            }

            id = R.id.car_distance;
            CustomTextView carDistance = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (carDistance == null) {
                break missingId;
            }

            id = R.id.car_model;
            CustomTextView carModel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (carModel == null) {
                break missingId;
            }

            id = R.id.car_number;
            CustomTextView carNumber = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (carNumber == null) {
                break missingId;
            }

            id = R.id.car_vaccinated;
            AppCompatTextView carVaccinated = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (carVaccinated == null) {
                break missingId;
            }

            // check_progress and the lookups after it follow the same rule: each is reached only
            // if every earlier id resolved.
            id = R.id.check_progress;
            ProgressBar checkProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (checkProgress == null) {
                break missingId;
            }

            id = R.id.driver_pic;
            ImageView driverPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (driverPic == null) {
                break missingId;
            }

            id = R.id.expand_state;
            ImageView expandState = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (expandState == null) {
                break missingId;
            }

            id = R.id.state_bar;
            LinearLayout stateBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateBar == null) {
                break missingId;
            }

            // The arguments match the constructor's order, which lines up with the field order.
            // The root cast assumes the layout's top element is a RelativeLayout.
            return new OrderDriverCheckBinding((RelativeLayout) rootView, btnOrderCall, btnOrderMsg,
                    carBar, carColor, carColorBadge, carDistance, carModel, carNumber, carVaccinated,
                    checkProgress, driverPic, expandState, stateBar);
        }
        // Only reached through a break, so id still holds the last id tried, which is the one that
        // failed. getResourceName gives its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
