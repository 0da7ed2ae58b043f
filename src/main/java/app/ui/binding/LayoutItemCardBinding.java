/*
 * Binds the fourteen child views of one inflated item layout, plus its LinearLayout root, to typed
 * final fields for a list or screen to fill. Both inflate overloads inflate the layout and pass it
 * to bind. bind walks the ids in a fixed order and stops at the first one missing, reporting it by
 * resource name in a NullPointerException. Only when every lookup succeeds does it call the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class LayoutItemCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bottom and cSpace are typed only as View, so bind accepts any view class under those ids, and
   * callers reach them through View methods alone.
   */
  @NonNull
  public final View bottom;

  /**
   * cCities is an AppCompatTextView, while the other text fields are CustomTextView. The field
   * types must match the classes in the layout.
   */
  @NonNull
  public final AppCompatTextView cCities;

  @NonNull
  public final CustomTextView cEnable;

  @NonNull
  public final CustomTextView cEnableDays;

  @NonNull
  public final CustomTextView cEnableTime;

  @NonNull
  public final View cSpace;

  @NonNull
  public final CustomTextView cType;

  @NonNull
  public final RelativeLayout cardBg;

  @NonNull
  public final CustomTextView cardPan;

  @NonNull
  public final ImageView cardType;

  @NonNull
  public final AppCompatImageView contractWarning;

  @NonNull
  public final ConstraintLayout contractWrapper;

  @NonNull
  public final CustomTextView error;

  @NonNull
  public final ImageView menu;

  /**
   * Takes all fifteen views by position. Six CustomTextView and two ImageView parameters sit side
   * by side, so swapping arguments of the same type still compiles but wires the fields to the
   * wrong views.
   */
  public LayoutItemCardBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull AppCompatTextView cCities, @NonNull CustomTextView cEnable,
      @NonNull CustomTextView cEnableDays, @NonNull CustomTextView cEnableTime,
      @NonNull View cSpace, @NonNull CustomTextView cType, @NonNull RelativeLayout cardBg,
      @NonNull CustomTextView cardPan, @NonNull ImageView cardType,
      @NonNull AppCompatImageView contractWarning, @NonNull ConstraintLayout contractWrapper,
      @NonNull CustomTextView error, @NonNull ImageView menu) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cCities = cCities;
    this.cEnable = cEnable;
    this.cEnableDays = cEnableDays;
    this.cEnableTime = cEnableTime;
    this.cSpace = cSpace;
    this.cType = cType;
    this.cardBg = cardBg;
    this.cardPan = cardPan;
    this.cardType = cardType;
    this.contractWarning = contractWarning;
    this.contractWrapper = contractWrapper;
    this.error = error;
    this.menu = menu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. The root is added afterwards, so that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCardBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The id variable is set before each lookup, so whenever a break occurs it holds exactly the
    // id that failed. For example, if bottom and c_cities are found but c_enable is not, the loop
    // of checks stops there, id is R.id.c_enable, and the message names that resource.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.c_cities;
      // findChildViewById is generic and returns whatever type this variable asks for. If the
      // layout holds another class under the id, this assignment throws ClassCastException rather
      // than the missing-view error.
      AppCompatTextView cCities = ViewBindings.findChildViewById(rootView, R.id.c_cities);
      if (cCities == null) {
        break missingId;
      }

      id = R.id.c_enable;
      CustomTextView cEnable = ViewBindings.findChildViewById(rootView, R.id.c_enable);
      if (cEnable == null) {
        break missingId;
      }

      id = R.id.c_enable_days;
      CustomTextView cEnableDays = ViewBindings.findChildViewById(rootView, R.id.c_enable_days);
      if (cEnableDays == null) {
        break missingId;
      }

      id = R.id.c_enable_time;
      CustomTextView cEnableTime = ViewBindings.findChildViewById(rootView, R.id.c_enable_time);
      if (cEnableTime == null) {
        break missingId;
      }

      id = R.id.c_space;
      View cSpace = ViewBindings.findChildViewById(rootView, R.id.c_space);
      if (cSpace == null) {
        break missingId;
      }

      id = R.id.c_type;
      CustomTextView cType = ViewBindings.findChildViewById(rootView, R.id.c_type);
      if (cType == null) {
        break missingId;
      }

      id = R.id.card_bg;
      RelativeLayout cardBg = ViewBindings.findChildViewById(rootView, R.id.card_bg);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.card_pan;
      CustomTextView cardPan = ViewBindings.findChildViewById(rootView, R.id.card_pan);
      if (cardPan == null) {
        break missingId;
      }

      id = R.id.card_type;
      ImageView cardType = ViewBindings.findChildViewById(rootView, R.id.card_type);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.contract_warning;
      AppCompatImageView contractWarning = ViewBindings.findChildViewById(rootView, R.id.contract_warning);
      if (contractWarning == null) {
        break missingId;
      }

      id = R.id.contract_wrapper;
      ConstraintLayout contractWrapper = ViewBindings.findChildViewById(rootView, R.id.contract_wrapper);
      if (contractWrapper == null) {
        break missingId;
      }

      id = R.id.error;
      CustomTextView error = ViewBindings.findChildViewById(rootView, R.id.error);
      if (error == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, R.id.menu);
      if (menu == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Many of them share a type,
      // so the order is the only check here.
      return new LayoutItemCardBinding((LinearLayout) rootView, bottom, cCities, cEnable,
          cEnableDays, cEnableTime, cSpace, cType, cardBg, cardPan, cardType, contractWarning,
          contractWrapper, error, menu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
