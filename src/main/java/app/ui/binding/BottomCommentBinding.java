/*
 * Wraps the fragment_bottom_comment layout, whose root must be a LinearLayout, and gives typed
 * access to its four child views. Both inflate overloads inflate that layout and pass its root to
 * bind. bind resolves each child by id, then calls the constructor; it can also wrap a root that
 * was inflated elsewhere. All fields are final and set once, in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class BottomCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatEditText tag;

  public BottomCommentBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull TextView clear, @NonNull ImageView close, @NonNull AppCompatEditText tag) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clear = clear;
    this.close = close;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater builds the root's layout params from it
    // without adding it; attaching is done by hand just below, so a non-null parent is needed
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in this order, and the first miss leaves the block at once, so only one id is
    // ever reported. For example, if clear is absent, bottom is found first, id is R.id.clear at
    // the break, and the message names clear.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatEditText tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new BottomCommentBinding((LinearLayout) rootView, bottom, clear, close, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
