/*
 * Binds the item_recurring_order_prod layout, rooted at a ConstraintLayout, to a holder of four
 * children: an OrderImageContainer, two Space views and a CustomTextView. Callers get a holder
 * from one of the inflate methods, which inflate the layout and hand its root to bind, or by
 * calling bind on a root that is already inflated. bind needs every child to be present and of its
 * field's type. Any failure there, like any exception in the other public methods, is reported to
 * HandleExceptionUtils.handleException under "MyAccount" and turns into a null return.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.widget.OrderImageContainer;

public final class ItemRecurringOrderProdBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OrderImageContainer oic;

    /**
     * space and space2 are required exactly like the other children. A layout that drops either
     * id, even though Space views draw nothing, makes bind return null.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final Space space2;

    @NonNull
    public final CustomTextView tvFlag;

    private ItemRecurringOrderProdBinding(@NonNull ConstraintLayout rootView,
            @NonNull OrderImageContainer oic, @NonNull Space space, @NonNull Space space2,
            @NonNull CustomTextView tvFlag) {
        this.rootView = rootView;
        this.oic = oic;
        this.space = space;
        this.space2 = space2;
        this.tvFlag = tvFlag;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static ItemRecurringOrderProdBinding inflate(
            @NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static ItemRecurringOrderProdBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing false returns the ConstraintLayout root itself, which the cast in bind
            // depends on. addView with a null parent and attachToParent true throws inside the
            // try, so the method returns null.
            View root = inflater.inflate(R.layout.item_recurring_order_prod, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static ItemRecurringOrderProdBinding bind(@NonNull View rootView) {
        try {
            // Leaves the block at the first missing view; id then names that view.
            int id;
            missingId: {
                // Lookups run in the order oic, space, space2, tv_flag, and the first absent one
                // is the id reported. For example, a layout lacking both space2 and tv_flag
                // reports space2.
                id = R.id.oic;
                // The view under R.id.oic must be an OrderImageContainer or a subclass; otherwise
                // the assignment throws ClassCastException, which bypasses the missing-id message
                // and leads to a null return.
                OrderImageContainer oic = ViewBindings.findChildViewById(rootView, id);
                if (oic == null) {
                    break missingId;
                }

                id = R.id.space;
                Space space = ViewBindings.findChildViewById(rootView, id);
                if (space == null) {
                    break missingId;
                }

                id = R.id.space2;
                Space space2 = ViewBindings.findChildViewById(rootView, id);
                if (space2 == null) {
                    break missingId;
                }

                id = R.id.tv_flag;
                CustomTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
                if (tvFlag == null) {
                    break missingId;
                }

                // Reached only when all four children were found. A root that is not a
                // ConstraintLayout throws ClassCastException here, which the catch turns into
                // null.
                return new ItemRecurringOrderProdBinding((ConstraintLayout) rootView, oic, space,
                space2, tvFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown inside the try and caught below, so callers see null and the report carries the
        // missing id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "MyAccount");
            return null;
        }
    }
}
