/*
 * Binds the my-list cart section, whose only required child is an included section that gets its
 * own CartBaseSectionBinding, exposed as cartSectionMyList. inflate creates the layout from
 * R.layout.cart_section_my_list and passes it to bind, which finds that child, binds it, and casts
 * the root to MyListCartScreenView. Every failure, including a missing child, is reported through
 * HandleExceptionUtils.handleException and turned into a null return.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.cart.view.sections.mylist.MyListCartScreenView;

public final class CartSectionMyListBinding implements ViewBinding {
    @NonNull
    private final MyListCartScreenView rootView;

    @NonNull
    public final CartBaseSectionBinding cartSectionMyList;

    private CartSectionMyListBinding(@NonNull MyListCartScreenView rootView,
            @NonNull CartBaseSectionBinding cartSectionMyList) {
        this.rootView = rootView;
        this.cartSectionMyList = cartSectionMyList;
    }

    @Override
    @NonNull
    public MyListCartScreenView getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    @NonNull
    public static CartSectionMyListBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static CartSectionMyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.cart_section_my_list, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static CartSectionMyListBinding bind(@NonNull View rootView) {
        try {
            // Leaves the block with the id of the required view if it is missing.
            int id;
            missingId: {
                id = R.id.cart_section_my_list;
                View cartSectionMyList = ViewBindings.findChildViewById(rootView, id);
                if (cartSectionMyList == null) {
                    break missingId;
                }
                // The child is wrapped in its own binding, so callers reach its views through
                // cartSectionMyList rather than through this class; whatever
                // CartBaseSectionBinding.bind returns is stored as-is.
                CartBaseSectionBinding binding_cartSectionMyList = CartBaseSectionBinding.bind(cartSectionMyList);

                // A root that is not a MyListCartScreenView fails this cast; the catch reports it
                // under the tag bind and null is returned.
                return new CartSectionMyListBinding((MyListCartScreenView) rootView, binding_cartSectionMyList);
            }
            String missingId = rootView.getResources().getResourceName(id);
            // Thrown inside the try, so the missing-id message reaches handleException through the
            // enclosing catch rather than reaching the caller.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e);
            return null;
        }
    }
}
