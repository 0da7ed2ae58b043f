/*
 * Binds the navigation drawer layout: a LinearLayout root holding a personal-info button, a
 * wrapper, eight menu widgets of distinct types, and four text views for the user's email, name
 * and phone and a version label. Both inflate methods funnel into bind, which looks up all
 * fourteen children before calling the constructor, so any instance it returns has every field
 * set. Callers keep the binding and reach the views through its public final fields. getRoot
 * returns the view to place in a fragment or container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.BridgeDrawerMenu;
import com.syneza.ui.widgets.ContractDrawerMenu;
import com.syneza.ui.widgets.DriverDrawerMenu;
import com.syneza.ui.widgets.HistoryDrawerMenu;
import com.syneza.ui.widgets.PaymentDrawerMenu;
import com.syneza.ui.widgets.PromoDrawerMenu;
import com.syneza.ui.widgets.ShareDrawerMenu;
import com.syneza.ui.widgets.SupportDrawerMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDrawerBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPersonal;

  @NonNull
  public final BridgeDrawerMenu menuItemBridge;

  @NonNull
  public final ContractDrawerMenu menuItemContract;

  @NonNull
  public final DriverDrawerMenu menuItemDriver;

  @NonNull
  public final HistoryDrawerMenu menuItemHistory;

  @NonNull
  public final PaymentDrawerMenu menuItemPayment;

  @NonNull
  public final PromoDrawerMenu menuItemPromo;

  @NonNull
  public final ShareDrawerMenu menuItemShare;

  @NonNull
  public final SupportDrawerMenu menuItemSupport;

  /**
   * Found by searching from the root like every other field, not from inside any other bound view.
   */
  @NonNull
  public final LinearLayout menuItemWrapper;

  @NonNull
  public final CustomTextView userEmail;

  @NonNull
  public final CustomTextView userName;

  @NonNull
  public final CustomTextView userPhone;

  @NonNull
  public final CustomTextView version;

  public FragmentDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnPersonal, @NonNull BridgeDrawerMenu menuItemBridge,
      @NonNull ContractDrawerMenu menuItemContract, @NonNull DriverDrawerMenu menuItemDriver,
      @NonNull HistoryDrawerMenu menuItemHistory, @NonNull PaymentDrawerMenu menuItemPayment,
      @NonNull PromoDrawerMenu menuItemPromo, @NonNull ShareDrawerMenu menuItemShare,
      @NonNull SupportDrawerMenu menuItemSupport, @NonNull LinearLayout menuItemWrapper,
      @NonNull CustomTextView userEmail, @NonNull CustomTextView userName,
      @NonNull CustomTextView userPhone, @NonNull CustomTextView version) {
    this.rootView = rootView;
    this.btnPersonal = btnPersonal;
    this.menuItemBridge = menuItemBridge;
    this.menuItemContract = menuItemContract;
    this.menuItemDriver = menuItemDriver;
    this.menuItemHistory = menuItemHistory;
    this.menuItemPayment = menuItemPayment;
    this.menuItemPromo = menuItemPromo;
    this.menuItemShare = menuItemShare;
    this.menuItemSupport = menuItemSupport;
    this.menuItemWrapper = menuItemWrapper;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPhone = userPhone;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added by hand
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below while id still
    // names that lookup.
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent. With both
      // menu_item_promo and version missing, the promo check breaks first and only promo is named.
      id = R.id.btn_personal;
      LinearLayout btnPersonal = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonal == null) {
        break missingId;
      }

      id = R.id.menu_item_bridge;
      BridgeDrawerMenu menuItemBridge = ViewBindings.findChildViewById(rootView, id);
      if (menuItemBridge == null) {
        break missingId;
      }

      id = R.id.menu_item_contract;
      ContractDrawerMenu menuItemContract = ViewBindings.findChildViewById(rootView, id);
      if (menuItemContract == null) {
        break missingId;
      }

      id = R.id.menu_item_driver;
      DriverDrawerMenu menuItemDriver = ViewBindings.findChildViewById(rootView, id);
      if (menuItemDriver == null) {
        break missingId;
      }

      id = R.id.menu_item_history;
      HistoryDrawerMenu menuItemHistory = ViewBindings.findChildViewById(rootView, id);
      if (menuItemHistory == null) {
        break missingId;
      }

      id = R.id.menu_item_payment;
      PaymentDrawerMenu menuItemPayment = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPayment == null) {
        break missingId;
      }

      id = R.id.menu_item_promo;
      PromoDrawerMenu menuItemPromo = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPromo == null) {
        break missingId;
      }

      id = R.id.menu_item_share;
      ShareDrawerMenu menuItemShare = ViewBindings.findChildViewById(rootView, id);
      if (menuItemShare == null) {
        break missingId;
      }

      id = R.id.menu_item_support;
      SupportDrawerMenu menuItemSupport = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSupport == null) {
        break missingId;
      }

      id = R.id.menu_item_wrapper;
      LinearLayout menuItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (menuItemWrapper == null) {
        break missingId;
      }

      id = R.id.user_email;
      CustomTextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      CustomTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      CustomTextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.version;
      CustomTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast needs the root passed to
      // bind to be a LinearLayout.
      return new FragmentDrawerBinding((LinearLayout) rootView, btnPersonal, menuItemBridge,
          menuItemContract, menuItemDriver, menuItemHistory, menuItemPayment, menuItemPromo,
          menuItemShare, menuItemSupport, menuItemWrapper, userEmail, userName, userPhone, version);
    }
    // Turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null return, so bind never
    // yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
