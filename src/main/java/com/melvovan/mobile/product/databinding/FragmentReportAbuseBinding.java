/*
 * Inflates the fragment_report_abuse layout and binds its controls to public fields under a
 * FrameLayout root. Both inflate overloads go through bind. bind looks children up by ID in a
 * fixed order, leaves the labelled block at the first one missing and turns that ID into a
 * NullPointerException. The reportAbuseContainer field is not looked up but taken from the root
 * itself, so it and getRoot() refer to the same view. Every exception goes to
 * HandleExceptionUtils.handleException with the "Product" tag and produces a null return.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;
import com.melvovan.mobile.product.R;

public final class FragmentReportAbuseBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout btnHolder;

    /**
     * bind requires the view under R.id.et_other_reason to be a FixedTextInputEditText; a view of
     * another type makes the assignment fail and bind return null.
     */
    public final FixedTextInputEditText etOtherReason;

    public final AppCompatImageView ivCloseReport;

    public final NestedScrollView nsv;

    /**
     * Same object as rootView, not a separate child; bind assigns it from the root rather than by
     * ID.
     */
    public final FrameLayout reportAbuseContainer;

    public final RecyclerView reportAbuseRecycler;

    public final TextInputLayout tilReportAbuseEdit;

    public final AppCompatTextView tvAbuseRemind;

    public final TextView tvErrorTip;

    public final TextView tvReport;

    public final AppCompatTextView tvReportAbuseTitle;

    /**
     * Private, so only bind creates instances; bind passes the root twice, as rootView and as
     * reportAbuseContainer.
     */
    private FragmentReportAbuseBinding(
            FrameLayout rootView, LinearLayout btnHolder, FixedTextInputEditText etOtherReason,
            AppCompatImageView ivCloseReport, NestedScrollView nsv, FrameLayout reportAbuseContainer,
            RecyclerView reportAbuseRecycler, TextInputLayout tilReportAbuseEdit, AppCompatTextView tvAbuseRemind,
            TextView tvErrorTip, TextView tvReport, AppCompatTextView tvReportAbuseTitle) {
        this.rootView = rootView;
        this.btnHolder = btnHolder;
        this.etOtherReason = etOtherReason;
        this.ivCloseReport = ivCloseReport;
        this.nsv = nsv;
        this.reportAbuseContainer = reportAbuseContainer;
        this.reportAbuseRecycler = reportAbuseRecycler;
        this.tilReportAbuseEdit = tilReportAbuseEdit;
        this.tvAbuseRemind = tvAbuseRemind;
        this.tvErrorTip = tvErrorTip;
        this.tvReport = tvReport;
        this.tvReportAbuseTitle = tvReportAbuseTitle;
    }

    @Override
    public FrameLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
        }
        return null;
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    public static FragmentReportAbuseBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }

    public static FragmentReportAbuseBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        try {
            // The parent supplies layout params only; addView attaches the root below when
            // attachToParent is true, and a null parent in that case ends in the catch.
            View root = inflater.inflate(R.layout.fragment_report_abuse, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }

    public static FragmentReportAbuseBinding bind(View rootView) {
        try {
            int id;
            // id is updated before each lookup, so a break leaves the missing view's ID in it for
            // the message below.
            missingId:
            {
                id = R.id.btnHolder;
                LinearLayout btnHolder = ViewBindings.findChildViewById(rootView, id);
                if (btnHolder == null) {
                    break missingId;
                }

                id = R.id.et_other_reason;
                FixedTextInputEditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
                if (etOtherReason == null) {
                    break missingId;
                }

                id = R.id.iv_close_report;
                AppCompatImageView ivCloseReport = ViewBindings.findChildViewById(rootView, id);
                if (ivCloseReport == null) {
                    break missingId;
                }

                id = R.id.nsv;
                NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
                if (nsv == null) {
                    break missingId;
                }

                // The root view itself is the report container
                FrameLayout reportAbuseContainer = (FrameLayout) rootView;

                // id is not set for the container above. findChildViewById searches only below
                // rootView, so the root is taken directly instead. That cast runs before this
                // lookup, so a root that is not a FrameLayout fails there even when later views
                // are missing.
                id = R.id.report_abuse_recycler;
                RecyclerView reportAbuseRecycler = ViewBindings.findChildViewById(rootView, id);
                if (reportAbuseRecycler == null) {
                    break missingId;
                }

                id = R.id.til_report_abuse_edit;
                TextInputLayout tilReportAbuseEdit = ViewBindings.findChildViewById(rootView, id);
                if (tilReportAbuseEdit == null) {
                    break missingId;
                }

                id = R.id.tv_abuse_remind;
                AppCompatTextView tvAbuseRemind = ViewBindings.findChildViewById(rootView, id);
                if (tvAbuseRemind == null) {
                    break missingId;
                }

                id = R.id.tv_error_tip;
                TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
                if (tvErrorTip == null) {
                    break missingId;
                }

                id = R.id.tv_report;
                TextView tvReport = ViewBindings.findChildViewById(rootView, id);
                if (tvReport == null) {
                    break missingId;
                }

                id = R.id.tv_report_abuse_title;
                AppCompatTextView tvReportAbuseTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvReportAbuseTitle == null) {
                    break missingId;
                }

                // rootView is passed both as the root and as reportAbuseContainer, so the two
                // fields alias one view.
                return new FragmentReportAbuseBinding((FrameLayout) rootView, btnHolder, etOtherReason,
                        ivCloseReport, nsv, reportAbuseContainer, reportAbuseRecycler, tilReportAbuseEdit,
                        tvAbuseRemind, tvErrorTip, tvReport, tvReportAbuseTitle);
            }
            // Example: if tv_error_tip is missing, the break after its lookup leaves id =
            // R.id.tv_error_tip, and the message ends in package:id/tv_error_tip. The throw is
            // caught right below.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
        }
        // Reached after any failure, so bind returns either a binding whose looked-up views were
        // all found, or null.
        return null;
    }
}
