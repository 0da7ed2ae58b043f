/*
 * Exposes the driver-reject screen's views under a RelativeLayout root: a back button, a car bar
 * with colour, badge, distance, model and number fields, a driver picture, and a state bar with
 * its title. inflate builds the tree and hands it to bind. bind resolves the ten child ids one
 * after another and builds the binding only when all of them are found; otherwise it throws,
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class OrderDriverRejectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RelativeLayout carBar;

  @NonNull
  public final CustomTextView carColor;

  @NonNull
  public final View carColorBadge;

  @NonNull
  public final CustomTextView carDistance;

  @NonNull
  public final CustomTextView carModel;

  @NonNull
  public final CustomTextView carNumber;

  @NonNull
  public final ImageView driverPic;

  @NonNull
  public final LinearLayout stateBar;

  @NonNull
  public final TextView stateTitle;

  /**
   * Takes the views in the same order that bind finds them. Calling it directly skips the presence
   * checks that bind makes.
   */
  public OrderDriverRejectBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBack,
      @NonNull RelativeLayout carBar, @NonNull CustomTextView carColor,
      @NonNull View carColorBadge, @NonNull CustomTextView carDistance,
      @NonNull CustomTextView carModel, @NonNull CustomTextView carNumber,
      @NonNull ImageView driverPic, @NonNull LinearLayout stateBar,
      @NonNull TextView stateTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.carBar = carBar;
    this.carColor = carColor;
    this.carColorBadge = carColorBadge;
    this.carDistance = carDistance;
    this.carModel = carModel;
    this.carNumber = carNumber;
    this.driverPic = driverPic;
    this.stateBar = stateBar;
    this.stateTitle = stateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDriverRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDriverRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. A true attachToParent adds the view by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_driver_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDriverRejectBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // findChildViewById searches the root's descendants, so ids such as car_color are found
    // whether they sit directly under the root or are nested deeper. The first null ends the
    // search.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.car_bar;
      RelativeLayout carBar = ViewBindings.findChildViewById(rootView, id);
      if (carBar == null) {
        break missingId;
      }

      id = R.id.car_color;
      CustomTextView carColor = ViewBindings.findChildViewById(rootView, id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.car_color_badge;
      View carColorBadge = ViewBindings.findChildViewById(rootView, id);
      if (carColorBadge == null) {
        break missingId;
      }

      id = R.id.car_distance;
      CustomTextView carDistance = ViewBindings.findChildViewById(rootView, id);
      if (carDistance == null) {
        break missingId;
      }

      id = R.id.car_model;
      CustomTextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.car_number;
      CustomTextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.driver_pic;
      ImageView driverPic = ViewBindings.findChildViewById(rootView, id);
      if (driverPic == null) {
        break missingId;
      }

      id = R.id.state_bar;
      LinearLayout stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. Any other root type fails with ClassCastException
      // instead of the missing-view error.
      return new OrderDriverRejectBinding((RelativeLayout) rootView, btnBack, carBar, carColor,
          carColorBadge, carDistance, carModel, carNumber, driverPic, stateBar, stateTitle);
    }
    // The id is turned into its resource name, such as package:id/state_title, so the exception
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
