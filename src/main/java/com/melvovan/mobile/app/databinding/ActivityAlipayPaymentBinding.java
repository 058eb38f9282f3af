/*
 * Binds the activity_alipay_payment layout, which exposes no named children, so the binding holds
 * only its LinearLayout root; inflate and bind follow the same catch-and-return-null shape as the
 * other bindings.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActivityAlipayPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityAlipayPaymentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ActivityAlipayPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ActivityAlipayPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflated without attaching so that bind receives the layout root; addView attaches
            // it only when requested.
            View root = inflater.inflate(R.layout.activity_alipay_payment, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ActivityAlipayPaymentBinding bind(@NonNull View rootView) {
        try {
            // Needed because no child lookup touches rootView here: without this check a null root
            // would pass the cast and produce a binding around null.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // A root of another type throws ClassCastException, caught below, and the caller
            // receives null.
            return new ActivityAlipayPaymentBinding((LinearLayout) rootView);
        } catch (Exception e) {
            // Handled the same way as the null case above: the exception is reported and null is
            // returned.
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
