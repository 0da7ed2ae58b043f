/*
 * Gives the order-completion screen typed access to its 24 views, among them a rating bar, an
 * editable comment, increase and decrease buttons around a quantity, six checkable tags and the
 * completion button. inflate builds the view tree from fragment_order_complete and passes the root
 * to bind. bind looks up the 22 required children in a fixed order and throws on the first one
 * absent. The constructor runs only after every lookup succeeds, so a binding is never built with
 * a null field. rootView and rootF refer to the same root RelativeLayout.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.FlowLayout;
import com.syneza.ui.widgets.CheckableTagView;
import com.syneza.ui.widgets.CompleteTaxiButton;
import com.syneza.ui.widgets.CustomRatingBar;

public final class FragmentOrderCompleteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CompleteTaxiButton btnOrderComplete;

  @NonNull
  public final AppCompatEditText comment;

  @NonNull
  public final RelativeLayout commentWrapper;

  @NonNull
  public final ImageView decreaseBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView increaseBtn;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final CustomRatingBar rating;

  /**
   * Not a child lookup: bind fills this with the root view cast to RelativeLayout, so it is the
   * same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootF;

  @NonNull
  public final FlowLayout savedTags;

  @NonNull
  public final LinearLayout standardWrapper;

  @NonNull
  public final LinearLayout stateBar;

  @NonNull
  public final CheckableTagView tagBehavior;

  @NonNull
  public final CheckableTagView tagCar;

  @NonNull
  public final CheckableTagView tagDriving;

  @NonNull
  public final CheckableTagView tagPlace;

  @NonNull
  public final CheckableTagView tagRoute;

  @NonNull
  public final CheckableTagView tagSmell;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final LinearLayout tipsWrapper;

  @NonNull
  public final ImageView tripIcon;

  @NonNull
  public final TextView tripPayment;

  @NonNull
  public final TextView tripValue;

  /**
   * Stores the references as given, with no checks. Parameter order must match the call at the end
   * of bind exactly. Six parameters are CheckableTagView and several are TextView or ImageView, so
   * a swapped pair still compiles but wires the wrong view to a field.
   */
  public FragmentOrderCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull CompleteTaxiButton btnOrderComplete,
      @NonNull AppCompatEditText comment,
      @NonNull RelativeLayout commentWrapper, @NonNull ImageView decreaseBtn,
      @NonNull View divider, @NonNull ImageView increaseBtn,
      @NonNull TextView quantity, @NonNull CustomRatingBar rating,
      @NonNull RelativeLayout rootF, @NonNull FlowLayout savedTags,
      @NonNull LinearLayout standardWrapper, @NonNull LinearLayout stateBar,
      @NonNull CheckableTagView tagBehavior, @NonNull CheckableTagView tagCar,
      @NonNull CheckableTagView tagDriving, @NonNull CheckableTagView tagPlace,
      @NonNull CheckableTagView tagRoute, @NonNull CheckableTagView tagSmell,
      @NonNull TextView tagTitle, @NonNull LinearLayout tipsWrapper,
      @NonNull ImageView tripIcon, @NonNull TextView tripPayment,
      @NonNull TextView tripValue) {
    this.rootView = rootView;
    this.btnOrderComplete = btnOrderComplete;
    this.comment = comment;
    this.commentWrapper = commentWrapper;
    this.decreaseBtn = decreaseBtn;
    this.divider = divider;
    this.increaseBtn = increaseBtn;
    this.quantity = quantity;
    this.rating = rating;
    this.rootF = rootF;
    this.savedTags = savedTags;
    this.standardWrapper = standardWrapper;
    this.stateBar = stateBar;
    this.tagBehavior = tagBehavior;
    this.tagCar = tagCar;
    this.tagDriving = tagDriving;
    this.tagPlace = tagPlace;
    this.tagRoute = tagRoute;
    this.tagSmell = tagSmell;
    this.tagTitle = tagTitle;
    this.tipsWrapper = tipsWrapper;
    this.tripIcon = tripIcon;
    this.tripPayment = tripPayment;
    this.tripValue = tripValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens after inflation through addView, so a
    // caller passing true must also supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a layout lacking any required
    // id fails here, at inflation time.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after a break. If comment is
      // absent, id is still R.id.comment and the message names that resource.
      id = R.id.btn_order_complete;
      CompleteTaxiButton btnOrderComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderComplete == null) {
        break missingId;
      }

      id = R.id.comment;
      AppCompatEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_wrapper;
      RelativeLayout commentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (commentWrapper == null) {
        break missingId;
      }

      id = R.id.decrease_btn;
      ImageView decreaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (decreaseBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.rating;
      CustomRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // This root cast sits between lookups but leaves id untouched. If the root is not a
      // RelativeLayout, it throws ClassCastException here, before saved_tags and the later ids are
      // checked, rather than the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.saved_tags;
      FlowLayout savedTags = ViewBindings.findChildViewById(rootView, id);
      if (savedTags == null) {
        break missingId;
      }

      id = R.id.standard_wrapper;
      LinearLayout standardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (standardWrapper == null) {
        break missingId;
      }

      id = R.id.state_bar;
      LinearLayout stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      // The six tag views are checked one after another. When several are missing, only the first
      // in this order is reported.
      id = R.id.tag_behavior;
      CheckableTagView tagBehavior = ViewBindings.findChildViewById(rootView, id);
      if (tagBehavior == null) {
        break missingId;
      }

      id = R.id.tag_car;
      CheckableTagView tagCar = ViewBindings.findChildViewById(rootView, id);
      if (tagCar == null) {
        break missingId;
      }

      id = R.id.tag_driving;
      CheckableTagView tagDriving = ViewBindings.findChildViewById(rootView, id);
      if (tagDriving == null) {
        break missingId;
      }

      id = R.id.tag_place;
      CheckableTagView tagPlace = ViewBindings.findChildViewById(rootView, id);
      if (tagPlace == null) {
        break missingId;
      }

      id = R.id.tag_route;
      CheckableTagView tagRoute = ViewBindings.findChildViewById(rootView, id);
      if (tagRoute == null) {
        break missingId;
      }

      id = R.id.tag_smell;
      CheckableTagView tagSmell = ViewBindings.findChildViewById(rootView, id);
      if (tagSmell == null) {
        break missingId;
      }

      id = R.id.tag_title;
      TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      id = R.id.tipsWrapper;
      LinearLayout tipsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tipsWrapper == null) {
        break missingId;
      }

      id = R.id.trip_icon;
      ImageView tripIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripIcon == null) {
        break missingId;
      }

      id = R.id.trip_payment;
      TextView tripPayment = ViewBindings.findChildViewById(rootView, id);
      if (tripPayment == null) {
        break missingId;
      }

      id = R.id.trip_value;
      TextView tripValue = ViewBindings.findChildViewById(rootView, id);
      if (tripValue == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. root and the cast rootView are the same
      // object, passed as both rootView and rootF.
      return new FragmentOrderCompleteBinding((RelativeLayout) rootView, btnOrderComplete, comment,
          commentWrapper, decreaseBtn, divider, increaseBtn, quantity, rating, root, savedTags,
          standardWrapper, stateBar, tagBehavior, tagCar, tagDriving, tagPlace, tagRoute, tagSmell,
          tagTitle, tipsWrapper, tripIcon, tripPayment, tripValue);
    }
    // Shared exit for every break above. The stored int becomes a readable resource name, and the
    // NullPointerException ensures a binding is never built from a partial set of views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
