/*
 * Wraps the folder_selected_view layout: a LinearLayout root with two AppCompatImageViews and two
 * AppCompatTextViews, all required. inflate builds the tree and passes it to bind, which finds
 * each child by id in a fixed order and builds the binding only when all four exist. Any exception
 * in any method is reported through HandleExceptionUtils with the method name and the "Product"
 * tag and becomes a null return, so a missing child or a root of the wrong type yields null
 * instead of a thrown error.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FolderSelectedViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView ivDropDown;

    public final AppCompatImageView ivSecurity;

    public final AppCompatTextView tvCount;

    public final AppCompatTextView tvName;

    private FolderSelectedViewBinding(LinearLayout rootView,
                                      AppCompatImageView ivDropDown, AppCompatImageView ivSecurity,
                                      AppCompatTextView tvCount, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivDropDown = ivDropDown;
        this.ivSecurity = ivSecurity;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    public static FolderSelectedViewBinding inflate(LayoutInflater inflater) {
        try {
            // No parent is given, so the root is neither attached nor given container
            // LayoutParams.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static FolderSelectedViewBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        try {
            // The parent only supplies LayoutParams here; attaching is done by hand so both cases
            // reach bind the same way. attachToParent true with a null parent makes addView throw,
            // and the method returns null.
            View root = inflater.inflate(R.layout.folder_selected_view, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static FolderSelectedViewBinding bind(View rootView) {
        try {
            int id;
            // id always holds the last id looked up. If ivDropDown and ivSecurity are found but
            // tvCount is not, the break leaves id at R.id.tvCount, the message names tvCount, and
            // tvName is never looked up.
            missingId:
            {
                id = R.id.ivDropDown;
                AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
                if (ivDropDown == null) {
                    break missingId;
                }

                id = R.id.ivSecurity;
                AppCompatImageView ivSecurity = ViewBindings.findChildViewById(rootView, id);
                if (ivSecurity == null) {
                    break missingId;
                }

                id = R.id.tvCount;
                AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
                if (tvCount == null) {
                    break missingId;
                }

                id = R.id.tvName;
                AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
                if (tvName == null) {
                    break missingId;
                }

                // Reached only when all four lookups succeed; a root that is not a LinearLayout
                // throws ClassCastException here, which the catch turns into null.
                return new FolderSelectedViewBinding((LinearLayout) rootView, ivDropDown, ivSecurity,
                        tvCount, tvName);
            }
            // Reached only after a break; getResourceName turns the numeric id into its name for
            // the message, and the thrown exception is caught right away.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
