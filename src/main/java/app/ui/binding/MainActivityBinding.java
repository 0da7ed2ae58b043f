/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields for the address
 * widgets, the map-center marker, the action buttons, the navigation view and the fragment
 * container. inflate creates the tree and delegates to bind. bind resolves seventeen children by
 * ID in a fixed order and takes the drawer field from the root itself. It either returns a fully
 * populated instance or throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.syneza.R;
import com.syneza.ui.views.AddressPointView;
import com.syneza.ui.widgets.BridgeButton;
import com.syneza.ui.widgets.DrawerButton;
import com.syneza.ui.widgets.FromAddressView;
import com.syneza.ui.widgets.FutureButton;
import com.syneza.ui.widgets.LocationButton;
import com.syneza.ui.widgets.PhoneButton;
import com.syneza.ui.widgets.ShareButton;

public final class MainActivityBinding implements ViewBinding {
  /**
   * The layout's outer DrawerLayout; the drawer field below refers to the same object.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final FromAddressView address;

  @NonNull
  public final LinearLayout addressWrapper;

  @NonNull
  public final View bottomGap;

  @NonNull
  public final BridgeButton bridge;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final DrawerButton drawerBtn;

  /**
   * The host view into which fragments are placed; its content is not managed by this class.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final View futureAnimBg;

  @NonNull
  public final FutureButton futureBtn;

  @NonNull
  public final LocationButton location;

  /**
   * Here mapCenter is an AddressPointView, whereas the map-search binding's field of the same name
   * is a plain ImageView.
   */
  @NonNull
  public final AddressPointView mapCenter;

  @NonNull
  public final RelativeLayout markerWrapper;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final PhoneButton phone;

  @NonNull
  public final LinearLayout repeatWrapper;

  @NonNull
  public final ShareButton share;

  @NonNull
  public final LinearLayout uploadWrapper;

  /**
   * Stores the views it is given without checks, so building an instance directly skips the
   * missing-ID checks that bind performs.
   */
  public MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull FromAddressView address,
      @NonNull LinearLayout addressWrapper, @NonNull View bottomGap, @NonNull BridgeButton bridge,
      @NonNull RelativeLayout container, @NonNull DrawerLayout drawer,
      @NonNull DrawerButton drawerBtn, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull View futureAnimBg, @NonNull FutureButton futureBtn,
      @NonNull LocationButton location, @NonNull AddressPointView mapCenter,
      @NonNull RelativeLayout markerWrapper, @NonNull NavigationView navigationView,
      @NonNull PhoneButton phone, @NonNull LinearLayout repeatWrapper, @NonNull ShareButton share,
      @NonNull LinearLayout uploadWrapper) {
    this.rootView = rootView;
    this.address = address;
    this.addressWrapper = addressWrapper;
    this.bottomGap = bottomGap;
    this.bridge = bridge;
    this.container = container;
    this.drawer = drawer;
    this.drawerBtn = drawerBtn;
    this.fragmentContainerView = fragmentContainerView;
    this.futureAnimBg = futureAnimBg;
    this.futureBtn = futureBtn;
    this.location = location;
    this.mapCenter = mapCenter;
    this.markerWrapper = markerWrapper;
    this.navigationView = navigationView;
    this.phone = phone;
    this.repeatWrapper = repeatWrapper;
    this.share = share;
    this.uploadWrapper = uploadWrapper;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent to supply layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching afterwards with addView keeps the inflated root as the view handed to bind.
    // Inflating with attachToRoot set to true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in the order listed. Changing the order only changes which ID is reported when
      // several are missing.
      id = R.id.address;
      FromAddressView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_wrapper;
      LinearLayout addressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addressWrapper == null) {
        break missingId;
      }

      id = R.id.bottom_gap;
      View bottomGap = ViewBindings.findChildViewById(rootView, id);
      if (bottomGap == null) {
        break missingId;
      }

      id = R.id.bridge;
      BridgeButton bridge = ViewBindings.findChildViewById(rootView, id);
      if (bridge == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The drawer is not looked up among the children. It is the root cast to DrawerLayout, so a
      // root of another type fails here with ClassCastException, before drawer_btn is searched.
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

      id = R.id.future_anim_bg;
      View futureAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (futureAnimBg == null) {
        break missingId;
      }

      id = R.id.future_btn;
      FutureButton futureBtn = ViewBindings.findChildViewById(rootView, id);
      if (futureBtn == null) {
        break missingId;
      }

      id = R.id.location;
      LocationButton location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map_center;
      AddressPointView mapCenter = ViewBindings.findChildViewById(rootView, id);
      if (mapCenter == null) {
        break missingId;
      }

      id = R.id.marker_wrapper;
      RelativeLayout markerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (markerWrapper == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.phone;
      PhoneButton phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.repeat_wrapper;
      LinearLayout repeatWrapper = ViewBindings.findChildViewById(rootView, id);
      if (repeatWrapper == null) {
        break missingId;
      }

      id = R.id.share;
      ShareButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.upload_wrapper;
      LinearLayout uploadWrapper = ViewBindings.findChildViewById(rootView, id);
      if (uploadWrapper == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and drawer end up as the same
      // DrawerLayout.
      return new MainActivityBinding((DrawerLayout) rootView, address, addressWrapper, bottomGap,
          bridge, container, drawer, drawerBtn, fragmentContainerView, futureAnimBg, futureBtn,
          location, mapCenter, markerWrapper, navigationView, phone, repeatWrapper, share,
          uploadWrapper);
    }
    // Reached only through a break. For example, if the first five lookups succeed and drawer_btn
    // is absent, id equals R.id.drawer_btn, and the NullPointerException message ends with that
    // ID's full resource name. getResourceName itself throws Resources.NotFoundException if the ID
    // has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
