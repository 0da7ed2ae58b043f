/*
 * Wraps the fragment_car_item layout, whose root is a RelativeLayout, and exposes its one child
 * car_wrapper as an ItemCarBinding rather than as a raw view. bind finds car_wrapper by id, passes
 * it to ItemCarBinding.bind and stores the result, so callers reach that part of the layout
 * through carWrapper.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class FragmentCarItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds the result of ItemCarBinding.bind on the car_wrapper view, not the view itself.
     */
    @NonNull
    public final ItemCarBinding carWrapper;

    public FragmentCarItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ItemCarBinding carWrapper) {
        this.rootView = rootView;
        this.carWrapper = carWrapper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_car_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.car_wrapper;
            // Looked up as a plain View because only the nested bind needs its concrete type. A
            // null result reports car_wrapper as missing before ItemCarBinding.bind is ever
            // called.
            View car_wrapper = ViewBindings.findChildViewById(rootView, id);
            if (car_wrapper == null) {
                break missingId;
            }
            // Any exception from ItemCarBinding.bind propagates unchanged, outside the missing-id
            // handling below.
            ItemCarBinding binding_carWrapper = ItemCarBinding.bind(car_wrapper);

            return new FragmentCarItemBinding((RelativeLayout) rootView, binding_carWrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
