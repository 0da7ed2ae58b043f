/*
 * Binds the view_taxi_button_grey layout, a RelativeLayout holding a progress bar and a text view.
 * bind looks up progress and then text. On success it builds the binding with the root used twice,
 * as rootView and as wrapper. A missing child throws a NullPointerException naming it.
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

public final class TaxiButtonGreyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomTextView text;

  /**
   * Same object as rootView, set by bind from the root rather than found among its children.
   */
  @NonNull
  public final RelativeLayout wrapper;

  public TaxiButtonGreyBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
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
  public static TaxiButtonGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiButtonGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind gets this layout's root.
    View root = inflater.inflate(R.layout.view_taxi_button_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiButtonGreyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view is reported by name below.
    int id;
    missingId: {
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

      // wrapper has no lookup and so no null check; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new TaxiButtonGreyBinding((RelativeLayout) rootView, progress, text, wrapper);
    }
    // id here is progress or text, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
