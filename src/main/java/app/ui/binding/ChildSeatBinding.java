/*
 * Binds one inflated layout to typed references: two image views and three text views under a
 * LinearLayout root. Inflation always ends in bind, which resolves the five children in a fixed
 * order and throws NullPointerException naming the first one absent. The result exposes the views
 * as final fields and the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class ChildSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView decreaseBtn;

  @NonNull
  public final ImageView increaseBtn;

  @NonNull
  public final CustomTextView seatDesc;

  @NonNull
  public final CustomTextView seatQuantity;

  @NonNull
  public final CustomTextView seatTitle;

  /**
   * Stores the given views without checks; only the bind path confirms that each one was found.
   */
  public ChildSeatBinding(@NonNull LinearLayout rootView, @NonNull ImageView decreaseBtn,
      @NonNull ImageView increaseBtn, @NonNull CustomTextView seatDesc,
      @NonNull CustomTextView seatQuantity, @NonNull CustomTextView seatTitle) {
    this.rootView = rootView;
    this.decreaseBtn = decreaseBtn;
    this.increaseBtn = increaseBtn;
    this.seatDesc = seatDesc;
    this.seatQuantity = seatQuantity;
    this.seatTitle = seatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives a standalone root. If attachToParent is true
    // with a null parent, the addView call fails.
    View root = inflater.inflate(R.layout.view_child_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildSeatBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.decrease_btn;
      // If decrease_btn is present but increase_btn is absent, the block breaks with id set to
      // increase_btn, and the later lookups never run.
      ImageView decreaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (decreaseBtn == null) {
        break missingId;
      }

      id = R.id.increase_btn;
      ImageView increaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (increaseBtn == null) {
        break missingId;
      }

      id = R.id.seat_desc;
      CustomTextView seatDesc = ViewBindings.findChildViewById(rootView, id);
      if (seatDesc == null) {
        break missingId;
      }

      id = R.id.seat_quantity;
      CustomTextView seatQuantity = ViewBindings.findChildViewById(rootView, id);
      if (seatQuantity == null) {
        break missingId;
      }

      id = R.id.seat_title;
      CustomTextView seatTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ChildSeatBinding((LinearLayout) rootView, decreaseBtn, increaseBtn, seatDesc,
          seatQuantity, seatTitle);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
