/*
 * Gives typed access to the fragment_order_driver_select layout, whose RelativeLayout root holds a
 * car bar, a progress bar, two images and a state bar. Both inflate overloads end in bind, which
 * looks up the five child IDs in order and throws on the first one that is absent. The root is
 * exposed twice, as rootView and rootWrapper, and bind fills both with the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class OrderDriverSelectBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout carBar;

    @NonNull
    public final ProgressBar checkProgress;

    @NonNull
    public final ImageView driverPic;

    @NonNull
    public final ImageView expandState;

    /**
     * Not looked up by ID. bind passes the root view itself here, so this is always the same
     * object as rootView.
     */
    @NonNull
    public final RelativeLayout rootWrapper;

    @NonNull
    public final LinearLayout stateBar;

    public OrderDriverSelectBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout carBar, @NonNull ProgressBar checkProgress, @NonNull ImageView driverPic, @NonNull ImageView expandState, @NonNull RelativeLayout rootWrapper, @NonNull LinearLayout stateBar) {
        this.rootView = rootView;
        this.carBar = carBar;
        this.checkProgress = checkProgress;
        this.driverPic = driverPic;
        this.expandState = expandState;
        this.rootWrapper = rootWrapper;
        this.stateBar = stateBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OrderDriverSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDriverSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Passing true for attachToParent with a
        // null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_order_driver_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDriverSelectBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup, so after a null result it names the missing view
        // in the exception below.
        int id;
        id = R.id.car_bar;
        RelativeLayout carBar = ViewBindings.findChildViewById(rootView, id);
        if (carBar != null) {
            id = R.id.check_progress;
            ProgressBar checkProgress = ViewBindings.findChildViewById(rootView, id);
            if (checkProgress != null) {
                id = R.id.driver_pic;
                ImageView driverPic = ViewBindings.findChildViewById(rootView, id);
                if (driverPic != null) {
                    id = R.id.expand_state;
                    ImageView expandState = ViewBindings.findChildViewById(rootView, id);
                    if (expandState != null) {
                        // This cast comes before the state_bar lookup. A root that is not a
                        // RelativeLayout therefore throws ClassCastException even when state_bar
                        // is also missing.
                        RelativeLayout rootWrapper = (RelativeLayout) rootView;
                        id = R.id.state_bar;
                        LinearLayout stateBar = ViewBindings.findChildViewById(rootView, id);
                        if (stateBar != null) {
                            // rootWrapper is passed twice, once as the root and once as the
                            // rootWrapper field.
                            return new OrderDriverSelectBinding(rootWrapper, carBar, checkProgress, driverPic, expandState, rootWrapper, stateBar);
                        }
                    }
                }
            }
        }
        // Example: if car_bar is found but check_progress is absent, id equals R.id.check_progress
        // and the message ends in its full resource name, package:id/check_progress.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
