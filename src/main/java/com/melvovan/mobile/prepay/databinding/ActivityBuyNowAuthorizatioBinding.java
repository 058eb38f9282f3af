/*
 * Binds the activity_buy_now_authorizatio layout and exposes only its ConstraintLayout root. No
 * children are looked up, so bind only checks for null and casts. inflate builds the tree and
 * passes it to bind. Every public method catches any Exception, passes it to
 * HandleExceptionUtils.handleException with its method name and "Checkout", and then returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ActivityBuyNowAuthorizatioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityBuyNowAuthorizatioBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot",e,"Checkout");
        }
        return null;
    }

    @NonNull
    public static ActivityBuyNowAuthorizatioBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"Checkout");
        }
        return null;
    }

    @NonNull
    public static ActivityBuyNowAuthorizatioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.activity_buy_now_authorizatio, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"Checkout");
        }
        return null;
    }

    @NonNull
    public static ActivityBuyNowAuthorizatioBinding bind(@NonNull View rootView) {
        try {
            // With no child lookups there is no missing-id path, and a null root is the only case
            // rejected by name. The throw goes straight to the catch below, which gives null.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // A root that is not a ConstraintLayout fails this cast and also ends in the catch.
            return new ActivityBuyNowAuthorizatioBinding((ConstraintLayout) rootView);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind",e,"Checkout");
        }
        return null;
    }
}
