/*
 * Binds the photo item layout, a ConstraintLayout root with a check ImageView and two TextViews,
 * so callers reach those children without their own lookups. Both inflate overloads lead to bind,
 * which resolves the three children by id and builds the holder only if all are present; a missing
 * one produces a NullPointerException naming its resource. Every method catches any exception,
 * reports it through HandleExceptionUtils under its own name and "MyAccount", and returns null.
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

/**
 * {@link ViewBinding} for {@code layout_photo_item.xml}.
 */
@SuppressWarnings("unchecked")
public final class LayoutPhotoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvPhoto;

    @NonNull
    public final TextView tvRemove;

    private LayoutPhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
            @NonNull TextView tvPhoto, @NonNull TextView tvRemove) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvPhoto = tvPhoto;
        this.tvRemove = tvRemove;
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
    public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Equivalent to inflating with no parent and no attaching.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,"MyAccount");
            return null;
        }
    }

    @NonNull
    public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToParent is never passed on; the inflater only uses parent for layout params,
            // and the addView below attaches, throwing on a null parent.
            View root = inflater.inflate(R.layout.layout_photo_item, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,"MyAccount");
            return null;
        }
    }

    @NonNull
    public static LayoutPhotoItemBinding bind(@NonNull View rootView) {
        try {
            // Any missing child breaks out so its resource name can be reported.
            int id;
            // Checks run iv_check, tv_photo, tv_remove; if iv_check is found and tv_photo is not,
            // the break leaves id at tv_photo and tv_remove is never looked up.
            missingId: {
                id = R.id.iv_check;
                // The ImageView cast happens at this assignment, so a child of another class under
                // this id throws ClassCastException and bind returns null.
                ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
                if (ivCheck == null) {
                    break missingId;
                }

                id = R.id.tv_photo;
                TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
                if (tvPhoto == null) {
                    break missingId;
                }

                id = R.id.tv_remove;
                TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
                if (tvRemove == null) {
                    break missingId;
                }

                return new LayoutPhotoItemBinding((ConstraintLayout) rootView, ivCheck, tvPhoto,
                        tvRemove);
            }
            String missingId = rootView.getResources().getResourceName(id);
            // The exception is caught a few lines below and reported under "bind", so the caller
            // sees null, not this message.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e,"MyAccount");
            return null;
        }
    }
}
