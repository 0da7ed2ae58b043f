/*
 * Gives typed access to the twelve child views of the activity_map_ride layout under a
 * CoordinatorLayout root. These include a bottom sheet, two fare RecyclerViews, a
 * FragmentContainerView and several custom buttons. Callers inflate the layout through either
 * inflate overload, which both hand the new tree to bind, or call bind on an existing tree. bind
 * finds the children one at a time in the order of the constructor's parameters. It returns a
 * binding only when all twelve are found, and otherwise throws for the first missing id.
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
import com.syneza.ui.widgets.PointsButton;
import com.syneza.ui.widgets.RideView;
import com.syneza.ui.widgets.RouteButton;
import com.syneza.ui.widgets.UserButton;

/**
 * All fields are non-null and final; they are set only by the constructor, which bind calls after
 * every lookup has passed.
 */
public final class MapRideBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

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
  public final PointsButton points;

  @NonNull
  public final RideView rideInfo;

  @NonNull
  public final UserButton users;

  /**
   * Parameter order must match the argument order in bind, since several parameters share a type,
   * such as the two RecyclerViews and the two plain Views, and a swap would still compile.
   */
  public MapRideBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull CloseButton close, @NonNull View dash, @NonNull FrameLayout dim,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull View hide,
      @NonNull RecyclerView listFares, @NonNull RecyclerView listFaresShort,
      @NonNull RouteButton location, @NonNull PointsButton points, @NonNull RideView rideInfo,
      @NonNull UserButton users) {
    this.root = rootView;
    this.bottomSheet = bottomSheet;
    this.close = close;
    this.dash = dash;
    this.dim = dim;
    this.fragmentContainerView = fragmentContainerView;
    this.hide = hide;
    this.listFares = listFares;
    this.listFaresShort = listFaresShort;
    this.location = location;
    this.points = points;
    this.rideInfo = rideInfo;
    this.users = users;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static MapRideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params in the layout are not applied by a parent at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the root afterwards only when asked; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapRideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several ids are missing, the error names the first in
    // this order, bottom_sheet before close and so on.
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
      // dash is typed only as View, so any view class with this id passes the lookup.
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
      // hide, like dash, accepts any view type for its id.
      View hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.list_fares;
      // Each of the two RecyclerViews has its own id, so list_fares and list_fares_short must both
      // be present for the binding to be created.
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

      id = R.id.points;
      PointsButton points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.ride_info;
      RideView rideInfo = ViewBindings.findChildViewById(rootView, id);
      if (rideInfo == null) {
        break missingId;
      }

      id = R.id.users;
      UserButton users = ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new MapRideBinding((CoordinatorLayout) rootView, bottomSheet, close, dash, dim,
          fragmentContainerView, hide, listFares, listFaresShort, location, points, rideInfo, users);
    }
    // id still holds the lookup that failed, because each assignment comes just before its own
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
