/*
 * Inflates the bridge button layout and binds a FrameLayout found by the id wrapper beneath the
 * FrameLayout root. bind throws NullPointerException carrying the resource name when that child is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class BridgeButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout wrapper;

  public BridgeButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridgeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridgeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root while parent only shapes its layout params. Attaching is
    // a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bridge_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridgeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's children, so the root's own id cannot satisfy this
      // lookup. wrapper0 is a distinct view from rootView.
      id = R.id.wrapper;
      FrameLayout wrapper0 = ViewBindings.findChildViewById(rootView, id);
      if (wrapper0 == null) {
        break missingId;
      }

      return new BridgeButtonBinding((FrameLayout) rootView, wrapper0);
    }
    // Only one lookup exists, so the message always names R.id.wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
