/*
 * Holds typed references to a user button layout: a FrameLayout root with an image view, a name
 * text view, and a LinearLayout found by the wrapper id. inflate creates the view from its layout
 * resource, optionally attaches it to a parent, and passes it to bind. bind finds the three
 * children in order and throws with the name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class UserButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView plus;

  @NonNull
  public final TextView userName;

  /**
   * A descendant found by the wrapper id, not the root itself, unlike the wrapper in
   * PhoneRowBinding.
   */
  @NonNull
  public final LinearLayout wrapper;

  public UserButtonBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView plus,
      @NonNull TextView userName, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.plus = plus;
    this.userName = userName;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so a given parent only provides layout params; the addView below attaches
    // the root when attachToParent is set.
    View root = inflater.inflate(R.layout.view_user_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.plus;
      AppCompatImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wrapper;
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, which getRoot then returns with
      // that type.
      return new UserButtonBinding((FrameLayout) rootView, plus, userName, wrapper);
    }
    // If user_name is missing after plus was found, id holds user_name and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
