/*
 * Binds one layout's LinearLayout root and four children (a RelativeLayout, two ImageViews and a
 * TextView) into a holder with final fields. Inflation and binding are separate steps, so a tree
 * inflated elsewhere can be bound too. Either way, bind checks every child by ID before it builds
 * the holder. If any lookup fails, it throws and names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class TipsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardBg;

  @NonNull
  public final ImageView decreaseBtn;

  @NonNull
  public final ImageView increaseBtn;

  @NonNull
  public final TextView quantity;

  /**
   * Stores the given views as they are, without checks; bind is the path that ensures each one was
   * found.
   */
  public TipsItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardBg,
      @NonNull ImageView decreaseBtn, @NonNull ImageView increaseBtn,
      @NonNull TextView quantity) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.decreaseBtn = decreaseBtn;
    this.increaseBtn = increaseBtn;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent guides layout parameters only. Adding to it happens through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.card_bg;
      RelativeLayout cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.decrease_btn;
      ImageView decreaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (decreaseBtn == null) {
        break missingId;
      }

      id = R.id.increase_btn;
      ImageView increaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (increaseBtn == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // Every lookup succeeded. A root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new TipsItemBinding((LinearLayout) rootView, cardBg, decreaseBtn, increaseBtn,
          quantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached after a break. For example, a missing increase_btn leaves id at R.id.increase_btn,
    // so quantity is never looked up and the message names increase_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
