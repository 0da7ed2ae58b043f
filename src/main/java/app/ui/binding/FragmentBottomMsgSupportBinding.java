/*
 * Holds the views of one inflated layout: a LinearLayout root, the close and save ImageViews and
 * the tag AppCompatEditText. The inflate overloads create the layout from the resource and hand
 * the result to bind. bind looks up the three children in the order close, save, tag and either
 * returns the binding or throws a NullPointerException naming the first child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class FragmentBottomMsgSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView save;

  @NonNull
  public final AppCompatEditText tag;

  public FragmentBottomMsgSupportBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView save, @NonNull AppCompatEditText tag) {
    this.rootView = rootView;
    this.close = close;
    this.save = save;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomMsgSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and the new
    // root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomMsgSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by hand instead,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_msg_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomMsgSupportBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // If close and save are found but tag is not, id is left at R.id.tag and the message names
    // tag. The views already found are dropped.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatEditText tag = ViewBindings.findChildViewById(rootView, R.id.tag);
      if (tag == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new FragmentBottomMsgSupportBinding((LinearLayout) rootView, close, save, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
