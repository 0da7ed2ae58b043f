/*
 * Binds layout_item_car, a frame root holding car details (model, colour with badge, distance,
 * vaccination label), a favourite marker and a clickable driver area with its picture. bind finds
 * the eight children in a fixed order and fails on the first missing one. The root is never looked
 * up but taken from the view passed in. Built through bind or inflate, root and rootCopy therefore
 * refer to the same FrameLayout object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.syneza.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView carColor;

  @NonNull
  public final View carColorBadge;

  @NonNull
  public final AppCompatTextView carDistance;

  @NonNull
  public final View carFavorite;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final AppCompatTextView carVaccinated;

  @NonNull
  public final RelativeLayout driverClick;

  @NonNull
  public final ImageView driverPic;

  @NonNull
  public final FrameLayout rootCopy;

  /**
   * The parameter named root fills rootCopy while rootView fills root, so a direct caller must
   * pass the outer view first and the copy last.
   */
  public ItemCarBinding(@NonNull FrameLayout rootView, @NonNull TextView carColor,
      @NonNull View carColorBadge, @NonNull AppCompatTextView carDistance,
      @NonNull View carFavorite, @NonNull TextView carModel,
      @NonNull AppCompatTextView carVaccinated, @NonNull RelativeLayout driverClick,
      @NonNull ImageView driverPic, @NonNull FrameLayout root) {
    this.root = rootView;
    this.carColor = carColor;
    this.carColorBadge = carColorBadge;
    this.carDistance = carDistance;
    this.carFavorite = carFavorite;
    this.carModel = carModel;
    this.carVaccinated = carVaccinated;
    this.driverClick = driverClick;
    this.driverPic = driverPic;
    this.rootCopy = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching takes its layout params yet returns the layout
    // root, which bind needs. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return with id still holding the failed lookup. If car_vaccinated
    // is missing after car_color, car_color_badge, car_distance, car_favorite and car_model
    // succeed, the exception names car_vaccinated.
    missingId: {
      id = R.id.car_color;
      TextView carColor = ViewBindings.findChildViewById(rootView, id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.car_color_badge;
      View carColorBadge = ViewBindings.findChildViewById(rootView, id);
      if (carColorBadge == null) {
        break missingId;
      }

      id = R.id.car_distance;
      AppCompatTextView carDistance = ViewBindings.findChildViewById(rootView, id);
      if (carDistance == null) {
        break missingId;
      }

      id = R.id.car_favorite;
      View carFavorite = ViewBindings.findChildViewById(rootView, id);
      if (carFavorite == null) {
        break missingId;
      }

      id = R.id.car_model;
      TextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.car_vaccinated;
      AppCompatTextView carVaccinated = ViewBindings.findChildViewById(rootView, id);
      if (carVaccinated == null) {
        break missingId;
      }

      id = R.id.driver_click;
      RelativeLayout driverClick = ViewBindings.findChildViewById(rootView, id);
      if (driverClick == null) {
        break missingId;
      }

      id = R.id.driver_pic;
      ImageView driverPic = ViewBindings.findChildViewById(rootView, id);
      if (driverPic == null) {
        break missingId;
      }

      // rootCopy is a cast of the same rootView, not a lookup, so it needs no null check. A
      // non-FrameLayout root throws ClassCastException here, before the constructor call's own
      // cast.
      FrameLayout rootCopy = (FrameLayout) rootView;

      return new ItemCarBinding((FrameLayout) rootView, carColor, carColorBadge, carDistance,
          carFavorite, carModel, carVaccinated, driverClick, driverPic, rootCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
