/*
 * Collects typed references to the views of the activity_order_info layout, so callers read fields
 * instead of searching the view tree themselves. The inflate overloads build the layout from a
 * LayoutInflater and pass the resulting root to bind. bind looks up each child id in a fixed order
 * and hands all of them to the constructor once every one is found. A binding therefore exists
 * only when every looked-up view is present; the first absent one stops bind with a
 * NullPointerException naming that id. Fields are final and set once, so a binding describes the
 * tree as it was when bind ran, and a freshly inflated layout needs a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.views.FlowLayout;
import com.syneza.ui.widgets.CustomRatingBar;
import com.syneza.ui.widgets.FrozenTagView;
import com.syneza.ui.widgets.OrderInfoNavigationBar;

/**
 * Implements ViewBinding, so generic code can get the root view through getRoot without knowing
 * the layout. Each view is exposed as a public final field whose declared type must match the
 * class the layout actually creates for that id.
 */
public final class OrderInfoBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind fills this by casting the view it is given, so
     * the root passed to bind must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as a plain View, so any view class under this id satisfies the lookup in bind.
     */
    @NonNull
    public final View actionDivider;

    @NonNull
    public final CustomTextView actionTitle;

    @NonNull
    public final CustomTextView addressFrom;

    /**
     * Unlike most text fields here this is a plain TextView, so the layout may use any TextView
     * subclass for this id.
     */
    @NonNull
    public final TextView addressFromComment;

    @NonNull
    public final CustomTextView addressPoint1;

    @NonNull
    public final CustomTextView addressPoint2;

    @NonNull
    public final CustomTextView addressTo;

    @NonNull
    public final LinearLayout btnDelete;

    @NonNull
    public final LinearLayout btnRepeat;

    @NonNull
    public final CustomTextView carColor;

    @NonNull
    public final View carColorBadge;

    @NonNull
    public final CustomTextView carModel;

    @NonNull
    public final CustomTextView carNumber;

    @NonNull
    public final CustomTextView carTitle;

    @NonNull
    public final ProgressBar deleteProgress;

    @NonNull
    public final ImageView driverPic;

    @NonNull
    public final FlowLayout optionContainer;

    @NonNull
    public final CustomTextView optionTitle;

    @NonNull
    public final RelativeLayout optionWrapper;

    @NonNull
    public final CustomTextView paymentName;

    @NonNull
    public final ImageView paymentPic;

    @NonNull
    public final CustomTextView paymentTitle;

    @NonNull
    public final CustomTextView paymentValue;

    @NonNull
    public final CustomRatingBar rateBar;

    @NonNull
    public final CustomTextView rateComment;

    @NonNull
    public final CustomTextView rateTitle;

    @NonNull
    public final RelativeLayout rateWrapper;

    @NonNull
    public final CustomTextView routeTitle;

    @NonNull
    public final ImageView snapshot;

    @NonNull
    public final CustomTextView tariffName;

    @NonNull
    public final CustomTextView tariffTitle;

    @NonNull
    public final RelativeLayout tariffWrapper;

    /**
     * The six themeValue fields are separate members, one per id. Adding a seventh means adding a
     * field, a constructor parameter, an assignment, a lookup in bind and an argument in its
     * constructor call.
     */
    @NonNull
    public final FrozenTagView themeValue1;

    @NonNull
    public final FrozenTagView themeValue2;

    @NonNull
    public final FrozenTagView themeValue3;

    @NonNull
    public final FrozenTagView themeValue4;

    @NonNull
    public final FrozenTagView themeValue5;

    @NonNull
    public final FrozenTagView themeValue6;

    @NonNull
    public final LinearLayout themeWrapper;

    @NonNull
    public final CustomTextView timeFrom;

    @NonNull
    public final CustomTextView timeTo;

    @NonNull
    public final OrderInfoNavigationBar toolbar;

    @NonNull
    public final CustomTextView wishTitle;

    @NonNull
    public final CustomTextView wishValue;

    @NonNull
    public final RelativeLayout wishWrapper;

    @NonNull
    public final LinearLayout wrapperPoint1;

    @NonNull
    public final LinearLayout wrapperPoint2;

    public OrderInfoBinding(@NonNull LinearLayout rootView, @NonNull View actionDivider,
            @NonNull CustomTextView actionTitle, @NonNull CustomTextView addressFrom,
            @NonNull TextView addressFromComment, @NonNull CustomTextView addressPoint1,
            @NonNull CustomTextView addressPoint2, @NonNull CustomTextView addressTo,
            @NonNull LinearLayout btnDelete, @NonNull LinearLayout btnRepeat,
            @NonNull CustomTextView carColor, @NonNull View carColorBadge,
            @NonNull CustomTextView carModel, @NonNull CustomTextView carNumber,
            @NonNull CustomTextView carTitle, @NonNull ProgressBar deleteProgress,
            @NonNull ImageView driverPic, @NonNull FlowLayout optionContainer,
            @NonNull CustomTextView optionTitle, @NonNull RelativeLayout optionWrapper,
            @NonNull CustomTextView paymentName, @NonNull ImageView paymentPic,
            @NonNull CustomTextView paymentTitle, @NonNull CustomTextView paymentValue,
            @NonNull CustomRatingBar rateBar, @NonNull CustomTextView rateComment,
            @NonNull CustomTextView rateTitle, @NonNull RelativeLayout rateWrapper,
            @NonNull CustomTextView routeTitle, @NonNull ImageView snapshot,
            @NonNull CustomTextView tariffName, @NonNull CustomTextView tariffTitle,
            @NonNull RelativeLayout tariffWrapper, @NonNull FrozenTagView themeValue1,
            @NonNull FrozenTagView themeValue2, @NonNull FrozenTagView themeValue3,
            @NonNull FrozenTagView themeValue4, @NonNull FrozenTagView themeValue5,
            @NonNull FrozenTagView themeValue6, @NonNull LinearLayout themeWrapper,
            @NonNull CustomTextView timeFrom, @NonNull CustomTextView timeTo,
            @NonNull OrderInfoNavigationBar toolbar, @NonNull CustomTextView wishTitle,
            @NonNull CustomTextView wishValue, @NonNull RelativeLayout wishWrapper,
            @NonNull LinearLayout wrapperPoint1, @NonNull LinearLayout wrapperPoint2) {
        // Plain assignments in parameter order. Nothing is copied, so fields refer to the very
        // views living in the inflated tree.
        this.rootView = rootView;
        this.actionDivider = actionDivider;
        this.actionTitle = actionTitle;
        this.addressFrom = addressFrom;
        this.addressFromComment = addressFromComment;
        this.addressPoint1 = addressPoint1;
        this.addressPoint2 = addressPoint2;
        this.addressTo = addressTo;
        this.btnDelete = btnDelete;
        this.btnRepeat = btnRepeat;
        this.carColor = carColor;
        this.carColorBadge = carColorBadge;
        this.carModel = carModel;
        this.carNumber = carNumber;
        this.carTitle = carTitle;
        this.deleteProgress = deleteProgress;
        this.driverPic = driverPic;
        this.optionContainer = optionContainer;
        this.optionTitle = optionTitle;
        this.optionWrapper = optionWrapper;
        this.paymentName = paymentName;
        this.paymentPic = paymentPic;
        this.paymentTitle = paymentTitle;
        this.paymentValue = paymentValue;
        this.rateBar = rateBar;
        this.rateComment = rateComment;
        this.rateTitle = rateTitle;
        this.rateWrapper = rateWrapper;
        this.routeTitle = routeTitle;
        this.snapshot = snapshot;
        this.tariffName = tariffName;
        this.tariffTitle = tariffTitle;
        this.tariffWrapper = tariffWrapper;
        this.themeValue1 = themeValue1;
        this.themeValue2 = themeValue2;
        this.themeValue3 = themeValue3;
        this.themeValue4 = themeValue4;
        this.themeValue5 = themeValue5;
        this.themeValue6 = themeValue6;
        this.themeWrapper = themeWrapper;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
        this.toolbar = toolbar;
        this.wishTitle = wishTitle;
        this.wishValue = wishValue;
        this.wishWrapper = wishWrapper;
        this.wrapperPoint1 = wrapperPoint1;
        this.wrapperPoint2 = wrapperPoint2;
    }

    /**
     * Returns the same root instance on every call, namely the view that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment. LayoutInflater then has no parent to resolve the
     * root's layout_ attributes against, so those attributes on the root element are not applied.
     */
    @NonNull
    public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null it is passed to the inflater even if attachToParent is false. This
     * lets the inflater build layout params for the root from the parent's type without adding it.
     */
    @NonNull
    public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
        // rather than the layout's own top view, and bind would then cast and search the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_order_info, parent, false);
        // Attaching is done by hand after inflation so the returned root stays the layout's top
        // view. If attachToParent is true while parent is null, addView is called on null and
        // throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Either returns a complete binding or propagates bind's exception; no partially bound
        // instance is ever returned.
        return bind(root);
    }

    /**
     * Takes a view that already holds the layout, for example one inflated elsewhere. Lookups run
     * in alphabetical order of field name, and the first missing id in that order is the one
     * reported. If both car_model and wish_title were absent, the message names car_model, because
     * it is checked earlier and the break stops all later lookups.
     */
    @NonNull
    public static OrderInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Labeled block: each failed check breaks out of it, skipping the return at its end. The
        // only way to reach the code after the block is such a break, so everything after it is
        // the error path. At that point id still holds the id that was not found.
        missingId: {
            // ViewBindings.findChildViewById searches the descendants of rootView and returns null
            // when no view has the id. Its result is generic, so a view of the wrong class under
            // an id fails with a ClassCastException at the assignment rather than a null here.
            id = R.id.action_divider;
            View actionDivider = ViewBindings.findChildViewById(rootView, id);
            if (actionDivider == null) {
                break missingId;
            }

            id = R.id.action_title;
            CustomTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missingId;
            }

            id = R.id.address_from;
            CustomTextView addressFrom = ViewBindings.findChildViewById(rootView, id);
            if (addressFrom == null) {
                break missingId;
            }

            id = R.id.address_from_comment;
            // Assigned to a TextView variable, so any TextView subclass placed in the layout under
            // this id is accepted.
            TextView addressFromComment = ViewBindings.findChildViewById(rootView, id);
            if (addressFromComment == null) {
                break missingId;
            }

            id = R.id.address_point_1;
            CustomTextView addressPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (addressPoint1 == null) {
                break missingId;
            }

            id = R.id.address_point_2;
            CustomTextView addressPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (addressPoint2 == null) {
                break missingId;
            }

            id = R.id.address_to;
            CustomTextView addressTo = ViewBindings.findChildViewById(rootView, id);
            if (addressTo == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_repeat;
            LinearLayout btnRepeat = ViewBindings.findChildViewById(rootView, id);
            if (btnRepeat == null) {
                break missingId;
            }

            id = R.id.car_color;
            CustomTextView carColor = ViewBindings.findChildViewById(rootView, id);
            if (carColor == null) {
                break missingId;
            }

            id = R.id.car_color_badge;
            // Typed as View, so this lookup can fail only by absence, never by class mismatch.
            View carColorBadge = ViewBindings.findChildViewById(rootView, id);
            if (carColorBadge == null) {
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

            id = R.id.car_title;
            CustomTextView carTitle = ViewBindings.findChildViewById(rootView, id);
            if (carTitle == null) {
                break missingId;
            }

            id = R.id.delete_progress;
            ProgressBar deleteProgress = ViewBindings.findChildViewById(rootView, id);
            if (deleteProgress == null) {
                break missingId;
            }

            id = R.id.driver_pic;
            ImageView driverPic = ViewBindings.findChildViewById(rootView, id);
            if (driverPic == null) {
                break missingId;
            }

            id = R.id.option_container;
            // Must be a FlowLayout or a subclass of it in the layout; a plain ViewGroup under this
            // id would throw a ClassCastException here.
            FlowLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionContainer == null) {
                break missingId;
            }

            id = R.id.option_title;
            CustomTextView optionTitle = ViewBindings.findChildViewById(rootView, id);
            if (optionTitle == null) {
                break missingId;
            }

            id = R.id.option_wrapper;
            RelativeLayout optionWrapper = ViewBindings.findChildViewById(rootView, id);
            if (optionWrapper == null) {
                break missingId;
            }

            id = R.id.payment_name;
            CustomTextView paymentName = ViewBindings.findChildViewById(rootView, id);
            if (paymentName == null) {
                break missingId;
            }

            id = R.id.payment_pic;
            ImageView paymentPic = ViewBindings.findChildViewById(rootView, id);
            if (paymentPic == null) {
                break missingId;
            }

            id = R.id.payment_title;
            CustomTextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentTitle == null) {
                break missingId;
            }

            id = R.id.payment_value;
            CustomTextView paymentValue = ViewBindings.findChildViewById(rootView, id);
            if (paymentValue == null) {
                break missingId;
            }

            id = R.id.rate_bar;
            CustomRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
            if (rateBar == null) {
                break missingId;
            }

            id = R.id.rate_comment;
            CustomTextView rateComment = ViewBindings.findChildViewById(rootView, id);
            if (rateComment == null) {
                break missingId;
            }

            id = R.id.rate_title;
            CustomTextView rateTitle = ViewBindings.findChildViewById(rootView, id);
            if (rateTitle == null) {
                break missingId;
            }

            id = R.id.rate_wrapper;
            RelativeLayout rateWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rateWrapper == null) {
                break missingId;
            }

            id = R.id.route_title;
            CustomTextView routeTitle = ViewBindings.findChildViewById(rootView, id);
            if (routeTitle == null) {
                break missingId;
            }

            id = R.id.snapshot;
            ImageView snapshot = ViewBindings.findChildViewById(rootView, id);
            if (snapshot == null) {
                break missingId;
            }

            id = R.id.tariff_name;
            CustomTextView tariffName = ViewBindings.findChildViewById(rootView, id);
            if (tariffName == null) {
                break missingId;
            }

            id = R.id.tariff_title;
            CustomTextView tariffTitle = ViewBindings.findChildViewById(rootView, id);
            if (tariffTitle == null) {
                break missingId;
            }

            id = R.id.tariff_wrapper;
            RelativeLayout tariffWrapper = ViewBindings.findChildViewById(rootView, id);
            if (tariffWrapper == null) {
                break missingId;
            }

            // The six theme lookups each run separately. A layout holding only five of them fails
            // on the sixth, with its id named in the exception message.
            id = R.id.theme_value_1;
            FrozenTagView themeValue1 = ViewBindings.findChildViewById(rootView, id);
            if (themeValue1 == null) {
                break missingId;
            }

            id = R.id.theme_value_2;
            FrozenTagView themeValue2 = ViewBindings.findChildViewById(rootView, id);
            if (themeValue2 == null) {
                break missingId;
            }

            id = R.id.theme_value_3;
            FrozenTagView themeValue3 = ViewBindings.findChildViewById(rootView, id);
            if (themeValue3 == null) {
                break missingId;
            }

            id = R.id.theme_value_4;
            FrozenTagView themeValue4 = ViewBindings.findChildViewById(rootView, id);
            if (themeValue4 == null) {
                break missingId;
            }

            id = R.id.theme_value_5;
            FrozenTagView themeValue5 = ViewBindings.findChildViewById(rootView, id);
            if (themeValue5 == null) {
                break missingId;
            }

            id = R.id.theme_value_6;
            FrozenTagView themeValue6 = ViewBindings.findChildViewById(rootView, id);
            if (themeValue6 == null) {
                break missingId;
            }

            id = R.id.theme_wrapper;
            LinearLayout themeWrapper = ViewBindings.findChildViewById(rootView, id);
            if (themeWrapper == null) {
                break missingId;
            }

            id = R.id.time_from;
            CustomTextView timeFrom = ViewBindings.findChildViewById(rootView, id);
            if (timeFrom == null) {
                break missingId;
            }

            id = R.id.time_to;
            CustomTextView timeTo = ViewBindings.findChildViewById(rootView, id);
            if (timeTo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is a child found by id like the rest, not the root. Its lookup succeeds
            // only if the layout declares this exact class or a subclass.
            OrderInfoNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.wish_title;
            CustomTextView wishTitle = ViewBindings.findChildViewById(rootView, id);
            if (wishTitle == null) {
                break missingId;
            }

            id = R.id.wish_value;
            CustomTextView wishValue = ViewBindings.findChildViewById(rootView, id);
            if (wishValue == null) {
                break missingId;
            }

            id = R.id.wish_wrapper;
            RelativeLayout wishWrapper = ViewBindings.findChildViewById(rootView, id);
            if (wishWrapper == null) {
                break missingId;
            }

            id = R.id.wrapper_point_1;
            LinearLayout wrapperPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (wrapperPoint1 == null) {
                break missingId;
            }

            // Last lookup. Passing this check means every required view was found, so the return
            // below is reached with no null locals.
            id = R.id.wrapper_point_2;
            LinearLayout wrapperPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (wrapperPoint2 == null) {
                break missingId;
            }

            // rootView itself is never looked up, only cast. A root of any other class throws a
            // ClassCastException here, after all the child lookups have already succeeded.
            // Arguments follow the constructor's parameter order exactly.
            return new OrderInfoBinding((LinearLayout) rootView, actionDivider, actionTitle,
                    addressFrom, addressFromComment, addressPoint1, addressPoint2, addressTo,
                    btnDelete, btnRepeat, carColor, carColorBadge, carModel, carNumber, carTitle,
                    deleteProgress, driverPic, optionContainer, optionTitle, optionWrapper,
                    paymentName, paymentPic, paymentTitle, paymentValue, rateBar, rateComment,
                    rateTitle, rateWrapper, routeTitle, snapshot, tariffName, tariffTitle,
                    tariffWrapper, themeValue1, themeValue2, themeValue3, themeValue4, themeValue5,
                    themeValue6, themeWrapper, timeFrom, timeTo, toolbar, wishTitle, wishValue,
                    wishWrapper, wrapperPoint1, wrapperPoint2);
        }
        // Turns the numeric id into its full resource name of the form package:type/entry, so the
        // message shows a readable name rather than a number. getResourceName throws
        // Resources.NotFoundException instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException whose message ends with the resource
        // name found above, e.g. the name for wish_wrapper when that view is absent. No binding is
        // created, so callers must not expect any partial result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
