/*
 * Holds typed, non-null references to the views of the activity_edit layout, so callers reach them
 * as fields instead of looking each one up by id. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up all twenty-one child ids in a fixed order
 * and, only if every one is found, hands them with the root to the constructor. A missing id stops
 * the lookup at once and raises a NullPointerException naming that id, so bind never returns an
 * object with a null field. The object keeps no other state, and each call to inflate or bind
 * builds a new tree or a new wrapper.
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
import com.syneza.ui.widgets.AddressNavigationBar;
import com.syneza.ui.widgets.HomeChosenAddressView;
import com.syneza.ui.widgets.OfficeChosenAddressView;

public final class AddressEditBinding implements ViewBinding {
    /**
     * The layout's top view: the same object that was passed to bind, cast to LinearLayout.
     * getRoot returns it, and every other field is a view found beneath it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView addressList;

    @NonNull
    public final CustomTextView btnFast;

    @NonNull
    public final HomeChosenAddressView btnHomeAddress;

    @NonNull
    public final CustomTextView btnMap;

    @NonNull
    public final OfficeChosenAddressView btnOfficeAddress;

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
    public final View favoriteDivider;

    @NonNull
    public final LinearLayout favoriteWrapper;

    @NonNull
    public final RelativeLayout optionContainer;

    @NonNull
    public final RecyclerView recentList;

    @NonNull
    public final LinearLayout recentWrapper;

    @NonNull
    public final FrameLayout recentWrapperTop;

    @NonNull
    public final ScrollView scrollOptionContainer;

    @NonNull
    public final LinearLayout scrollOptionContainerWrapper;

    @NonNull
    public final Space space;

    @NonNull
    public final AddressNavigationBar toolbar;

    @NonNull
    public final ImageView whereIcon;

    public AddressEditBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView addressList,
            @NonNull CustomTextView btnFast, @NonNull HomeChosenAddressView btnHomeAddress,
            @NonNull CustomTextView btnMap, @NonNull OfficeChosenAddressView btnOfficeAddress,
            @NonNull ImageView clearCurrentAddress, @NonNull AppCompatEditText currentAddress,
            @NonNull CustomTextView emptyResult, @NonNull View etBg,
            @NonNull RelativeLayout etWrapper, @NonNull View favoriteDivider,
            @NonNull LinearLayout favoriteWrapper, @NonNull RelativeLayout optionContainer,
            @NonNull RecyclerView recentList, @NonNull LinearLayout recentWrapper,
            @NonNull FrameLayout recentWrapperTop, @NonNull ScrollView scrollOptionContainer,
            @NonNull LinearLayout scrollOptionContainerWrapper, @NonNull Space space,
            @NonNull AddressNavigationBar toolbar, @NonNull ImageView whereIcon) {
        this.rootView = rootView;
        this.addressList = addressList;
        this.btnFast = btnFast;
        this.btnHomeAddress = btnHomeAddress;
        this.btnMap = btnMap;
        this.btnOfficeAddress = btnOfficeAddress;
        this.clearCurrentAddress = clearCurrentAddress;
        this.currentAddress = currentAddress;
        this.emptyResult = emptyResult;
        this.etBg = etBg;
        this.etWrapper = etWrapper;
        this.favoriteDivider = favoriteDivider;
        this.favoriteWrapper = favoriteWrapper;
        this.optionContainer = optionContainer;
        this.recentList = recentList;
        this.recentWrapper = recentWrapper;
        this.recentWrapperTop = recentWrapperTop;
        this.scrollOptionContainer = scrollOptionContainer;
        this.scrollOptionContainerWrapper = scrollOptionContainerWrapper;
        this.space = space;
        this.toolbar = toolbar;
        this.whereIcon = whereIcon;
    }

    /**
     * Returns the stored root as a LinearLayout, which narrows the View return type declared by
     * ViewBinding, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container; adding getRoot() to a hierarchy is left to the caller.
     */
    @NonNull
    public static AddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls parent.addView
     * on it.
     */
    @NonNull
    public static AddressEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater.inflate return the layout's own root rather than
        // parent, which is the view bind expects. A given parent still supplies the layout params
        // for that root.
        View root = inflater.inflate(R.layout.activity_edit, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps the returned root the layout's own view in
            // both cases.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with a NullPointerException rather than returning null. It fails with a
     * ClassCastException if rootView is not a LinearLayout, and that cast runs only after all
     * lookups succeed.
     */
    @NonNull
    public static AddressEditBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found, and the lines after the block can report it.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the remaining lookups and the
        // constructor call. Only the first missing id in this order is reported: if both btn_map
        // and space are absent, the message names btn_map.
        missingId: {
            id = R.id.address_list;
            // Each lookup searches beneath rootView and is checked for null before the next one
            // starts. A view of another class under that id fails the assignment with a
            // ClassCastException instead of being treated as missing.
            RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
            if (addressList == null) {
                break missingId;
            }

            id = R.id.btn_fast;
            CustomTextView btnFast = ViewBindings.findChildViewById(rootView, id);
            if (btnFast == null) {
                break missingId;
            }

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
            View etBg = ViewBindings.findChildViewById(rootView, id);
            if (etBg == null) {
                break missingId;
            }

            id = R.id.et_wrapper;
            RelativeLayout etWrapper = ViewBindings.findChildViewById(rootView, id);
            if (etWrapper == null) {
                break missingId;
            }

            id = R.id.favorite_divider;
            View favoriteDivider = ViewBindings.findChildViewById(rootView, id);
            if (favoriteDivider == null) {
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

            id = R.id.toolbar;
            AddressNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.where_icon;
            ImageView whereIcon = ViewBindings.findChildViewById(rootView, id);
            if (whereIcon == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned views, which is what lets every
            // field be marked @NonNull.
            return new AddressEditBinding((LinearLayout) rootView, addressList, btnFast,
                    btnHomeAddress, btnMap, btnOfficeAddress, clearCurrentAddress, currentAddress,
                    emptyResult, etBg, etWrapper, favoriteDivider, favoriteWrapper, optionContainer,
                    recentList, recentWrapper, recentWrapperTop, scrollOptionContainer,
                    scrollOptionContainerWrapper, space, toolbar, whereIcon);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry, so the
        // message identifies the layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
