/*
 * Maps R.layout.dialog_rma_cancel_order_tooltips onto eight typed view fields plus a
 * LinearLayoutCompat root. The three-argument inflate inflates the layout, attaches it to parent
 * if asked, and calls bind. bind searches for each child by id in a fixed order and builds the
 * instance only when every one is present. Each method catches any exception, passes it to
 * HandleExceptionUtils.handleException with its own name and the "MyAccount" tag, and returns
 * null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class DialogRmaCancelOrderTooltipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Declared as AppCompatTextView, so the view with id container_refund_details must be of that
     * type or a subclass, or bind fails.
     */
    @NonNull
    public final AppCompatTextView containerRefundDetails;

    @NonNull
    public final LinearLayoutCompat containerRefundExplanations;

    @NonNull
    public final AppCompatImageView ivCancelInfo;

    @NonNull
    public final NestedScrollView nsvContainer;

    @NonNull
    public final TextView tvCancelInfoHelper;

    @NonNull
    public final TextView tvCancelInfoTitle;

    @NonNull
    public final TextView tvDismiss;

    @NonNull
    public final TextView tvRefundTotal;

    /**
     * Only bind calls this, after all eight lookups return non-null views.
     */
    private DialogRmaCancelOrderTooltipsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView containerRefundDetails,
            @NonNull LinearLayoutCompat containerRefundExplanations,
            @NonNull AppCompatImageView ivCancelInfo, @NonNull NestedScrollView nsvContainer,
            @NonNull TextView tvCancelInfoHelper, @NonNull TextView tvCancelInfoTitle,
            @NonNull TextView tvDismiss, @NonNull TextView tvRefundTotal) {
        this.rootView = rootView;
        this.containerRefundDetails = containerRefundDetails;
        this.containerRefundExplanations = containerRefundExplanations;
        this.ivCancelInfo = ivCancelInfo;
        this.nsvContainer = nsvContainer;
        this.tvCancelInfoHelper = tvCancelInfoHelper;
        this.tvCancelInfoTitle = tvCancelInfoTitle;
        this.tvDismiss = tvDismiss;
        this.tvRefundTotal = tvRefundTotal;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        try {
            return rootView;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getRoot", exception, "MyAccount");
            return null;
        }
    }

    /**
     * Delegates with a null parent and no attaching, giving a detached tree.
     */
    @NonNull
    public static DialogRmaCancelOrderTooltipsBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static DialogRmaCancelOrderTooltipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToParent is never passed to inflate. With false, the call returns the layout's
            // own root, and any parent only supplies its layout params.
            View root = inflater.inflate(R.layout.dialog_rma_cancel_order_tooltips, parent, false);
            // Attaching is done by hand here, so true with a null parent throws and the method
            // returns null.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static DialogRmaCancelOrderTooltipsBinding bind(@NonNull View rootView) {
        try {
            // Each lookup records its id so a missing view can be reported by name.
            int id;
            missingId: {
                id = R.id.container_refund_details;
                // Each lookup's result is assigned to its declared type. A view of another class
                // under the id throws ClassCastException, which the catch turns into a null
                // result, just as a missing view does.
                AppCompatTextView containerRefundDetails = ViewBindings.findChildViewById(rootView, id);
                if (containerRefundDetails == null) {
                    break missingId;
                }

                id = R.id.container_refund_explanations;
                LinearLayoutCompat containerRefundExplanations = ViewBindings.findChildViewById(rootView, id);
                if (containerRefundExplanations == null) {
                    break missingId;
                }

                id = R.id.iv_cancel_info;
                AppCompatImageView ivCancelInfo = ViewBindings.findChildViewById(rootView, id);
                if (ivCancelInfo == null) {
                    break missingId;
                }

                id = R.id.nsv_container;
                // Fourth of eight lookups; like the others it runs only if every earlier view was
                // found, so at most one missing id is reported per call.
                NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
                if (nsvContainer == null) {
                    break missingId;
                }

                id = R.id.tv_cancel_info_helper;
                TextView tvCancelInfoHelper = ViewBindings.findChildViewById(rootView, id);
                if (tvCancelInfoHelper == null) {
                    break missingId;
                }

                id = R.id.tv_cancel_info_title;
                TextView tvCancelInfoTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvCancelInfoTitle == null) {
                    break missingId;
                }

                id = R.id.tv_dismiss;
                TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
                if (tvDismiss == null) {
                    break missingId;
                }

                id = R.id.tv_refund_total;
                TextView tvRefundTotal = ViewBindings.findChildViewById(rootView, id);
                if (tvRefundTotal == null) {
                    break missingId;
                }

                // All eight views exist here; the root must itself be a LinearLayoutCompat or this
                // cast throws into the catch.
                return new DialogRmaCancelOrderTooltipsBinding((LinearLayoutCompat) rootView,
                        containerRefundDetails, containerRefundExplanations, ivCancelInfo, nsvContainer,
                        tvCancelInfoHelper, tvCancelInfoTitle, tvDismiss, tvRefundTotal);
            }
            // id is the first lookup that failed. For example, a layout lacking only
            // tv_refund_total passes seven checks and reports that last id by its
            // package:type/entry name. The NullPointerException is caught right away by this
            // method, so the caller just gets null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "MyAccount");
            return null;
        }
    }
}
