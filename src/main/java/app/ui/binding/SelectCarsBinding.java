/*
 * Binds the view_select_cars layout: a RelativeLayout root holding choose and search buttons, a
 * button wrapper, a RecyclerView and a ViewPager for cars, an in-app pulse view and text, and
 * expand and collapse controls. Both inflate overloads inflate the layout and then call bind,
 * which resolves nine children by id, in a fixed order, before building the binding. The root
 * field is the same object as rootView, cast once more in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syneza.R;
import com.syneza.ui.widgets.ChooseCarTaxiButton;
import com.syneza.ui.widgets.MenuButton;
import com.syneza.ui.widgets.MenuCloseButton;
import com.syneza.ui.widgets.SearchCarTaxiButton;

public final class SelectCarsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChooseCarTaxiButton chooseButton;

  @NonNull
  public final SearchCarTaxiButton searchButton;

  @NonNull
  public final LinearLayout buttonWrapper;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final ViewPager carPager;

  @NonNull
  public final View inAppPulse;

  @NonNull
  public final LinearLayout inAppText;

  @NonNull
  public final MenuCloseButton listCollapse;

  @NonNull
  public final MenuButton listExpand;

  /**
   * Alias of rootView: bind casts the same root view into both fields, so either can be used.
   */
  @NonNull
  public final RelativeLayout root;

  public SelectCarsBinding(@NonNull RelativeLayout rootView, @NonNull ChooseCarTaxiButton btnChoose,
      @NonNull SearchCarTaxiButton btnSearch, @NonNull LinearLayout btnWrapper,
      @NonNull RecyclerView carList, @NonNull ViewPager carPager, @NonNull View inAppPulse,
      @NonNull LinearLayout inAppText, @NonNull MenuCloseButton listCollapse,
      @NonNull MenuButton listExpand, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.chooseButton = btnChoose;
    this.searchButton = btnSearch;
    this.buttonWrapper = btnWrapper;
    this.carList = carList;
    this.carPager = carPager;
    this.inAppPulse = inAppPulse;
    this.inAppText = inAppText;
    this.listCollapse = listCollapse;
    this.listExpand = listExpand;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent, when given, only supplies layout
    // params. The root is then added manually, and a null parent with attachToParent true throws
    // on addView.
    View root = inflater.inflate(R.layout.view_select_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCarsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    // The lookups run in field order from btn_choose to list_expand; the order only decides which
    // id the exception reports when several are missing.
    missingId: {
      id = R.id.btn_choose;
      ChooseCarTaxiButton chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.btn_search;
      SearchCarTaxiButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.btn_wrapper;
      LinearLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.car_list;
      RecyclerView carList = ViewBindings.findChildViewById(rootView, id);
      if (carList == null) {
        break missingId;
      }

      id = R.id.car_pager;
      ViewPager carPager = ViewBindings.findChildViewById(rootView, id);
      if (carPager == null) {
        break missingId;
      }

      id = R.id.in_app_pulse;
      View inAppPulse = ViewBindings.findChildViewById(rootView, id);
      if (inAppPulse == null) {
        break missingId;
      }

      id = R.id.in_app_text;
      LinearLayout inAppText = ViewBindings.findChildViewById(rootView, id);
      if (inAppText == null) {
        break missingId;
      }

      id = R.id.list_collapse;
      MenuCloseButton listCollapse = ViewBindings.findChildViewById(rootView, id);
      if (listCollapse == null) {
        break missingId;
      }

      id = R.id.list_expand;
      MenuButton listExpand = ViewBindings.findChildViewById(rootView, id);
      if (listExpand == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; a root that is not a RelativeLayout fails
      // here with ClassCastException rather than with the missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      // The views are passed in the constructor's parameter order and stored unchanged, with no
      // further checks.
      return new SelectCarsBinding((RelativeLayout) rootView, chooseButton, searchButton,
          buttonWrapper, carList, carPager, inAppPulse, inAppText, listCollapse, listExpand, root);
    }
    // getResourceName turns the stored id into its package:type/entry name, so a missing car_pager
    // is reported with the entry car_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
