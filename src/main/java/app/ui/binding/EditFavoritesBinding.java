package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.AddressNavigationBar;

import kgyfkythat.vrjnqucdkj_2;
import kgyfkythat.yjsnmddfnr_2;
import n0.ibzphkbtmt_2;
import n0.khjnvckbwi_2;

/**
 * Holds the views of the activity_edit_favorites layout, each found once by id in bind so callers
 * can use the fields without further lookups.
 */
public final class EditFavoritesBinding implements khjnvckbwi_2 {
  @vrjnqucdkj_2
  public final LinearLayout rootView;

  @vrjnqucdkj_2
  public final RecyclerView addressList;

  @vrjnqucdkj_2
  public final CustomTextView btnMap;

  @vrjnqucdkj_2
  public final AppCompatEditText chosenAddress;

  @vrjnqucdkj_2
  public final AppCompatEditText chosenAddressComment;

  @vrjnqucdkj_2
  public final ImageView chosenIcon;

  @vrjnqucdkj_2
  public final ImageView clearChosenAddress;

  @vrjnqucdkj_2
  public final CustomTextView emptyResult;

  @vrjnqucdkj_2
  public final RelativeLayout etWrapper;

  @vrjnqucdkj_2
  public final RelativeLayout optionContainer;

  @vrjnqucdkj_2
  public final RecyclerView recentList;

  @vrjnqucdkj_2
  public final LinearLayout recentWrapper;

  @vrjnqucdkj_2
  public final AddressNavigationBar toolbar;

  public EditFavoritesBinding(@vrjnqucdkj_2 LinearLayout rootView, @vrjnqucdkj_2 RecyclerView addressList,
      @vrjnqucdkj_2 CustomTextView btnMap, @vrjnqucdkj_2 AppCompatEditText chosenAddress,
      @vrjnqucdkj_2 AppCompatEditText chosenAddressComment, @vrjnqucdkj_2 ImageView chosenIcon,
      @vrjnqucdkj_2 ImageView clearChosenAddress, @vrjnqucdkj_2 CustomTextView emptyResult,
      @vrjnqucdkj_2 RelativeLayout etWrapper, @vrjnqucdkj_2 RelativeLayout optionContainer,
      @vrjnqucdkj_2 RecyclerView recentList, @vrjnqucdkj_2 LinearLayout recentWrapper,
      @vrjnqucdkj_2 AddressNavigationBar toolbar) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.btnMap = btnMap;
    this.chosenAddress = chosenAddress;
    this.chosenAddressComment = chosenAddressComment;
    this.chosenIcon = chosenIcon;
    this.clearChosenAddress = clearChosenAddress;
    this.emptyResult = emptyResult;
    this.etWrapper = etWrapper;
    this.optionContainer = optionContainer;
    this.recentList = recentList;
    this.recentWrapper = recentWrapper;
    this.toolbar = toolbar;
  }

  @Override
  @vrjnqucdkj_2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters from the root element are not applied until
   * the caller adds the view somewhere.
   */
  @vrjnqucdkj_2
  public static EditFavoritesBinding inflate(@vrjnqucdkj_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @vrjnqucdkj_2
  public static EditFavoritesBinding inflate(@vrjnqucdkj_2 LayoutInflater inflater,
      @yjsnmddfnr_2 ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand below, so bind
    // receives the inflated root itself rather than the parent it was attached to.
    View root = inflater.inflate(R.layout.activity_edit_favorites, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws; the one-argument
    // inflate avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @vrjnqucdkj_2
  public static EditFavoritesBinding bind(@vrjnqucdkj_2 View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.ViewIds.address_list;
      RecyclerView addressList = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.ViewIds.btn_map;
      CustomTextView btnMap = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.ViewIds.chosen_address;
      AppCompatEditText chosenAddress = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (chosenAddress == null) {
        break missingId;
      }

      id = R.ViewIds.chosen_address_comment;
      AppCompatEditText chosenAddressComment = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (chosenAddressComment == null) {
        break missingId;
      }

      id = R.ViewIds.chosen_icon;
      ImageView chosenIcon = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (chosenIcon == null) {
        break missingId;
      }

      id = R.ViewIds.clear_chosen_address;
      ImageView clearChosenAddress = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (clearChosenAddress == null) {
        break missingId;
      }

      id = R.ViewIds.empty_result;
      CustomTextView emptyResult = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      id = R.ViewIds.et_wrapper;
      RelativeLayout etWrapper = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (etWrapper == null) {
        break missingId;
      }

      id = R.ViewIds.option_container;
      RelativeLayout optionContainer = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.ViewIds.recent_list;
      RecyclerView recentList = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      id = R.ViewIds.recent_wrapper;
      LinearLayout recentWrapper = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (recentWrapper == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      AddressNavigationBar toolbar = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new EditFavoritesBinding((LinearLayout) rootView, addressList, btnMap, chosenAddress,
          chosenAddressComment, chosenIcon, clearChosenAddress, emptyResult, etWrapper,
          optionContainer, recentList, recentWrapper, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching binding failures
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
