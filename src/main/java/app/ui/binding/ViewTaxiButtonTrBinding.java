/*
 * Binds a layout whose RelativeLayout root holds a ProgressBar and a text view, exposing the root
 * twice, as rootView and wrapper. The inflate overloads load the layout and call bind, which looks
 * up progress and then text. It builds the object only when both are found; otherwise it throws,
 * naming the first id that had no view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTaxiButtonTrBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomTextView text;

  /**
   * Refers to the same view as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout wrapper;

  public ViewTaxiButtonTrBinding(@NonNull RelativeLayout rootView,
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
  public static ViewTaxiButtonTrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaxiButtonTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView does any attaching, so bind gets
    // the inflated root itself.
    View root = inflater.inflate(R.layout.view_taxi_button_tr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaxiButtonTrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If progress is missing, text is never looked up, so the message names progress even when
    // both views are absent.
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

      // The cast throws ClassCastException unless the root is a RelativeLayout; findChildViewById
      // searches only descendants, so the root is not looked up by id.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new ViewTaxiButtonTrBinding((RelativeLayout) rootView, progress, text, wrapper);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
