/*
 * Binds R.layout.dialog_update_options, whose ConstraintLayout root must contain an ImageView and
 * five TextViews, to public final fields. inflate creates the tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks the views up by id and builds the instance via
 * the private constructor. Any exception is reported to HandleExceptionUtils.handleException with
 * the method name and the "MyAccount" tag, and the method returns null.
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

public final class DialogUpdateOptionsBinding implements ViewBinding {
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
     * Called only from bind, once every lookup has produced a view.
     */
    private DialogUpdateOptionsBinding(@NonNull ConstraintLayout rootView,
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

    /**
     * Returns the root that bind received, already cast to ConstraintLayout.
     */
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
     * Same as inflating with a null parent and no attach; the root gets no parent-based layout
     * params.
     */
    @NonNull
    public static DialogUpdateOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static DialogUpdateOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflates with false regardless of attachToParent, so the returned view is the layout
            // root and parent only shapes its layout params.
            View root = inflater.inflate(R.layout.dialog_update_options, parent, false);
            // Attaching needs a non-null parent; with null, addView throws and the catch returns
            // null.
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
    public static DialogUpdateOptionsBinding bind(@NonNull View rootView) {
        try {
            // Each lookup records its id so a missing view can be reported by name.
            int id;
            missingId: {
                id = R.id.iv_banner;
                // Lookups run in declaration order and stop at the first null, with id left on
                // that view's id for the message below.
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

                // The title id is camelCase tvTitle while the others are snake_case, so bind needs
                // a view with exactly this id.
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

                // Reached only when all six views were found; a root that is not a
                // ConstraintLayout makes this cast throw, which is caught.
                return new DialogUpdateOptionsBinding((ConstraintLayout) rootView, ivBanner, tvDes,
                        tvDesOne, tvMaybeLater, tvTitle, tvYes);
            }
            // getResourceName turns the failed id into package:type/entry form. The exception
            // thrown next is caught in this same method, so bind returns null and the message only
            // reaches handleException.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "MyAccount");
            return null;
        }
    }
}
