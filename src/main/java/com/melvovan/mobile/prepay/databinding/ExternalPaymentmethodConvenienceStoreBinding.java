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
 * Holds the root view of external_paymentmethod_convenience_store and the bindings for its logos
 * and warnings child layouts, all filled once by bind.
 */
public final class ExternalPaymentmethodConvenienceStoreBinding implements ViewBinding {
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
     *instantiates a new External paymentmethod convenience store binding
     *ConstraintLayout rootView         映射的ConstraintLayout根布局view
     *ExternalpaymentmethodlistItemLogosBinding logos
     *ExternalpaymentmethodlistWarningBinding warnings
     */
    private ExternalPaymentmethodConvenienceStoreBinding(@NonNull ConstraintLayout rootView,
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
        try {
            // Returning a field does not throw, so the catch is never reached and rootView is
            // always returned.
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflate external paymentmethod convenience store binding
     *
     * @param inflater the inflater
     * @return the external paymentmethod convenience store binding
     */
    @NonNull
    public static ExternalPaymentmethodConvenienceStoreBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Inflates detached and without a parent; the caller is responsible for attaching the
            // returned root.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflate external paymentmethod convenience store binding
     *
     * @param inflater     the inflater
     * @param parent       the parent
     * @param attachToRoot the attach to root
     * @return the external paymentmethod convenience store binding
     */
    @NonNull
    public static ExternalPaymentmethodConvenienceStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        try {
            // false is passed on purpose so that inflate returns the layout root, which bind
            // expects, instead of the parent.
            View root = inflater.inflate(R.layout.external_paymentmethod_convenience_store, parent, false);
            // A true attachToRoot with a null parent makes addView throw; the catch below then
            // returns null.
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
     * Bind external paymentmethod convenience store binding
     *
     * @param rootView the root view
     * @return the external paymentmethod convenience store binding
     */
    @NonNull
    public static ExternalPaymentmethodConvenienceStoreBinding bind(@NonNull View rootView) {
        try {
            // id holds the last looked-up id, so a missing child can be reported by name
            int id;
            missingId:
            {
                // logos is checked first, so when both children are missing the reported id is
                // logos.
                id = R.id.logos;
                View logos = ViewBindings.findChildViewById(rootView, id);
                if (logos != null) {
                    ExternalpaymentmethodlistItemLogosBinding binding_logos = ExternalpaymentmethodlistItemLogosBinding.bind(logos);
                    id = R.id.warnings;
                    View warnings = ViewBindings.findChildViewById(rootView, id);
                    if (warnings != null) {
                        ExternalpaymentmethodlistWarningBinding binding_warnings = ExternalpaymentmethodlistWarningBinding.bind(warnings);
                        // The root must be a ConstraintLayout, otherwise the cast fails and the
                        // caller gets null.
                        return new ExternalPaymentmethodConvenienceStoreBinding((ConstraintLayout) rootView,
                                binding_logos, binding_warnings);
                    }
                }
                break missingId;
            }
            // The message names the id of the first child that was not found, taken from the last
            // value written to id.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Exception e) {
            // Missing views and other exceptions never propagate; they are logged under "Checkout"
            // and null is returned.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
