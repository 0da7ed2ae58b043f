/*
 * Inflates the driver car-selection layout and binds an expand-state image and a RecyclerView of
 * cars under a RelativeLayout root. bind looks up the image, then the list, and throws
 * NullPointerException naming the first id it cannot find. The root is stored as both rootView and
 * rootWrapper, and getRoot returns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class OrderDriverCarSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView expandState;

  @NonNull
  public final RecyclerView listCar;

  @NonNull
  public final RelativeLayout rootWrapper;

  public OrderDriverCarSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView expandState, @NonNull RecyclerView listCar,
      @NonNull RelativeLayout rootWrapper) {
    this.rootView = rootView;
    this.expandState = expandState;
    this.listCar = listCar;
    this.rootWrapper = rootWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDriverCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDriverCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root instead of parent, with parent giving layout params.
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_driver_car_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDriverCarSelectBinding bind(@NonNull View rootView) {
    int id;
    // If expand_state is found but list_car is not, id holds R.id.list_car at the break and the
    // thrown message names that resource.
    missingId: {
      id = R.id.expand_state;
      ImageView expandState = ViewBindings.findChildViewById(rootView, id);
      if (expandState == null) {
        break missingId;
      }

      id = R.id.list_car;
      RecyclerView listCar = ViewBindings.findChildViewById(rootView, id);
      if (listCar == null) {
        break missingId;
      }

      // Same object as rootView; this throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rootWrapper = (RelativeLayout) rootView;

      return new OrderDriverCarSelectBinding((RelativeLayout) rootView, expandState, listCar,
          rootWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
