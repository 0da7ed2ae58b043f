/*
 * Holds typed references to the views of the activity_order layout, whose root is a DrawerLayout,
 * so callers reach each view through a field instead of repeated lookups. Both inflate overloads
 * build the hierarchy and pass its root to bind. bind resolves every required id under that root
 * in a fixed order and then calls the constructor with the results. If any lookup fails, bind
 * throws a NullPointerException naming the first missing id instead of returning a partly filled
 * binding. Every field is final and is assigned once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.syneza.R;
import com.syneza.ui.views.RippleSearchView;
import com.syneza.ui.widgets.BackButton;
import com.syneza.ui.widgets.CloseButton;
import com.syneza.ui.widgets.DrawerButton;
import com.syneza.ui.widgets.LocationButton;
import com.syneza.ui.widgets.SearchCarTaxiButton;

/**
 * Implements ViewBinding so generic code can call getRoot to obtain the inflated hierarchy without
 * knowing the layout.
 */
public final class ActivityOrderBinding implements ViewBinding {
  /**
   * The layout root. bind stores this same DrawerLayout here and in drawer, so when built through
   * bind the two fields refer to one object.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final LinearLayout adviceExtra;

  @NonNull
  public final BackButton back;

  @NonNull
  public final FrameLayout bid;

  @NonNull
  public final TextView bidBtnApply;

  @NonNull
  public final TextView bidBtnMinus;

  @NonNull
  public final TextView bidBtnPlus;

  @NonNull
  public final TextView bidValue;

  @NonNull
  public final FrameLayout birthday;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetCancel;

  @NonNull
  public final TextView btnOrderCancel;

  @NonNull
  public final SearchCarTaxiButton btnSearch;

  @NonNull
  public final CloseButton close;

  @NonNull
  public final AppCompatImageView closeBirthday;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout dim;

  /**
   * Not found by id: bind fills this by casting the root, so it is identical to rootView.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final DrawerButton drawerBtn;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RelativeLayout locRoot;

  @NonNull
  public final LocationButton location;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View orderBottom;

  @NonNull
  public final FrameLayout orderContainer;

  @NonNull
  public final RippleSearchView rippleSearch;

  public ActivityOrderBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout adviceExtra,
      @NonNull BackButton back, @NonNull FrameLayout bid, @NonNull TextView bidBtnApply,
      @NonNull TextView bidBtnMinus, @NonNull TextView bidBtnPlus, @NonNull TextView bidValue,
      @NonNull FrameLayout birthday, @NonNull RelativeLayout bottomSheet,
      @NonNull LinearLayout bottomSheetCancel, @NonNull TextView btnOrderCancel,
      @NonNull SearchCarTaxiButton btnSearch, @NonNull CloseButton close,
      @NonNull AppCompatImageView closeBirthday, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout dim, @NonNull DrawerLayout drawer, @NonNull DrawerButton drawerBtn,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull RelativeLayout locRoot,
      @NonNull LocationButton location, @NonNull NavigationView navigationView,
      @NonNull View orderBottom, @NonNull FrameLayout orderContainer,
      @NonNull RippleSearchView rippleSearch) {
    this.rootView = rootView;
    this.adviceExtra = adviceExtra;
    this.back = back;
    this.bid = bid;
    this.bidBtnApply = bidBtnApply;
    this.bidBtnMinus = bidBtnMinus;
    this.bidBtnPlus = bidBtnPlus;
    this.bidValue = bidValue;
    this.birthday = birthday;
    this.bottomSheet = bottomSheet;
    this.bottomSheetCancel = bottomSheetCancel;
    this.btnOrderCancel = btnOrderCancel;
    this.btnSearch = btnSearch;
    this.close = close;
    this.closeBirthday = closeBirthday;
    this.coordinator = coordinator;
    this.dim = dim;
    this.drawer = drawer;
    this.drawerBtn = drawerBtn;
    this.fragmentContainerView = fragmentContainerView;
    this.locRoot = locRoot;
    this.location = location;
    this.navigationView = navigationView;
    this.orderBottom = orderBottom;
    this.orderContainer = orderContainer;
    this.rippleSearch = rippleSearch;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. LayoutInflater then ignores the layout params on the XML root tag,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent, and parent is used only to build layout params. Attaching happens separately
    // below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the throw after it, while full success
    // returns from inside. Control therefore reaches the code after the block only when a view is
    // missing.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, with both back and bid
      // absent, id ends as R.id.back and only back is reported.
      id = R.id.advice_extra;
      // findChildViewById searches the children of rootView, not rootView itself, so the root can
      // never satisfy these ids.
      LinearLayout adviceExtra = ViewBindings.findChildViewById(rootView, id);
      if (adviceExtra == null) {
        break missingId;
      }

      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bid;
      FrameLayout bid = ViewBindings.findChildViewById(rootView, id);
      if (bid == null) {
        break missingId;
      }

      id = R.id.bid_btn_apply;
      TextView bidBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (bidBtnApply == null) {
        break missingId;
      }

      id = R.id.bid_btn_minus;
      TextView bidBtnMinus = ViewBindings.findChildViewById(rootView, id);
      if (bidBtnMinus == null) {
        break missingId;
      }

      id = R.id.bid_btn_plus;
      TextView bidBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (bidBtnPlus == null) {
        break missingId;
      }

      id = R.id.bid_value;
      TextView bidValue = ViewBindings.findChildViewById(rootView, id);
      if (bidValue == null) {
        break missingId;
      }

      id = R.id.birthday;
      FrameLayout birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_cancel;
      LinearLayout bottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCancel == null) {
        break missingId;
      }

      id = R.id.btn_order_cancel;
      TextView btnOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderCancel == null) {
        break missingId;
      }

      id = R.id.btn_search;
      SearchCarTaxiButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_birthday;
      AppCompatImageView closeBirthday = ViewBindings.findChildViewById(rootView, id);
      if (closeBirthday == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.dim;
      FrameLayout dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      // The drawer is the root itself rather than a child, so it is taken by cast with no null
      // check. A root that is not a DrawerLayout throws ClassCastException here, before the
      // remaining lookups.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawer_btn;
      DrawerButton drawerBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawerBtn == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.loc_root;
      RelativeLayout locRoot = ViewBindings.findChildViewById(rootView, id);
      if (locRoot == null) {
        break missingId;
      }

      id = R.id.location;
      LocationButton location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.order_bottom;
      View orderBottom = ViewBindings.findChildViewById(rootView, id);
      if (orderBottom == null) {
        break missingId;
      }

      id = R.id.order_container;
      FrameLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.ripple_search;
      RippleSearchView rippleSearch = ViewBindings.findChildViewById(rootView, id);
      if (rippleSearch == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object as drawer.
      return new ActivityOrderBinding((DrawerLayout) rootView, adviceExtra, back, bid, bidBtnApply,
          bidBtnMinus, bidBtnPlus, bidValue, birthday, bottomSheet, bottomSheetCancel,
          btnOrderCancel, btnSearch, close, closeBirthday, coordinator, dim, drawer, drawerBtn,
          fragmentContainerView, locRoot, location, navigationView, orderBottom, orderContainer,
          rippleSearch);
    }
    // Reached only after a break. id still holds the id whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
