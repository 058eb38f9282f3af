/*
 * Inflates the fragment_restriction_warning layout and binds six child views under a
 * ConstraintLayout root, among them a nested ConstraintLayout container and a plain View. Both
 * inflate overloads hand the inflated root to bind. bind checks each ID in order and jumps to one
 * error path at the first missing view. Every exception there, including the NullPointerException
 * built for a missing view, goes to HandleExceptionUtils.handleException tagged "Product", and the
 * method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentRestrictionWarningBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A child found by ID under the root, distinct from rootView even though both are
     * ConstraintLayouts.
     */
    public final ConstraintLayout bottomSheetContainer;

    public final AppCompatImageView ivClose;

    public final RelativeLayout rvContainer;

    public final TextView tvDetail;

    public final TextView tvTitle;

    /**
     * Typed as plain View, so any view class under R.id.vBackground satisfies the lookup.
     */
    public final View vBackground;

    private FragmentRestrictionWarningBinding(
            ConstraintLayout rootView, ConstraintLayout bottomSheetContainer, AppCompatImageView ivClose,
            RelativeLayout rvContainer, TextView tvDetail, TextView tvTitle, View vBackground) {
        this.rootView = rootView;
        this.bottomSheetContainer = bottomSheetContainer;
        this.ivClose = ivClose;
        this.rvContainer = rvContainer;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
        this.vBackground = vBackground;
    }

    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
        }
        return null;
    }

    /**
     * Same as inflate(inflater, null, false): no parent layout params and nothing attached.
     */
    public static FragmentRestrictionWarningBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }

    public static FragmentRestrictionWarningBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        try {
            // Inflates against the parent without attaching so layout params come from it. addView
            // then attaches only on request, and a null parent with attachToParent true ends in
            // the catch.
            View root = inflater.inflate(R.layout.fragment_restriction_warning, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }

    public static FragmentRestrictionWarningBinding bind(View rootView) {
        try {
            int id;
            // Each break leaves id set to the view that was not found. For example, a missing
            // tv_detail exits with id = R.id.tv_detail after ivClose and rvContainer were already
            // found.
            missingId:
            {
                id = R.id.bottom_sheet_container;
                ConstraintLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
                if (bottomSheetContainer == null) {
                    break missingId;
                }

                id = R.id.ivClose;
                AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                if (ivClose == null) {
                    break missingId;
                }

                id = R.id.rv_container;
                RelativeLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
                if (rvContainer == null) {
                    break missingId;
                }

                id = R.id.tv_detail;
                TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
                if (tvDetail == null) {
                    break missingId;
                }

                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

                id = R.id.vBackground;
                View vBackground = ViewBindings.findChildViewById(rootView, id);
                if (vBackground == null) {
                    break missingId;
                }

                // rootView is cast only here; a root that is not a ConstraintLayout throws
                // ClassCastException, which is caught below like a missing view.
                return new FragmentRestrictionWarningBinding((ConstraintLayout) rootView, bottomSheetContainer,
                        ivClose, rvContainer, tvDetail, tvTitle, vBackground);
            }
            // getResourceName turns the int ID into its package:id/name form for the message. The
            // throw never leaves bind, because the catch below takes it.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
        }
        // Any failure above ends here, so bind and both inflate methods can return null and
        // callers must check for it.
        return null;
    }
}
