/*
 * Holds typed references to the fare_ride_view layout: a fare icon, name and description, a
 * question image, and cost texts that include a new cost and a struck-through old cost inside
 * nested wrappers. Callers get an instance from inflate, which builds R.layout.fare_ride_view and
 * hands it to bind, or from bind called directly on an existing tree. bind checks ten ids in a set
 * order and throws on the first one that is absent. The top RelativeLayout is stored both as
 * rootView and as root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.views.StrikedTextView;

public final class FareRideViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout costWrapper;

    @NonNull
    public final CustomTextView fareCost;

    @NonNull
    public final CustomTextView fareCostNew;

    /**
     * Declared as StrikedTextView, so the view with id fare_cost_old must be that class or a
     * subclass; otherwise bind fails with ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final StrikedTextView fareCostOld;

    @NonNull
    public final FrameLayout fareCostOldWrappedWrapper;

    @NonNull
    public final RelativeLayout fareCostOldWrapper;

    @NonNull
    public final ImageView fareIcon;

    @NonNull
    public final CustomTextView fareName;

    @NonNull
    public final CustomTextView fareNameDesc;

    @NonNull
    public final AppCompatImageView question;

    /**
     * Same object as rootView; bind casts the single root view and passes it for both parameters.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Stores the views as given, without checks. Going through bind is what ensures every argument
     * was found under one root and is non-null.
     */
    public FareRideViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout costWrapper, @NonNull CustomTextView fareCost,
            @NonNull CustomTextView fareCostNew, @NonNull StrikedTextView fareCostOld,
            @NonNull FrameLayout fareCostOldWrappedWrapper,
            @NonNull RelativeLayout fareCostOldWrapper, @NonNull ImageView fareIcon,
            @NonNull CustomTextView fareName, @NonNull CustomTextView fareNameDesc,
            @NonNull AppCompatImageView question, @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.costWrapper = costWrapper;
        this.fareCost = fareCost;
        this.fareCostNew = fareCostNew;
        this.fareCostOld = fareCostOld;
        this.fareCostOldWrappedWrapper = fareCostOldWrappedWrapper;
        this.fareCostOldWrapper = fareCostOldWrapper;
        this.fareIcon = fareIcon;
        this.fareName = fareName;
        this.fareNameDesc = fareNameDesc;
        this.question = question;
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FareRideViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until
        // the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FareRideViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; attaching happens
        // separately below. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fare_ride_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FareRideViewBinding bind(@NonNull View rootView) {
        // Leaving the block means a required view was not found; id holds the missing one.
        int id;
        // The ten lookups follow the field order, so when several ids are absent the exception
        // names the earliest. For example, if both fare_icon and question are missing, fare_icon
        // is reported and question is never searched.
        missingId: {
            id = R.id.cost_wrapper;
            RelativeLayout costWrapper = ViewBindings.findChildViewById(rootView, id);
            if (costWrapper == null) {
                break missingId;
            }

            id = R.id.fare_cost;
            CustomTextView fareCost = ViewBindings.findChildViewById(rootView, id);
            if (fareCost == null) {
                break missingId;
            }

            id = R.id.fare_cost_new;
            CustomTextView fareCostNew = ViewBindings.findChildViewById(rootView, id);
            if (fareCostNew == null) {
                break missingId;
            }

            id = R.id.fare_cost_old;
            StrikedTextView fareCostOld = ViewBindings.findChildViewById(rootView, id);
            if (fareCostOld == null) {
                break missingId;
            }

            id = R.id.fare_cost_old_wrapped_wrapper;
            FrameLayout fareCostOldWrappedWrapper = ViewBindings.findChildViewById(rootView, id);
            if (fareCostOldWrappedWrapper == null) {
                break missingId;
            }

            id = R.id.fare_cost_old_wrapper;
            RelativeLayout fareCostOldWrapper = ViewBindings.findChildViewById(rootView, id);
            if (fareCostOldWrapper == null) {
                break missingId;
            }

            id = R.id.fare_icon;
            ImageView fareIcon = ViewBindings.findChildViewById(rootView, id);
            if (fareIcon == null) {
                break missingId;
            }

            id = R.id.fare_name;
            CustomTextView fareName = ViewBindings.findChildViewById(rootView, id);
            if (fareName == null) {
                break missingId;
            }

            id = R.id.fare_name_desc;
            CustomTextView fareNameDesc = ViewBindings.findChildViewById(rootView, id);
            if (fareNameDesc == null) {
                break missingId;
            }

            id = R.id.question;
            AppCompatImageView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            // The cast happens only after all ten lookups succeed. A root that is not a
            // RelativeLayout therefore surfaces as ClassCastException here, not as a missing-view
            // message.
            RelativeLayout root = (RelativeLayout) rootView;

            return new FareRideViewBinding((RelativeLayout) rootView, costWrapper, fareCost,
                    fareCostNew, fareCostOld, fareCostOldWrappedWrapper, fareCostOldWrapper,
                    fareIcon, fareName, fareNameDesc, question, root);
        }
        // The id left from the failed step is turned into its full resource name. A missing
        // cost_wrapper gives "Missing required view with ID: <package>:id/cost_wrapper".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
