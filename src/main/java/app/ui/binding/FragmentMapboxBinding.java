/*
 * Wraps the map layout, whose root is itself the MapView. bind performs no child lookup, so map
 * and rootView refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syneza.R;

public final class FragmentMapboxBinding implements ViewBinding {
  @NonNull
  public final com.mapbox.mapboxsdk.maps.MapView rootView;

  @NonNull
  public final com.mapbox.mapboxsdk.maps.MapView map;

  public FragmentMapboxBinding(@NonNull com.mapbox.mapboxsdk.maps.MapView rootView,
      @NonNull com.mapbox.mapboxsdk.maps.MapView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public com.mapbox.mapboxsdk.maps.MapView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mapbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapboxBinding bind(@NonNull View rootView) {
    // An explicit check stops a null root before the casts, with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the inflated root is not a MapView.
    com.mapbox.mapboxsdk.maps.MapView map = (com.mapbox.mapboxsdk.maps.MapView) rootView;

    return new FragmentMapboxBinding((com.mapbox.mapboxsdk.maps.MapView) rootView, map);
  }
}
