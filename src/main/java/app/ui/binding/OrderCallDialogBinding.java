/*
 * Binds the yes/no dialog layout: two text buttons and a message view under a root frame. inflate
 * creates the tree and delegates to bind, which resolves the three children in a fixed order and
 * fails on the first one that is absent. Callers then reach the views through the public final
 * fields and the whole dialog content through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout File - dialog_order_call.xml
 */
public final class OrderCallDialogBinding implements ViewBinding {

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CustomTextView text;

  public OrderCallDialogBinding(@NonNull FrameLayout root, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull CustomTextView text) {
    this.root = root;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the root no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCallDialogBinding bind(@NonNull View rootView) {
    // Remembers which view was looked up last so the error can name it.
    int id;
    // Lookups run in the order no, yes, text. If btn_yes and text are both missing, only btn_yes
    // is named, because the first null breaks out.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, R.id.btn_no);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, R.id.btn_yes);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      return new OrderCallDialogBinding((FrameLayout) rootView, btnNo, btnYes, text);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
