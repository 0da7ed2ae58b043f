/*
 * Binds the where-to layout, a LinearLayout root with nineteen child views found by id, to typed
 * final fields. Unlike the address bindings, no field aliases the root: every field except
 * rootView comes from a lookup. Control runs from either inflate overload into bind. bind walks
 * the ids in alphabetical order of their resource names and returns only when all nineteen are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.HomeChosenAddressView;
import com.syneza.ui.widgets.OfficeChosenAddressView;

public final class WhereToBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * From R.id.address_list. It is checked first, so a layout lacking it fails before any other
     * id is tried.
     */
    @NonNull
    public final RecyclerView addressList;

    /**
     * The button fields reverse the ids' word order: fastButton is R.id.btn_fast and mapButton is
     * R.id.btn_map.
     */
    @NonNull
    public final CustomTextView fastButton;

    /**
     * A HomeChosenAddressView from R.id.btn_home_address. findChildViewById is generic, so the
     * cast happens at the assignment in bind, and a different view class under that id throws
     * ClassCastException there.
     */
    @NonNull
    public final HomeChosenAddressView homeAddressView;

    @NonNull
    public final CustomTextView mapButton;

    /**
     * Paired with homeAddressView: an OfficeChosenAddressView bound from R.id.btn_office_address.
     */
    @NonNull
    public final OfficeChosenAddressView officeAddressView;

    @NonNull
    public final ImageView clearCurrentAddressButton;

    @NonNull
    public final AppCompatEditText currentAddressEdit;

    @NonNull
    public final CustomTextView emptyResultText;

    /**
     * A plain View from R.id.et_bg. Only its presence is checked; no subtype is required.
     */
    @NonNull
    public final View etBg;

    @NonNull
    public final RelativeLayout etWrapper;

    @NonNull
    public final LinearLayout favoriteWrapper;

    @NonNull
    public final RelativeLayout optionContainer;

    @NonNull
    public final RecyclerView recentList;

    @NonNull
    public final LinearLayout recentWrapper;

    /**
     * The only FrameLayout bound here, from R.id.recent_wrapper_top.
     */
    @NonNull
    public final FrameLayout recentWrapperTop;

    @NonNull
    public final ScrollView scrollOptionContainer;

    @NonNull
    public final LinearLayout scrollOptionContainerWrapper;

    /**
     * An android.widget.Space from R.id.space. Like every field here it is required, so removing
     * it from the layout makes bind throw.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final ImageView whereIcon;

    public WhereToBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView addressList,
            @NonNull CustomTextView fastButton, @NonNull HomeChosenAddressView homeAddressView,
            @NonNull CustomTextView mapButton, @NonNull OfficeChosenAddressView officeAddressView,
            @NonNull ImageView clearCurrentAddressButton,
            @NonNull AppCompatEditText currentAddressEdit,
            @NonNull CustomTextView emptyResultText, @NonNull View etBg,
            @NonNull RelativeLayout etWrapper, @NonNull LinearLayout favoriteWrapper,
            @NonNull RelativeLayout optionContainer, @NonNull RecyclerView recentList,
            @NonNull LinearLayout recentWrapper, @NonNull FrameLayout recentWrapperTop,
            @NonNull ScrollView scrollOptionContainer,
            @NonNull LinearLayout scrollOptionContainerWrapper, @NonNull Space space,
            @NonNull ImageView whereIcon) {
        this.rootView = rootView;
        this.addressList = addressList;
        this.fastButton = fastButton;
        this.homeAddressView = homeAddressView;
        this.mapButton = mapButton;
        this.officeAddressView = officeAddressView;
        this.clearCurrentAddressButton = clearCurrentAddressButton;
        this.currentAddressEdit = currentAddressEdit;
        this.emptyResultText = emptyResultText;
        this.etBg = etBg;
        this.etWrapper = etWrapper;
        this.favoriteWrapper = favoriteWrapper;
        this.optionContainer = optionContainer;
        this.recentList = recentList;
        this.recentWrapper = recentWrapper;
        this.recentWrapperTop = recentWrapperTop;
        this.scrollOptionContainer = scrollOptionContainer;
        this.scrollOptionContainerWrapper = scrollOptionContainerWrapper;
        this.space = space;
        this.whereIcon = whereIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WhereToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhereToBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the LinearLayout root itself, which bind needs.
        // parent only supplies layout params, and the addView below attaches the root when asked.
        View root = inflater.inflate(R.layout.fragment_where_to, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhereToBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id
        // already set, instead of nesting nineteen ifs. From here the order follows the id names,
        // not the field names.
        missingId: {
            id = R.id.address_list;
            RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
            if (addressList == null) {
                break missingId;
            }

            id = R.id.btn_fast;
            CustomTextView fastButton = ViewBindings.findChildViewById(rootView, id);
            if (fastButton == null) {
                break missingId;
            }

            id = R.id.btn_home_address;
            HomeChosenAddressView homeAddressView = ViewBindings.findChildViewById(rootView, id);
            if (homeAddressView == null) {
                break missingId;
            }

            id = R.id.btn_map;
            CustomTextView mapButton = ViewBindings.findChildViewById(rootView, id);
            if (mapButton == null) {
                break missingId;
            }

            id = R.id.btn_office_address;
            OfficeChosenAddressView officeAddressView = ViewBindings.findChildViewById(rootView, id);
            if (officeAddressView == null) {
                break missingId;
            }

            id = R.id.clear_current_address;
            ImageView clearCurrentAddressButton = ViewBindings.findChildViewById(rootView, id);
            if (clearCurrentAddressButton == null) {
                break missingId;
            }

            id = R.id.current_address;
            // Declared as AppCompatEditText, so the view under R.id.current_address must be that
            // class or a subclass.
            AppCompatEditText currentAddressEdit = ViewBindings.findChildViewById(rootView, id);
            if (currentAddressEdit == null) {
                break missingId;
            }

            id = R.id.empty_result;
            CustomTextView emptyResultText = ViewBindings.findChildViewById(rootView, id);
            if (emptyResultText == null) {
                break missingId;
            }

            id = R.id.et_bg;
            View etBg = ViewBindings.findChildViewById(rootView, id);
            if (etBg == null) {
                break missingId;
            }

            id = R.id.et_wrapper;
            RelativeLayout etWrapper = ViewBindings.findChildViewById(rootView, id);
            if (etWrapper == null) {
                break missingId;
            }

            id = R.id.favorite_wrapper;
            LinearLayout favoriteWrapper = ViewBindings.findChildViewById(rootView, id);
            if (favoriteWrapper == null) {
                break missingId;
            }

            id = R.id.option_container;
            RelativeLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionContainer == null) {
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

            id = R.id.scroll_option_container;
            ScrollView scrollOptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollOptionContainer == null) {
                break missingId;
            }

            id = R.id.scroll_option_container_wrapper;
            LinearLayout scrollOptionContainerWrapper = ViewBindings.findChildViewById(rootView, id);
            if (scrollOptionContainerWrapper == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // Last check. If where_icon is the only absent view, every earlier lookup succeeds and
            // the exception names id/where_icon.
            id = R.id.where_icon;
            ImageView whereIcon = ViewBindings.findChildViewById(rootView, id);
            if (whereIcon == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException, even after
            // all nineteen lookups have passed.
            return new WhereToBinding((LinearLayout) rootView, addressList, fastButton,
                    homeAddressView, mapButton, officeAddressView, clearCurrentAddressButton,
                    currentAddressEdit, emptyResultText, etBg, etWrapper, favoriteWrapper,
                    optionContainer, recentList, recentWrapper, recentWrapperTop,
                    scrollOptionContainer, scrollOptionContainerWrapper, space, whereIcon);
        }
        // Example: a layout without R.id.empty_result passes the first seven checks and breaks at
        // the eighth. The message then ends with its resource name, of the form
        // package:id/empty_result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
