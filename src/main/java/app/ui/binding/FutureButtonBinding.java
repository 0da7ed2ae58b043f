/*
 * Binds the view_future_button layout: a FrameLayout root holding a time text view and a
 * LinearLayout wrapper. inflate creates the tree and passes its root to bind. bind looks up
 * time_value and then wrapper, and builds the binding only if both are found. Otherwise it throws
 * a NullPointerException with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class FutureButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView timeValue;

  @NonNull
  public final LinearLayout wrapper;

  public FutureButtonBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView timeValue,
      @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.timeValue = timeValue;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FutureButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FutureButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps bind working on the inflated root, not on
    // the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.view_future_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FutureButtonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.time_value;
      CustomTextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.wrapper;
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new FutureButtonBinding((FrameLayout) rootView, timeValue, wrapper);
    }
    // If time_value is missing, wrapper is never looked up and the message names time_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
