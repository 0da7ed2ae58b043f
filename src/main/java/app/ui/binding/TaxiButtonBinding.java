/*
 * Binds an inflated button layout whose RelativeLayout root holds a ProgressBar and a
 * CustomTextView, exposing both as final fields. The inflate overloads create the layout and pass
 * it to bind. bind finds progress and then text, throwing a NullPointerException named after the
 * first one missing. The wrapper field is the root itself.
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

public final class TaxiButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final RelativeLayout wrapper;

  public TaxiButtonBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
      @NonNull CustomTextView text, @NonNull RelativeLayout wrapper) {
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
  public static TaxiButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. If attachToParent is true, the
    // root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_taxi_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiButtonBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The id variable tracks the lookup in progress. For example, a missing text leaves id at
    // R.id.text, so the message after the block names text.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      // No lookup is made for wrapper, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new TaxiButtonBinding((RelativeLayout) rootView, progress, text, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
