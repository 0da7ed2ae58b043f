/*
 * Binds the view_phone_button layout, whose FrameLayout root holds an ImageView img and a nested
 * FrameLayout wrapper. inflate builds the tree and calls bind, which resolves both children by ID
 * or throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class PhoneButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Looked up below the root by findChildViewById, so it is a separate FrameLayout from rootView
   * even though both have the same type.
   */
  @NonNull
  public final FrameLayout wrapper;

  public PhoneButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.img = img;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView; otherwise it only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.view_phone_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img then wrapper; id keeps the last ID tried, so the error path reports
    // whichever failed first.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.wrapper;
      FrameLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      return new PhoneButtonBinding((FrameLayout) rootView, img, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
