/*
 * Turns R.layout.deals_popup_dialog into a typed holder of its views. The three-argument inflate
 * builds the tree, adds it to the parent only if asked, and passes the root to bind. bind finds
 * six required children by id and gives them to the private constructor. Each method reports any
 * exception to HandleExceptionUtils.handleException with its own name and the "MyAccount" tag,
 * then returns null instead of a result.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class DealsPopupDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClosePopup;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDealsDetail;

    @NonNull
    public final TextView tvMaybeLater;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYes;

    private DealsPopupDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivClosePopup, @NonNull TextView tvContent,
            @NonNull TextView tvDealsDetail, @NonNull TextView tvMaybeLater,
            @NonNull TextView tvTitle, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.ivClosePopup = ivClosePopup;
        this.tvContent = tvContent;
        this.tvDealsDetail = tvDealsDetail;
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
     * Passes a null parent and false, so the root is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static DealsPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static DealsPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // False is passed here whatever attachToParent says, so the parent only supplies
            // layout params and the call returns the inflated root itself rather than the parent;
            // attaching happens in the next step.
            View root = inflater.inflate(R.layout.deals_popup_dialog, parent, false);
            // When attachToParent is true, parent must be non-null: a null parent makes addView
            // throw, and the catch below returns null.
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
    public static DealsPopupDialogBinding bind(@NonNull View rootView) {
        try {
            // Each lookup records its id so a missing view can be reported by name.
            int id;
            missingId: {
                id = R.id.iv_close_popup;
                // Lookups run in field order and stop at the first null. If the close icon is
                // found but tv_content is not, the block is left with id still equal to
                // R.id.tv_content, and the later views are never searched.
                AppCompatImageView ivClosePopup = ViewBindings.findChildViewById(rootView, id);
                if (ivClosePopup == null) {
                    break missingId;
                }

                id = R.id.tv_content;
                TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                if (tvContent == null) {
                    break missingId;
                }

                id = R.id.tv_deals_detail;
                TextView tvDealsDetail = ViewBindings.findChildViewById(rootView, id);
                if (tvDealsDetail == null) {
                    break missingId;
                }

                id = R.id.tv_maybe_later;
                TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
                if (tvMaybeLater == null) {
                    break missingId;
                }

                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

                id = R.id.tv_yes;
                TextView tvYes = ViewBindings.findChildViewById(rootView, id);
                if (tvYes == null) {
                    break missingId;
                }

                // Reached only when all six views were found. The cast needs the root to be a
                // ConstraintLayout; otherwise the ClassCastException goes to the catch and bind
                // returns null.
                return new DealsPopupDialogBinding((ConstraintLayout) rootView, ivClosePopup,
                        tvContent, tvDealsDetail, tvMaybeLater, tvTitle, tvYes);
            }
            // getResourceName gives the id's full name in package:type/entry form. The exception
            // thrown next is caught by this method's own catch, so callers get null and the
            // message only reaches handleException.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "MyAccount");
            return null;
        }
    }
}
