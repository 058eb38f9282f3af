/*
 * Wraps the single-view section_split_order_estimated_delivery_compose layout, whose root is
 * itself a ComposeView. inflate builds it, optionally attaches it, and calls bind, which does no
 * id lookups: it casts the root and stores it twice. Unlike the other methods, bind has no catch
 * of its own, so its exceptions reach its caller.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class SectionSplitOrderEstimatedDeliveryComposeBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    /**
     * The same object as rootView, assigned from the cast root rather than found by id.
     */
    @NonNull
    public final ComposeView eddCompose;

    private SectionSplitOrderEstimatedDeliveryComposeBinding(@NonNull ComposeView rootView,
            @NonNull ComposeView eddCompose) {
        this.rootView = rootView;
        this.eddCompose = eddCompose;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        try {
            return rootView;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static SectionSplitOrderEstimatedDeliveryComposeBinding inflate(
            @NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Exceptions thrown by bind, such as a root that is not a ComposeView, are caught here and
     * turned into null after HandleExceptionUtils.handleException receives "inflate" and
     * "Checkout".
     */
    @NonNull
    public static SectionSplitOrderEstimatedDeliveryComposeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.section_split_order_estimated_delivery_compose, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static SectionSplitOrderEstimatedDeliveryComposeBinding bind(@NonNull View rootView) {
        // With no surrounding try, a null argument leaves bind as a NullPointerException when bind
        // is called directly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException to a direct caller if the root is not a ComposeView. Through
        // inflate, that exception is caught and null is returned.
        ComposeView eddCompose = (ComposeView) rootView;

        return new SectionSplitOrderEstimatedDeliveryComposeBinding((ComposeView) rootView,
                eddCompose);
    }
}
