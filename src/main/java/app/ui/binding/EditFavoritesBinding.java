/*
 * Wraps the activity_edit_favorites layout: an address list, a recents list with its wrapper, the
 * chosen-address fields with their icon and clear button, a map button, an empty-result text, two
 * wrapper layouts and the toolbar. Both inflate methods produce the root and delegate to bind.
 * bind resolves twelve child ids one after another and constructs the binding only when every one
 * is found. The first absent id stops the chain, and its resource name is thrown in a
 * NullPointerException, so a constructed binding never has a null field.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class EditFavoritesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final CustomTextView btnMap;

  @NonNull
  public final AppCompatEditText chosenAddress;

  @NonNull
  public final AppCompatEditText chosenAddressComment;

  @NonNull
  public final ImageView chosenIcon;

  @NonNull
  public final ImageView clearChosenAddress;

  @NonNull
  public final CustomTextView emptyResult;

  @NonNull
  public final RelativeLayout etWrapper;

  @NonNull
  public final RelativeLayout optionContainer;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final LinearLayout recentWrapper;

  @NonNull
  public final AddressNavigationBar toolbar;

  /**
   * Takes the root plus twelve children, in the same order as the fields. Callers building it
   * directly must keep that order, since several parameters share a type and a swap would compile.
   */
  public EditFavoritesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView addressList,
      @NonNull CustomTextView btnMap, @NonNull AppCompatEditText chosenAddress,
      @NonNull AppCompatEditText chosenAddressComment, @NonNull ImageView chosenIcon,
      @NonNull ImageView clearChosenAddress, @NonNull CustomTextView emptyResult,
      @NonNull RelativeLayout etWrapper, @NonNull RelativeLayout optionContainer,
      @NonNull RecyclerView recentList, @NonNull LinearLayout recentWrapper,
      @NonNull AddressNavigationBar toolbar) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached by addView, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFavoritesBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Lookups run in field order. If both btn_map and toolbar were missing, the message would name
    // btn_map because it is checked first.
    missingId: {
      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.btn_map;
      CustomTextView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.chosen_address;
      // chosen_address and chosen_address_comment are both AppCompatEditText, so only the id keeps
      // them apart.
      AppCompatEditText chosenAddress = ViewBindings.findChildViewById(rootView, id);
      if (chosenAddress == null) {
        break missingId;
      }

      id = R.id.chosen_address_comment;
      AppCompatEditText chosenAddressComment = ViewBindings.findChildViewById(rootView, id);
      if (chosenAddressComment == null) {
        break missingId;
      }

      id = R.id.chosen_icon;
      ImageView chosenIcon = ViewBindings.findChildViewById(rootView, id);
      if (chosenIcon == null) {
        break missingId;
      }

      id = R.id.clear_chosen_address;
      ImageView clearChosenAddress = ViewBindings.findChildViewById(rootView, id);
      if (clearChosenAddress == null) {
        break missingId;
      }

      id = R.id.empty_result;
      CustomTextView emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      id = R.id.et_wrapper;
      RelativeLayout etWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etWrapper == null) {
        break missingId;
      }

      id = R.id.option_container;
      RelativeLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      // BottomRecentsBinding looks up the same recent_list id. The search is scoped to this
      // rootView's subtree, so each binding finds the list in its own layout.
      id = R.id.recent_list;
      RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.recent_wrapper;
      LinearLayout recentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (recentWrapper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // CardsBinding also uses R.id.toolbar but expects a PaymentNavigationBar. Here a view of
      // another class under that id throws ClassCastException on assignment.
      AddressNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a LinearLayout root, because the cast fails at runtime for any other type.
      return new EditFavoritesBinding((LinearLayout) rootView, addressList, btnMap, chosenAddress,
          chosenAddressComment, chosenIcon, clearChosenAddress, emptyResult, etWrapper,
          optionContainer, recentList, recentWrapper, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
