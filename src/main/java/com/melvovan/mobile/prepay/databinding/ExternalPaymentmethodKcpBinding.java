package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Binds external_paymentmethod_kcp: two logo views and a nested warnings binding, all required to
 * exist under the root.
 */
public final class ExternalPaymentmethodKcpBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     *externalpaymentmethodlistKCPLogos
     *映射FlexboxLayout布局的子元素
     */
    public final FlexboxLayout externalpaymentmethodlistKCPLogos;

    /**
     *externalpaymentmethodlistKCPNativeLogos
     *映射ImageView布局的子元素
     */
    public final ImageView externalpaymentmethodlistKCPNativeLogos;

    /**
     *public ExternalpaymentmethodlistWarningBinding warnings
     *由{@link ExternalpaymentmethodlistWarningBinding#bind(View)}绑定的warnings子布局
     */
    public final ExternalpaymentmethodlistWarningBinding warnings;

    /**constructor
     *instantiates a new External paymentmethod kcp binding
     *ConstraintLayout rootView         映射的ConstraintLayout根布局view
     *FlexboxLayout externalpaymentmethodlistKCPLogos         映射的FlexboxLayout子元素
     *ImageView externalpaymentmethodlistKCPNativeLogos       映射的ImageView子元素
     *ExternalpaymentmethodlistWarningBinding warnings        映射的ExternalpaymentmethodlistWarningBinding子布局
     */
    private ExternalPaymentmethodKcpBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlexboxLayout externalpaymentmethodlistKCPLogos,
            @NonNull ImageView externalpaymentmethodlistKCPNativeLogos,
            @NonNull ExternalpaymentmethodlistWarningBinding warnings) {
        this.rootView = rootView;
        this.externalpaymentmethodlistKCPLogos = externalpaymentmethodlistKCPLogos;
        this.externalpaymentmethodlistKCPNativeLogos = externalpaymentmethodlistKCPNativeLogos;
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
            // Returning a field cannot throw, so this always yields rootView.
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflate external paymentmethod kcp binding
     *
     * @param inflater the inflater
     * @return the external paymentmethod kcp binding
     */
    @NonNull
    public static ExternalPaymentmethodKcpBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // The overload with no parent gives a detached root that the caller has to add to a
            // hierarchy itself.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflate external paymentmethod kcp binding
     *
     * @param inflater     the inflater
     * @param parent       the parent
     * @param attachToRoot the attach to root
     * @return the external paymentmethod kcp binding
     */
    @NonNull
    public static ExternalPaymentmethodKcpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        try {
            // Inflating with attach false keeps the layout root as the returned view so bind can
            // look up children beneath it.
            View root = inflater.inflate(R.layout.external_paymentmethod_kcp, parent, false);
            if (attachToRoot) {
                // With attachToRoot true the parent must be non-null; otherwise the exception is
                // caught and null comes back.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Bind external paymentmethod kcp binding
     *
     * @param rootView the root view
     * @return the external paymentmethod kcp binding
     */
    @NonNull
    public static ExternalPaymentmethodKcpBinding bind(@NonNull View rootView) {
        try {
            // id holds the last looked-up id, so a missing child can be reported by name
            int id;
            missingId:
            {
                // Views are checked in the order KCP logos, native logos, warnings, and the first
                // one missing decides the id in the error.
                id = R.id.externalpaymentmethodlist_KCP_logos;
                FlexboxLayout externalpaymentmethodlistKCPLogos = ViewBindings.findChildViewById(rootView, id);
                if (externalpaymentmethodlistKCPLogos == null) {
                    break missingId;
                }

                // The double underscore in this id is kept as it is; renaming it in the layout
                // means changing it here as well.
                id = R.id.externalpaymentmethodlist_KCP__native_logos;
                ImageView externalpaymentmethodlistKCPNativeLogos = ViewBindings.findChildViewById(rootView, id);
                if (externalpaymentmethodlistKCPNativeLogos == null) {
                    break missingId;
                }

                id = R.id.warnings;
                View warnings = ViewBindings.findChildViewById(rootView, id);
                if (warnings == null) {
                    break missingId;
                }
                // warnings is a nested layout, so its own bind runs on the found view; a failure
                // there gives a null binding_warnings rather than a throw.
                ExternalpaymentmethodlistWarningBinding binding_warnings = ExternalpaymentmethodlistWarningBinding.bind(warnings);
                // A non-ConstraintLayout root fails this cast and results in a null return.
                return new ExternalPaymentmethodKcpBinding((ConstraintLayout) rootView,
                        externalpaymentmethodlistKCPLogos, externalpaymentmethodlistKCPNativeLogos,
                        binding_warnings);
            }
            // Only the first missing view is named, because each check breaks out of the block
            // right away.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Exception e) {
            // All failures are logged under "Checkout" and become a null return, so callers must
            // check for null.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
