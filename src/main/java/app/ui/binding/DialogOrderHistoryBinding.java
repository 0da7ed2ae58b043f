/*
 * Binds the dialog_order_history layout: a FrameLayout root holding a title, a CustomTextView body
 * and yes and no TextViews used as buttons. Callers either inflate the layout through one of the
 * inflate overloads, which then call bind, or pass an existing root to bind directly. bind checks
 * the four children in a fixed order and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

/**
 * View binding for the dialog_order_history layout.
 */
public final class DialogOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The buttons are typed as plain TextView, so only TextView behaviour is reachable through these
   * fields without a cast.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final TextView title;

  public DialogOrderHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull CustomTextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is left to the explicit addView below,
    // so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // On any break, id still holds the id that was just looked up, and the code below builds the
    // message from it.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If every child is found but the layout's root is not a FrameLayout, this cast throws
      // ClassCastException rather than the missing-view exception.
      return new DialogOrderHistoryBinding((FrameLayout) rootView, btnNo, btnYes, text, title);
    }
    // Turns the id into its resource name so the exception names the view that was not found, for
    // example one ending in id/btn_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
