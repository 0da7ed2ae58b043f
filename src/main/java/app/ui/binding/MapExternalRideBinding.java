/*
 * Holds typed references to the views of the external ride map screen: a CoordinatorLayout root
 * plus ten children, which include a bottom sheet, close and route buttons, two fare lists, a
 * fragment container, a ride view and plain views. inflate builds the tree from the layout,
 * optionally adds it to a parent, and then calls bind, which resolves each child id in a fixed
 * order. All fields are final and point at views inside the inflated tree, so the binding stays
 * tied to the root passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.widgets.CloseButton;
import com.syneza.ui.widgets.RideView;
import com.syneza.ui.widgets.RouteButton;

public final class MapExternalRideBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CloseButton close;

  @NonNull
  public final View dash;

  @NonNull
  public final FrameLayout dim;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final View hide;

  @NonNull
  public final RecyclerView listFares;

  @NonNull
  public final RecyclerView listFaresShort;

  @NonNull
  public final RouteButton location;

  @NonNull
  public final RideView rideInfo;

  /**
   * Stores the references as given, with no checks. bind is the path that ensures every argument
   * was found in the same tree.
   */
  public MapExternalRideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull CloseButton close, @NonNull View dash,
      @NonNull FrameLayout dim, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull View hide, @NonNull RecyclerView listFares,
      @NonNull RecyclerView listFaresShort, @NonNull RouteButton location,
      @NonNull RideView rideInfo) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.close = close;
    this.dash = dash;
    this.dim = dim;
    this.fragmentContainerView = fragmentContainerView;
    this.hide = hide;
    this.listFares = listFares;
    this.listFaresShort = listFaresShort;
    this.location = location;
    this.rideInfo = rideInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapExternalRideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not turned into layout params, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapExternalRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. A true attachToParent adds
    // the view by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_external_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapExternalRideBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Lookups run in the order listed, and a null breaks out with id still holding that lookup's
    // id. If bottom_sheet and ride_info were both absent, the error would name bottom_sheet,
    // because the check for ride_info is never reached.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.dim;
      FrameLayout dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.hide;
      View hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.list_fares;
      RecyclerView listFares = ViewBindings.findChildViewById(rootView, id);
      if (listFares == null) {
        break missingId;
      }

      id = R.id.list_fares_short;
      RecyclerView listFaresShort = ViewBindings.findChildViewById(rootView, id);
      if (listFaresShort == null) {
        break missingId;
      }

      id = R.id.location;
      RouteButton location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.ride_info;
      RideView rideInfo = ViewBindings.findChildViewById(rootView, id);
      if (rideInfo == null) {
        break missingId;
      }

      // The cast expects a CoordinatorLayout root. Any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new MapExternalRideBinding((CoordinatorLayout) rootView, bottomSheet, close, dash, dim,
          fragmentContainerView, hide, listFares, listFaresShort, location, rideInfo);
    }
    // getResourceName gives the full name in the form package:id/entry. A missing fare list is
    // therefore reported as ...:id/list_fares rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
