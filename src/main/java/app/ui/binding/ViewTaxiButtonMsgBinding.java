/*
 * Binds a message view laid out in a RelativeLayout, exposing an icon, a progress bar, a text view
 * and the root again as wrapper. Both inflate overloads end in bind, which searches for icon,
 * progress and text in that order and throws on the first one that is absent.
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

public final class ViewTaxiButtonMsgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final RelativeLayout wrapper;

  public ViewTaxiButtonMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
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
  public static ViewTaxiButtonMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaxiButtonMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards when asked, so bind sees the layout's own
    // root instead of the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_taxi_button_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaxiButtonMsgBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by the resource name of its id.
    int id;
    // For example, if icon and progress are found but text is missing, id is R.id.text when the
    // break runs, so the exception names text.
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

      // The root layout itself is the wrapper.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      // The wrapper needs no lookup and so is never the view reported as missing; rootView and
      // wrapper are the same cast view, which must be a RelativeLayout or a ClassCastException is
      // thrown.
      return new ViewTaxiButtonMsgBinding((RelativeLayout) rootView, icon, progress, text, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
