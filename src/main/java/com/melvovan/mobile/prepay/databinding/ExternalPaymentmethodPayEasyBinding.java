package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Binds external_paymentmethod_pay_easy, whose only required child is the nested warnings layout.
 */
public final class ExternalPaymentmethodPayEasyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     *public ExternalpaymentmethodlistWarningBinding warnings
     *由{@link ExternalpaymentmethodlistWarningBinding#bind(View)}绑定的warnings子布局
     */
    public final ExternalpaymentmethodlistWarningBinding warnings;

    /**constructor
     *instantiates a new External paymentmethod pay easy binding
     *ConstraintLayout rootView         映射的ConstraintLayout根布局view
     *ExternalpaymentmethodlistWarningBinding warnings        映射的ExternalpaymentmethodlistWarningBinding子布局
     */
    private ExternalPaymentmethodPayEasyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExternalpaymentmethodlistWarningBinding warnings) {
        this.rootView = rootView;
        this.warnings = warnings;
    }

    /**
     *method：getRoot
     *ConstraintLayout rootView
     *@return rootView 返回根布局view
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            // The catch cannot fire here; rootView is always returned.
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflate external paymentmethod pay easy binding
     *
     * @param inflater the inflater
     * @return the external paymentmethod pay easy binding
     */
    @NonNull
    public static ExternalPaymentmethodPayEasyBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Returns an unattached binding; attaching it is up to the caller.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflate external paymentmethod pay easy binding
     *
     * @param inflater     the inflater
     * @param parent       the parent
     * @param attachToRoot the attach to root
     * @return the external paymentmethod pay easy binding
     */
    @NonNull
    public static ExternalPaymentmethodPayEasyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        try {
            // The inflater is not told to attach, so the returned view is the layout root that
            // bind expects.
            View root = inflater.inflate(R.layout.external_paymentmethod_pay_easy, parent, false);
            // addView on a null parent throws and ends in a null return, so attachToRoot needs a
            // parent.
            if (attachToRoot) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Bind external paymentmethod pay easy binding
     *
     * @param rootView the root view
     * @return the external paymentmethod pay easy binding
     */
    @NonNull
    public static ExternalPaymentmethodPayEasyBinding bind(@NonNull View rootView) {
        try {
            // id holds the last looked-up id, so a missing child can be reported by name
            int id;
            missingId:
            {
                // warnings is the only lookup, so any missing-view error here always names
                // warnings.
                id = R.id.warnings;
                View warnings = ViewBindings.findChildViewById(rootView, id);
                if (warnings == null) {
                    break missingId;
                }
                // The nested bind handles its own failures, so a broken warnings layout can leave
                // a null field instead of failing this bind.
                ExternalpaymentmethodlistWarningBinding binding_warnings = ExternalpaymentmethodlistWarningBinding.bind(warnings);
                // The root must be a ConstraintLayout for this cast to work; otherwise null is
                // returned.
                return new ExternalPaymentmethodPayEasyBinding((ConstraintLayout) rootView, binding_warnings);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Exception e) {
            // A missing warnings view, a bad cast and a null parent all end up here, logged under
            // "Checkout", returning null.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
