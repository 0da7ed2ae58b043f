/*
 * Binds the view_share_button layout: a FrameLayout root whose children include an ImageView with
 * id img and a FrameLayout with id wrapper. Either inflate overload inflates that layout and hands
 * the root to bind, which fails fast with the missing id if either child is absent.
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

public final class ShareButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Stored from the constructor parameter img, which bind fills from the child with id img.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout wrapper;

  public ShareButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.image = img;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here; attaching is done with addView only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_share_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.wrapper;
      FrameLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      return new ShareButtonBinding((FrameLayout) rootView, image, wrapper);
    }
    // If img is missing the check stops there, so wrapper is never looked up and the message names
    // img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
