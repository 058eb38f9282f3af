/*
 * Binds R.layout.dialog_native_rewards_choice, whose root must be a ConstraintLayout containing an
 * ImageView and five TextViews, to public final fields. inflate builds the tree, attaches it if
 * asked, and passes the root to bind. bind finds each required child by id and builds the instance
 * through the private constructor. Any exception in any method is sent to
 * HandleExceptionUtils.handleException under the method's name and the "MyAccount" tag, and the
 * method then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class DialogNativeRewardsChoiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvDesOne;

    @NonNull
    public final TextView tvMaybeLater;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYes;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only once all six
     * views exist.
     */
    private DialogNativeRewardsChoiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBanner, @NonNull TextView tvDes, @NonNull TextView tvDesOne,
            @NonNull TextView tvMaybeLater, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.tvDes = tvDes;
        this.tvDesOne = tvDesOne;
        this.tvMaybeLater = tvMaybeLater;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getRoot", exception, "MyAccount");
            return null;
        }
    }

    /**
     * Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
     * stays detached.
     */
    @NonNull
    public static DialogNativeRewardsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static DialogNativeRewardsChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflated with false so the returned view is the layout's own root; parent, when
            // given, is used only for layout params until the explicit addView below.
            View root = inflater.inflate(R.layout.dialog_native_rewards_choice, parent, false);
            // A true flag with a null parent throws inside addView, which the catch turns into a
            // null result.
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
    public static DialogNativeRewardsChoiceBinding bind(@NonNull View rootView) {
        try {
            // Each lookup records its id so a missing view can be reported by name.
            int id;
            missingId: {
                id = R.id.iv_banner;
                // First of six lookups done in a fixed order; the first one that comes back null
                // ends the search with id left on that view's id.
                ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
                if (ivBanner == null) {
                    break missingId;
                }

                id = R.id.tv_des;
                TextView tvDes = ViewBindings.findChildViewById(rootView, id);
                if (tvDes == null) {
                    break missingId;
                }

                id = R.id.tv_des_one;
                TextView tvDesOne = ViewBindings.findChildViewById(rootView, id);
                if (tvDesOne == null) {
                    break missingId;
                }

                id = R.id.tv_maybe_later;
                TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
                if (tvMaybeLater == null) {
                    break missingId;
                }

                // This id is written tvTitle, unlike the snake_case ids around it, so the layout
                // must declare the title under exactly that name or bind reports it missing.
                id = R.id.tvTitle;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

                id = R.id.tv_yes;
                TextView tvYes = ViewBindings.findChildViewById(rootView, id);
                if (tvYes == null) {
                    break missingId;
                }

                return new DialogNativeRewardsChoiceBinding((ConstraintLayout) rootView, ivBanner,
                        tvDes, tvDesOne, tvMaybeLater, tvTitle, tvYes);
            }
            // Turns the failed id into its package:type/entry resource name for the message. The
            // NullPointerException is caught just below and logged through handleException, and
            // bind returns null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "MyAccount");
            return null;
        }
    }
}
