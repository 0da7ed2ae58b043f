/*
 * Binds a bottom sheet layout with a LinearLayout root, two images (close and save) and a text
 * field (tag). inflate creates the view tree from its layout resource and hands it to bind. bind
 * finds the three views by id and fails with a NullPointerException that names the first id it
 * cannot find.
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

public final class FragmentBottomMsgDriverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView save;

  @NonNull
  public final AppCompatEditText tag;

  public FragmentBottomMsgDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull ImageView save, @NonNull AppCompatEditText tag) {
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
  public static FragmentBottomMsgDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomMsgDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params suited to
    // that parent. The addView below performs the attach, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_bottom_msg_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomMsgDriverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close, save, tag. A break skips the return and leaves id set to the
    // view that was missing, which the message then reports.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatEditText tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentBottomMsgDriverBinding((LinearLayout) rootView, close, save, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
