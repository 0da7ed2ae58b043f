/*
 * Gives typed access to the view_taxi_button_repeat layout: a RelativeLayout root holding two
 * CustomTextViews with the ids counter and text. The root also appears as a second field, wrapper.
 * bind looks up counter and then text. It builds the binding only when both are found, and
 * otherwise throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class TaxiButtonRepeatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CustomTextView counter;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final RelativeLayout wrapper;

  /**
   * When created through bind, rootView and wrapper are the same RelativeLayout.
   */
  public TaxiButtonRepeatBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView counter, @NonNull CustomTextView text,
      @NonNull RelativeLayout wrapper) {
    this.root = rootView;
    this.counter = counter;
    this.text = text;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaxiButtonRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiButtonRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is added to it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_taxi_button_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiButtonRepeatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only counter and text are looked up; if counter is missing, text is not checked.
    missingId: {
      id = R.id.counter;
      CustomTextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // wrapper is the root cast to RelativeLayout, not a child lookup, so it needs no id. A root
      // of another type throws ClassCastException here.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new TaxiButtonRepeatBinding((RelativeLayout) rootView, counter, text, wrapper);
    }
    // id holds whichever of counter or text was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
