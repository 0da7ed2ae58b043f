/*
 * Binds the dialog_success_mess layout, a FrameLayout root with a yes button, an
 * AppCompatImageView icon, a CustomTextView body text and a title. The inflate overloads inflate
 * that layout, optionally attach it to a parent, and pass the root to bind. bind resolves the four
 * children in the order btn_yes, icon, text, title and throws naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class SuccessDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as TextView and filled from the view with id btn_yes.
   */
  @NonNull
  public final TextView yesButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final TextView title;

  public SuccessDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnYes,
      @NonNull AppCompatImageView icon, @NonNull CustomTextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.yesButton = btnYes;
    this.icon = icon;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the root get layout params from it; attachment, if
    // requested, happens once via addView.
    View root = inflater.inflate(R.layout.dialog_success_mess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      id = R.id.btn_yes;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a missing child is
      // reported before any cast of the root.
      return new SuccessDialogBinding((FrameLayout) rootView, yesButton, icon, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
