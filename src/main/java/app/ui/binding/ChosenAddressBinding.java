/*
 * Holds direct references to the views of the fragment_chosen_address layout so callers can reach
 * them without repeated lookups. A binding is made either by inflate, which builds the view tree
 * and passes it to bind, or by calling bind on a tree that already exists. bind finds each
 * required child by id and hands them all to the constructor. If any child is absent, it throws
 * instead, so a binding object exists only when every child was found.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.NextTaxiButton;

public final class ChosenAddressBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind casts the view it receives to
   * LinearLayout, so a tree with another root type cannot be bound.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final CustomTextView btnMap;

  @NonNull
  public final AppCompatEditText chosenAddress;

  @NonNull
  public final AppCompatEditText chosenAddressDetail;

  @NonNull
  public final CustomTextView chosenAddressReady;

  @NonNull
  public final ImageView chosenIcon;

  @NonNull
  public final ImageView chosenIconReady;

  @NonNull
  public final ImageView clearChosenAddress;

  @NonNull
  public final CustomTextView emptyResult;

  @NonNull
  public final RelativeLayout etWrapper;

  @NonNull
  public final NextTaxiButton next;

  @NonNull
  public final RelativeLayout optionContainer;

  @NonNull
  public final LinearLayout optionContainerWrapper;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final LinearLayout recentWrapper;

  /**
   * Refers to the same LinearLayout object as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Stores the given views as they are, with no lookups or checks of its own; only bind ensures
   * each one is a found child of the same tree.
   */
  public ChosenAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressList, @NonNull CustomTextView btnMap,
      @NonNull AppCompatEditText chosenAddress, @NonNull AppCompatEditText chosenAddressDetail,
      @NonNull CustomTextView chosenAddressReady, @NonNull ImageView chosenIcon,
      @NonNull ImageView chosenIconReady, @NonNull ImageView clearChosenAddress,
      @NonNull CustomTextView emptyResult, @NonNull RelativeLayout etWrapper,
      @NonNull NextTaxiButton next, @NonNull RelativeLayout optionContainer,
      @NonNull LinearLayout optionContainerWrapper, @NonNull RecyclerView recentList,
      @NonNull LinearLayout recentWrapper, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.btnMap = btnMap;
    this.chosenAddress = chosenAddress;
    this.chosenAddressDetail = chosenAddressDetail;
    this.chosenAddressReady = chosenAddressReady;
    this.chosenIcon = chosenIcon;
    this.chosenIconReady = chosenIconReady;
    this.clearChosenAddress = clearChosenAddress;
    this.emptyResult = emptyResult;
    this.etWrapper = etWrapper;
    this.next = next;
    this.optionContainer = optionContainer;
    this.optionContainerWrapper = optionContainerWrapper;
    this.recentList = recentList;
    this.recentWrapper = recentWrapper;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChosenAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes have no container to produce
    // LayoutParams from, so they take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChosenAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the parent only
    // supplies matching LayoutParams; attaching by hand below keeps root as the layout's own root
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_chosen_address, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChosenAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, and only the path that finds every child reaches the return inside. Example: if
    // address_list and btn_map are found but chosen_address is not, id is left as
    // R.id.chosen_address and the message below names that resource.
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
      AppCompatEditText chosenAddress = ViewBindings.findChildViewById(rootView, id);
      if (chosenAddress == null) {
        break missingId;
      }

      id = R.id.chosen_address_detail;
      AppCompatEditText chosenAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (chosenAddressDetail == null) {
        break missingId;
      }

      id = R.id.chosen_address_ready;
      CustomTextView chosenAddressReady = ViewBindings.findChildViewById(rootView, id);
      if (chosenAddressReady == null) {
        break missingId;
      }

      id = R.id.chosen_icon;
      ImageView chosenIcon = ViewBindings.findChildViewById(rootView, id);
      if (chosenIcon == null) {
        break missingId;
      }

      id = R.id.chosen_icon_ready;
      ImageView chosenIconReady = ViewBindings.findChildViewById(rootView, id);
      if (chosenIconReady == null) {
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

      id = R.id.next;
      NextTaxiButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.option_container;
      RelativeLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.option_container_wrapper;
      LinearLayout optionContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (optionContainerWrapper == null) {
        break missingId;
      }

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

      // The root is cast rather than looked up, so this step never breaks out of the block; a root
      // of another type throws ClassCastException here instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      return new ChosenAddressBinding((LinearLayout) rootView, addressList, btnMap, chosenAddress,
          chosenAddressDetail, chosenAddressReady, chosenIcon, chosenIconReady, clearChosenAddress,
          emptyResult, etWrapper, next, optionContainer, optionContainerWrapper, recentList,
          recentWrapper, root);
    }
    // Only a break reaches this line; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends in an exception rather than a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
