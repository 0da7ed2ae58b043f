/*
 * Provides typed, non-null references to the views of the activity_map_search layout, rooted at a
 * RelativeLayout. These are a ToAddressView, a back button, a location button, a bottom spacer
 * View and two center-marker images. Inflating here produces the tree and passes it to bind, which
 * checks six children by ID in order and builds the instance only when all are present. No state
 * is kept besides the final view fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.widgets.BackButton;
import com.syneza.ui.widgets.LocationButton;
import com.syneza.ui.widgets.ToAddressView;

public final class MapSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToAddressView address;

  @NonNull
  public final BackButton back;

  @NonNull
  public final View bottomGap;

  @NonNull
  public final LocationButton location;

  /**
   * mapCenter and mapCenterFrom are separate ImageViews with their own IDs, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final ImageView mapCenter;

  @NonNull
  public final ImageView mapCenterFrom;

  public MapSearchBinding(@NonNull RelativeLayout rootView, @NonNull ToAddressView address,
      @NonNull BackButton back, @NonNull View bottomGap, @NonNull LocationButton location,
      @NonNull ImageView mapCenter, @NonNull ImageView mapCenterFrom) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.bottomGap = bottomGap;
    this.location = location;
    this.mapCenter = mapCenter;
    this.mapCenterFrom = mapCenterFrom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_search, parent, false);
    // Attaching is opt-in. When attachToParent is true the parent must be non-null, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.address;
      ToAddressView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_gap;
      View bottomGap = ViewBindings.findChildViewById(rootView, id);
      if (bottomGap == null) {
        break missingId;
      }

      id = R.id.location;
      LocationButton location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map_center;
      ImageView mapCenter = ViewBindings.findChildViewById(rootView, id);
      if (mapCenter == null) {
        break missingId;
      }

      id = R.id.map_center_from;
      ImageView mapCenterFrom = ViewBindings.findChildViewById(rootView, id);
      if (mapCenterFrom == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails the cast with ClassCastException
      // after all six lookups have succeeded.
      return new MapSearchBinding((RelativeLayout) rootView, address, back, bottomGap, location,
          mapCenter, mapCenterFrom);
    }
    // Reached only via a break, so id is the ID that failed, for example R.id.map_center when the
    // first four are found. The message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
