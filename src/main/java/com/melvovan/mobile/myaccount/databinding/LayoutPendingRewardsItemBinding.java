/*
 * Wraps the pending-rewards item layout, a ConstraintLayout root holding two TextViews, and
 * exposes direct references to them. Both inflate overloads end in bind, which finds each child by
 * id in a fixed order and builds the holder only when every lookup succeeds. Each method catches
 * any exception, reports it to HandleExceptionUtils with the method name and the "MyAccount" tag,
 * and then returns null, so a caller gets null rather than an exception when inflation or binding
 * fails.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * {@link ViewBinding} for {@code layout_pending_rewards_item.xml}.
 */
@SuppressWarnings("unchecked")
public final class LayoutPendingRewardsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAvailable;

    @NonNull
    public final TextView tvRewardsValue;

    private LayoutPendingRewardsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAvailable, @NonNull TextView tvRewardsValue) {
        this.rootView = rootView;
        this.tvAvailable = tvAvailable;
        this.tvRewardsValue = tvRewardsValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e,"MyAccount");
            return null;
        }
    }

    @NonNull
    public static LayoutPendingRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,"MyAccount");
            return null;
        }
    }

    @NonNull
    public static LayoutPendingRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The parent is passed only so the inflater can derive layout params for the root;
            // attaching is always left to the explicit addView below.
            View root = inflater.inflate(R.layout.layout_pending_rewards_item, parent, false);
            if (attachToParent) {
                // With attachToParent true and a null parent this call throws, and the catch turns
                // it into a null result.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,"MyAccount");
            return null;
        }
    }

    @NonNull
    public static LayoutPendingRewardsItemBinding bind(@NonNull View rootView) {
        try {
            // Any missing child breaks out so its resource name can be reported.
            int id;
            // id always holds the last id tried, so after a break it names the first missing
            // child; if tv_available is present but tv_rewards_value is not, the message names
            // tv_rewards_value.
            missingId: {
                id = R.id.tv_available;
                TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
                if (tvAvailable == null) {
                    break missingId;
                }

                id = R.id.tv_rewards_value;
                TextView tvRewardsValue = ViewBindings.findChildViewById(rootView, id);
                if (tvRewardsValue == null) {
                    break missingId;
                }

                // The root is cast only after both children are found; a root of another type
                // throws ClassCastException and bind returns null.
                return new LayoutPendingRewardsItemBinding((ConstraintLayout) rootView, tvAvailable,
                        tvRewardsValue);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e,"MyAccount");
            return null;
        }
    }
}
