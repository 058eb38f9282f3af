/*
 * Wraps the inflated checkout_network_error_page layout, a RelativeLayout root with two looked-up
 * children, in final typed fields. inflate creates the view tree and passes it to bind, which
 * looks up both children by id and builds the binding. Any exception on these paths, or in
 * getRoot, is reported to HandleExceptionUtils, and the method returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CheckoutNetworkErrorPageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnErrorRecover;

    /**
     * The root itself, assigned by cast in bind, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout errorView;

    @NonNull
    public final TextView tvErrorStatus;

    private CheckoutNetworkErrorPageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnErrorRecover,
            @NonNull RelativeLayout errorView, @NonNull TextView tvErrorStatus) {
        this.rootView = rootView;
        this.btnErrorRecover = btnErrorRecover;
        this.errorView = errorView;
        this.tvErrorStatus = tvErrorStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static CheckoutNetworkErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflates without letting the inflater attach, then attaches by hand only when attachToParent
     * is true. A null parent in that case fails in addView, and null is returned.
     */
    @NonNull
    public static CheckoutNetworkErrorPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.checkout_network_error_page, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Looks up btn_error_recover, then tv_error_status, and fails at the first one absent. The
     * failure is caught here, so callers see null rather than an exception.
     */
    @NonNull
    public static CheckoutNetworkErrorPageBinding bind(@NonNull View rootView) {
        try {
            // Any missing child view breaks out with its id left in "id".
            int id;
            missingId: {
                id = R.id.btn_error_recover;
                Button btnErrorRecover = ViewBindings.findChildViewById(rootView, id);
                if (btnErrorRecover == null) {
                    break missingId;
                }

                // The root needs no lookup and no null check; a root that is not a RelativeLayout
                // throws ClassCastException, which the catch reports.
                RelativeLayout errorView = (RelativeLayout) rootView;

                id = R.id.tv_error_status;
                TextView tvErrorStatus = ViewBindings.findChildViewById(rootView, id);
                if (tvErrorStatus == null) {
                    break missingId;
                }

                return new CheckoutNetworkErrorPageBinding((RelativeLayout) rootView, btnErrorRecover, errorView,
                        tvErrorStatus);
            }
            // Reached only after a break; id still holds the failing lookup, for example
            // R.id.tv_error_status when only the button was found.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }


}
