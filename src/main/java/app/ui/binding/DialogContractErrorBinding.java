/*
 * Holds typed references to the views of the contract-error dialog layout: a frame root, a confirm
 * text button, an icon and a text view. The inflate methods create the layout and hand its root to
 * bind, which looks up each child by id and either builds the binding or throws an exception
 * naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogContractErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnYes;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTextView text;

  public DialogContractErrorBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView btnYes,
      @NonNull ImageView icon, @NonNull CustomTextView text) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout's own root rather
    // than parent; adding it to parent, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_contract_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractErrorBinding bind(@NonNull View rootView) {
    // id holds the view that was being looked up when a lookup fails
    int id;
    // Lookups run in the order btn_yes, icon, text, and a break leaves the block with id still
    // holding the failed lookup, so a missing icon makes the exception name R.id.icon's resource.
    missingId: {
      id = R.id.btn_yes;
      CustomTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a FrameLayout; any other view type fails
      // here with a ClassCastException.
      return new DialogContractErrorBinding((FrameLayout) rootView, btnYes, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
