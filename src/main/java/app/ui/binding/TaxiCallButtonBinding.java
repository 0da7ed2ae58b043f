/*
 * Binds the view_taxi_button_call layout, whose root is a RelativeLayout, to its icon, progress
 * and text children, either by inflating the layout or by wrapping an existing tree through bind.
 * bind checks the children in the order icon, progress, text and reports the first missing one by
 * its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class TaxiCallButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomTextView text;

  /**
   * Same object as rootView: bind fills both from the one cast root, so wrapper is never a
   * separate child.
   */
  @NonNull
  public final RelativeLayout wrapper;

  public TaxiCallButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ProgressBar progress, @NonNull CustomTextView text,
      @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.icon = icon;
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
  public static TaxiCallButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiCallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root even when
    // a parent is given; attaching is left to the check below.
    View root = inflater.inflate(R.layout.view_taxi_button_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiCallButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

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

      // The root is cast instead of looked up, so no id check applies to it; a root of another
      // type fails with ClassCastException.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new TaxiCallButtonBinding((RelativeLayout) rootView, icon, progress, text, wrapper);
    }
    // Only a break leads here, with id left at the lookup that failed, for example R.id.progress
    // when icon was found but progress was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
