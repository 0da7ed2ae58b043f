/*
 * Binds the view_taxi_button_slim layout, a RelativeLayout root holding a ProgressBar and a
 * CustomTextView. Both inflate overloads delegate to bind. bind requires both progress and text to
 * be present and stores the root as both rootView and wrapper.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class TaxiButtonSlimBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final CustomTextView text;

    /**
     * Refers to the root itself, the same object as rootView, not to a separate child.
     */
    @NonNull
    public final RelativeLayout wrapper;

    public TaxiButtonSlimBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress, @NonNull CustomTextView text, @NonNull RelativeLayout wrapper) {
        this.rootView = rootView;
        this.progress = progress;
        this.text = text;
        this.wrapper = wrapper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TaxiButtonSlimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxiButtonSlimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent only contributes layout parameters. addView then
        // attaches the root when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_taxi_button_slim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaxiButtonSlimBinding bind(@NonNull View rootView) {
        // After a failed lookup, id still holds that view's ID: R.id.progress if the progress bar
        // is missing, otherwise R.id.text.
        int id;
        id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress != null) {
            id = R.id.text;
            CustomTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // Reached only when both children exist. A root that is not a RelativeLayout
                // throws ClassCastException here.
                RelativeLayout wrapper = (RelativeLayout) rootView;
                return new TaxiButtonSlimBinding(wrapper, progress, text, wrapper);
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
