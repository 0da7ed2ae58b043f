/*
 * Holds typed references to the view_taxi_button_relative layout: a ProgressBar and a
 * CustomTextView found under a RelativeLayout root. inflate builds
 * R.layout.view_taxi_button_relative, optionally attaches it, and calls bind. bind looks up only
 * progress and text by id and throws naming the first one absent.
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

public final class ViewTaxiButtonRelativeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final CustomTextView text;

    /**
     * The root itself: bind casts rootView and passes it here, so wrapper and rootView are the
     * same object.
     */
    @NonNull
    public final RelativeLayout wrapper;

    public ViewTaxiButtonRelativeBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progress, @NonNull CustomTextView text,
            @NonNull RelativeLayout wrapper) {
        this.rootView = rootView;
        this.progress = progress;
        this.text = text;
        this.wrapper = wrapper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTaxiButtonRelativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTaxiButtonRelativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at this step; with attachToParent true it must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.view_taxi_button_relative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTaxiButtonRelativeBinding bind(@NonNull View rootView) {
        // Leaving the block means a required view was not found; id holds the missing one.
        int id;
        missingId: {
            // progress is checked before text, so when both ids are absent the exception names
            // progress.
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.text;
            CustomTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Cast only after both lookups succeed; a root that is not a RelativeLayout then fails
            // with ClassCastException rather than the missing-view message.
            RelativeLayout wrapper = (RelativeLayout) rootView;

            return new ViewTaxiButtonRelativeBinding((RelativeLayout) rootView, progress, text,
                    wrapper);
        }
        // A missing text view yields "Missing required view with ID: <package>:id/text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
