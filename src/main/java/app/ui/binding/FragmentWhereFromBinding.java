/*
 * Binds a screen layout to typed references: its LinearLayout root plus eighteen named child
 * views, so callers reach them as fields instead of repeated lookups. Either inflate overload
 * loads the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each id in a fixed order and builds the object only when every view is found. The first id with
 * no matching view aborts construction with an exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.HomeChosenAddressView;
import com.syneza.ui.widgets.OfficeChosenAddressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor; the non-null annotations hold only because
 * bind checks each lookup before constructing.
 */
public final class FragmentWhereFromBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; every other field is a descendant found beneath
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomeChosenAddressView btnHomeAddress;

  @NonNull
  public final CustomTextView btnMap;

  @NonNull
  public final OfficeChosenAddressView btnOfficeAddress;

  @NonNull
  public final LinearLayout chosenWrapper;

  @NonNull
  public final ImageView clearCurrentAddress;

  @NonNull
  public final AppCompatEditText currentAddress;

  @NonNull
  public final CustomTextView emptyResult;

  @NonNull
  public final View etBg;

  @NonNull
  public final RelativeLayout etWrapper;

  @NonNull
  public final FrameLayout mapWrapperTop;

  @NonNull
  public final RelativeLayout optionContainer;

  @NonNull
  public final RelativeLayout optionContainerReady;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final LinearLayout recentWrapper;

  @NonNull
  public final FrameLayout recentWrapperTop;

  @NonNull
  public final RecyclerView similarList;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView whereIcon;

  /**
   * Stores the given references as they are, without checking them, so code calling this directly
   * must supply views from one tree; bind is the route that verifies each one exists.
   */
  public FragmentWhereFromBinding(@NonNull LinearLayout rootView,
      @NonNull HomeChosenAddressView btnHomeAddress, @NonNull CustomTextView btnMap,
      @NonNull OfficeChosenAddressView btnOfficeAddress, @NonNull LinearLayout chosenWrapper,
      @NonNull ImageView clearCurrentAddress, @NonNull AppCompatEditText currentAddress,
      @NonNull CustomTextView emptyResult, @NonNull View etBg,
      @NonNull RelativeLayout etWrapper, @NonNull FrameLayout mapWrapperTop,
      @NonNull RelativeLayout optionContainer, @NonNull RelativeLayout optionContainerReady,
      @NonNull RecyclerView recentList, @NonNull LinearLayout recentWrapper,
      @NonNull FrameLayout recentWrapperTop, @NonNull RecyclerView similarList,
      @NonNull Space space, @NonNull ImageView whereIcon) {
    this.rootView = rootView;
    this.btnHomeAddress = btnHomeAddress;
    this.btnMap = btnMap;
    this.btnOfficeAddress = btnOfficeAddress;
    this.chosenWrapper = chosenWrapper;
    this.clearCurrentAddress = clearCurrentAddress;
    this.currentAddress = currentAddress;
    this.emptyResult = emptyResult;
    this.etBg = etBg;
    this.etWrapper = etWrapper;
    this.mapWrapperTop = mapWrapperTop;
    this.optionContainer = optionContainer;
    this.optionContainerReady = optionContainerReady;
    this.recentList = recentList;
    this.recentWrapper = recentWrapper;
    this.recentWrapperTop = recentWrapperTop;
    this.similarList = similarList;
    this.space = space;
    this.whereIcon = whereIcon;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until it is added to one.
   */
  @NonNull
  public static FragmentWhereFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhereFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attachment is done by
    // addView below, so root is always the inflated layout rather than the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_where_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the views found are the ones now in the parent's tree.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree; rootView must be a LinearLayout whose
   * descendants carry all eighteen ids.
   */
  @NonNull
  public static FragmentWhereFromBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first null: if btn_home_address is found
    // but btn_map is not, id still holds R.id.btn_map when the block is left, so the message names
    // btn_map even if later views are also missing.
    missingId: {
      id = R.id.btn_home_address;
      HomeChosenAddressView btnHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeAddress == null) {
        break missingId;
      }

      id = R.id.btn_map;
      CustomTextView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_office_address;
      OfficeChosenAddressView btnOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficeAddress == null) {
        break missingId;
      }

      id = R.id.chosen_wrapper;
      LinearLayout chosenWrapper = ViewBindings.findChildViewById(rootView, id);
      if (chosenWrapper == null) {
        break missingId;
      }

      id = R.id.clear_current_address;
      ImageView clearCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (clearCurrentAddress == null) {
        break missingId;
      }

      id = R.id.current_address;
      AppCompatEditText currentAddress = ViewBindings.findChildViewById(rootView, id);
      if (currentAddress == null) {
        break missingId;
      }

      id = R.id.empty_result;
      CustomTextView emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      id = R.id.et_bg;
      // Typed as plain View, so a view of any class with this id passes the lookup.
      View etBg = ViewBindings.findChildViewById(rootView, id);
      if (etBg == null) {
        break missingId;
      }

      id = R.id.et_wrapper;
      RelativeLayout etWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etWrapper == null) {
        break missingId;
      }

      id = R.id.map_wrapper_top;
      FrameLayout mapWrapperTop = ViewBindings.findChildViewById(rootView, id);
      if (mapWrapperTop == null) {
        break missingId;
      }

      id = R.id.option_container;
      RelativeLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.option_container_ready;
      RelativeLayout optionContainerReady = ViewBindings.findChildViewById(rootView, id);
      if (optionContainerReady == null) {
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

      id = R.id.recent_wrapper_top;
      FrameLayout recentWrapperTop = ViewBindings.findChildViewById(rootView, id);
      if (recentWrapperTop == null) {
        break missingId;
      }

      id = R.id.similar_list;
      RecyclerView similarList = ViewBindings.findChildViewById(rootView, id);
      if (similarList == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.where_icon;
      ImageView whereIcon = ViewBindings.findChildViewById(rootView, id);
      if (whereIcon == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // some other ViewGroup.
      return new FragmentWhereFromBinding((LinearLayout) rootView, btnHomeAddress, btnMap,
          btnOfficeAddress, chosenWrapper, clearCurrentAddress, currentAddress, emptyResult, etBg,
          etWrapper, mapWrapperTop, optionContainer, optionContainerReady, recentList,
          recentWrapper, recentWrapperTop, similarList, space, whereIcon);
    }
    // Turns the numeric id into its full resource name for the message; only a break reaches here,
    // so id is the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
