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
 * Holds the root view of external_paymentmethod_braintree_paypal and the bindings for its logos
 * and warnings child layouts, all filled once by bind.
 */
public final class ExternalPaymentmethodBraintreePaypalBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     *public ExternalpaymentmethodlistItemLogosBinding logos
     *由{@link ExternalpaymentmethodlistItemLogosBinding#bind(View)}绑定的logos子布局
    */
    public final ExternalpaymentmethodlistItemLogosBinding logos;

    /**
     *public ExternalpaymentmethodlistWarningBinding warnings
     *由{@link ExternalpaymentmethodlistWarningBinding#bind(View)}绑定的warnings子布局
    */
    public final ExternalpaymentmethodlistWarningBinding warnings;

    /**constructor
     *instantiates a new External paymentmethod braintree paypal binding
     *ConstraintLayout rootView         映射的ConstraintLayout根布局view
     *ExternalpaymentmethodlistItemLogosBinding logos
     *ExternalpaymentmethodlistWarningBinding warnings
    */
    private ExternalPaymentmethodBraintreePaypalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExternalpaymentmethodlistItemLogosBinding logos,
            @NonNull ExternalpaymentmethodlistWarningBinding warnings) {
        this.rootView = rootView;
        this.logos = logos;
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
        // The try cannot catch anything here, since returning a field does not throw, so getRoot
        // always returns rootView.
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflate external paymentmethod braintree paypal binding
     *
     * @param inflater the inflater
     * @return the external paymentmethod braintree paypal binding
     */
    @NonNull
    public static ExternalPaymentmethodBraintreePaypalBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Inflates without a parent and without attaching, so the caller must add the returned
            // root to a hierarchy.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflate external paymentmethod braintree paypal binding
     *
     * @param inflater     the inflater
     * @param parent       the parent
     * @param attachToRoot the attach to root
     * @return the external paymentmethod braintree paypal binding
     */
    @NonNull
    public static ExternalPaymentmethodBraintreePaypalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        try {
            // attachToRoot is not passed through so that bind always gets the layout root itself
            // rather than the parent.
            View root = inflater.inflate(R.layout.external_paymentmethod_braintree_paypal, parent, false);
            // When attachToRoot is true and parent is null, addView throws, the catch handles it
            // and null is returned despite the NonNull mark.
            if (attachToRoot) {
                parent.addView(root);
            }
            // Any exception from bind is already caught inside bind, so a missing view reaches the
            // caller as null, not as a throw.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Bind external paymentmethod braintree paypal binding
     *
     * @param rootView the root view
     * @return the external paymentmethod braintree paypal binding
     */
    @NonNull
    public static ExternalPaymentmethodBraintreePaypalBinding bind(@NonNull View rootView) {
        try {
            // id holds the last looked-up id, so a missing child can be reported by name
            int id;
            missingId:
            {
                // logos is bound before warnings is looked up, so when both are missing the error
                // names logos.
                id = R.id.logos;
                View logos = ViewBindings.findChildViewById(rootView, id);
                if (logos != null) {
                    ExternalpaymentmethodlistItemLogosBinding binding_logos = ExternalpaymentmethodlistItemLogosBinding.bind(logos);
                    id = R.id.warnings;
                    View warnings = ViewBindings.findChildViewById(rootView, id);
                    if (warnings != null) {
                        ExternalpaymentmethodlistWarningBinding binding_warnings = ExternalpaymentmethodlistWarningBinding.bind(warnings);
                        // The cast needs the layout root to be a ConstraintLayout; any other root
                        // type throws ClassCastException, which becomes a null return.
                        return new ExternalPaymentmethodBraintreePaypalBinding((ConstraintLayout) rootView, binding_logos,
                                binding_warnings);
                    }
                }
                break missingId;
            }
            // id still holds the lookup that failed, so the message names the first missing child
            // view.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Exception e) {
            // Every failure, including the missing-view NullPointerException, is reported under
            // the "Checkout" tag and turned into a null return.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
