/*
 * Binds the close-button layout, exposing its image and an inner wrapper frame alongside the root
 * frame. inflate builds the view tree and hands it to bind, which looks up the image first and
 * then the wrapper. It returns a binding only when both exist. The lookup order decides which ID
 * the exception names when several are missing: with both absent, the image's ID is reported.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syneza.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout File - view_menu_close_button.xml
 */
public final class MenuCloseButtonBinding implements ViewBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout root;

  /**
   * Found by searching below the root, so it is a separate frame from root.
   */
  @NonNull
  public final FrameLayout wrapper;

  public MenuCloseButtonBinding(@NonNull FrameLayout root, @NonNull ImageView imageView,
      @NonNull FrameLayout wrapper) {
    this.root = root;
    this.imageView = imageView;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MenuCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCloseButtonBinding bind(@NonNull View rootView) {
    // Remembers which view was looked up last so the error can name it.
    int id;
    missingId: {
      id = R.id.img;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.img);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.wrapper;
      FrameLayout wrapper = ViewBindings.findChildViewById(rootView, R.id.wrapper);
      if (wrapper == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a FrameLayout; any other root type makes
      // it throw ClassCastException.
      return new MenuCloseButtonBinding((FrameLayout) rootView, imageView, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
