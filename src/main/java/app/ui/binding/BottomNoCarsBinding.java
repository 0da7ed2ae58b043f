/*
 * Holds direct references to the views of the fragment_bottom_no_cars layout, so callers can reach
 * its buttons, texts and car image without looking them up again. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated root to bind. Both
 * paths end in bind, which finds every child by ID and passes them to the constructor. A binding
 * is produced only when all thirteen child views are present and the root is a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.AgreeTaxiButton;
import com.syneza.ui.widgets.AgreeTaxiButtonExtra;
import com.syneza.ui.widgets.CancelOrderTaxiButtonExtra;
import com.syneza.ui.widgets.CancelTaxiButton;
import com.syneza.ui.widgets.CancelTaxiButtonExtra;

public final class BottomNoCarsBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind fills it by casting the view it receives to
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AgreeTaxiButtonExtra btnAgree;

    /**
     * Found under the ID btn_agree_2 and has a different button type from btnAgree. The
     * constructor receives it as its btnAgree2 parameter.
     */
    @NonNull
    public final AgreeTaxiButton btnAgreeAlt;

    @NonNull
    public final CancelTaxiButtonExtra btnCancel;

    /**
     * Found under the ID btn_cancel_2. The constructor stores its btnCancel2 argument here.
     */
    @NonNull
    public final CancelTaxiButton btnCancelAlt;

    @NonNull
    public final CancelOrderTaxiButtonExtra btnCancelOrder;

    @NonNull
    public final RelativeLayout btnExtra;

    @NonNull
    public final LinearLayout btnWrapper;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView extraCar;

    @NonNull
    public final TextView extraName;

    @NonNull
    public final CustomTextView extraPrice;

    @NonNull
    public final CustomTextView question;

    @NonNull
    public final TextView titleText;

    /**
     * Stores each view exactly as given, with no lookup or null check of its own. bind calls it
     * only after every view has been found, so every field is set once and stays non-null.
     */
    public BottomNoCarsBinding(@NonNull LinearLayout rootView, @NonNull AgreeTaxiButtonExtra btnAgree, @NonNull AgreeTaxiButton btnAgree2, @NonNull CancelTaxiButtonExtra btnCancel, @NonNull CancelTaxiButton btnCancel2, @NonNull CancelOrderTaxiButtonExtra btnCancelOrder, @NonNull RelativeLayout btnExtra, @NonNull LinearLayout btnWrapper, @NonNull TextView descText, @NonNull ImageView extraCar, @NonNull TextView extraName, @NonNull CustomTextView extraPrice, @NonNull CustomTextView question, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnAgreeAlt = btnAgree2;
        this.btnCancel = btnCancel;
        this.btnCancelAlt = btnCancel2;
        this.btnCancelOrder = btnCancelOrder;
        this.btnExtra = btnExtra;
        this.btnWrapper = btnWrapper;
        this.descText = descText;
        this.extraCar = extraCar;
        this.extraName = extraName;
        this.extraPrice = extraPrice;
        this.question = question;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomNoCarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomNoCarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the parent only supplies layout parameters and
        // attaching is done by hand just below. When attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_bottom_no_cars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomNoCarsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // of that first missing view and the code after the nested checks can name it.
        int id;
        id = R.id.btn_agree;
        // findChildViewById searches the views under the root, not the root itself, and returns
        // null when the ID is absent. The nested checks stop at the first missing view, in the
        // order the fields are declared.
        AgreeTaxiButtonExtra btnAgree = ViewBindings.findChildViewById(rootView, id);
        if (btnAgree != null) {
            id = R.id.btn_agree_2;
            AgreeTaxiButton btnAgreeAlt = ViewBindings.findChildViewById(rootView, id);
            if (btnAgreeAlt != null) {
                id = R.id.btn_cancel;
                CancelTaxiButtonExtra btnCancel = ViewBindings.findChildViewById(rootView, id);
                if (btnCancel != null) {
                    id = R.id.btn_cancel_2;
                    CancelTaxiButton btnCancelAlt = ViewBindings.findChildViewById(rootView, id);
                    if (btnCancelAlt != null) {
                        id = R.id.btn_cancel_order;
                        CancelOrderTaxiButtonExtra btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
                        if (btnCancelOrder != null) {
                            id = R.id.btn_extra;
                            RelativeLayout btnExtra = ViewBindings.findChildViewById(rootView, id);
                            if (btnExtra != null) {
                                id = R.id.btn_wrapper;
                                LinearLayout btnWrapper = ViewBindings.findChildViewById(rootView, id);
                                if (btnWrapper != null) {
                                    id = R.id.desc_text;
                                    TextView descText = ViewBindings.findChildViewById(rootView, id);
                                    if (descText != null) {
                                        id = R.id.extra_car;
                                        ImageView extraCar = ViewBindings.findChildViewById(rootView, id);
                                        if (extraCar != null) {
                                            id = R.id.extra_name;
                                            TextView extraName = ViewBindings.findChildViewById(rootView, id);
                                            if (extraName != null) {
                                                id = R.id.extra_price;
                                                CustomTextView extraPrice = ViewBindings.findChildViewById(rootView, id);
                                                if (extraPrice != null) {
                                                    id = R.id.question;
                                                    CustomTextView question = ViewBindings.findChildViewById(rootView, id);
                                                    if (question != null) {
                                                        id = R.id.title_text;
                                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                        if (titleText != null) {
                                                            // Reached only when all thirteen lookups succeeded.
                                                            // The cast throws ClassCastException if the layout
                                                            // root is not a LinearLayout.
                                                            return new BottomNoCarsBinding((LinearLayout) rootView, btnAgree, btnAgreeAlt, btnCancel, btnCancelAlt, btnCancelOrder, btnExtra, btnWrapper, descText, extraCar, extraName, extraPrice, question, titleText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_agree and btn_agree_2 are found but btn_cancel is not, id equals
        // R.id.btn_cancel here. getResourceName returns a name of the form package:id/btn_cancel,
        // so the message reads "Missing required view with ID:" followed by that name.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
