/*
 * Binds the map-editing screen's layout to typed view references. inflate builds the view tree
 * from the layout resource and passes it to bind. bind looks up six required child views by id and
 * wraps them, together with the RelativeLayout root, in one holder of final fields. Callers reach
 * the widgets through those fields and use getRoot as the screen's content view.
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

public final class ActivityMapEditBinding implements ViewBinding {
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

  @NonNull
  public final ImageView mapCenter;

  @NonNull
  public final ImageView mapCenterFrom;

  public ActivityMapEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ToAddressView address, @NonNull BackButton back, @NonNull View bottomGap,
      @NonNull LocationButton location, @NonNull ImageView mapCenter,
      @NonNull ImageView mapCenterFrom) {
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
  public static ActivityMapEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and attaching it is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false only so the inflater builds layout params that fit
    // it. The addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if address is found but back is not, the checks stop at back and the
    // error reports back's resource name.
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

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityMapEditBinding((RelativeLayout) rootView, address, back, bottomGap,
          location, mapCenter, mapCenterFrom);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
