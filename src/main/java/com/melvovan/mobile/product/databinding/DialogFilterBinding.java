/*
 * Binds the dialog_filter layout: a ConstraintLayout root with ten required children, including
 * apply and cancel controls, a loading row with an image and a progress bar, a RecyclerView list,
 * a title and two plain views. inflate builds the view tree and hands its root to bind. bind looks
 * up the children one by one in field order and creates the binding only after every lookup
 * succeeds. Any exception in getRoot, inflate or bind is passed to
 * HandleExceptionUtils.handleException with the method name and the tag "Product", and the method
 * then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class DialogFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btFilterApply;

    /**
     * Declared as TextView, not a button type, so bind accepts any TextView or subclass under
     * bt_filter_cancel. A view of another type fails the cast and makes bind return null.
     */
    @NonNull
    public final TextView btFilterCancel;

    /**
     * Held as a plain View, so bind applies no cast here, and any view type under
     * dummyFullScreenView is accepted.
     */
    @NonNull
    public final View dummyFullScreenView;

    /**
     * A view under the ID guideline that is not a ConstraintLayout Guideline makes the cast in
     * bind throw, and the whole binding comes back null.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView ivLoading;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The lookup for this field uses the ID rvFilterList, so the view must be a RecyclerView or
     * subclass for the cast in bind to succeed.
     */
    @NonNull
    public final RecyclerView rvFilterList;

    @NonNull
    public final AppCompatTextView tvFilterTitle;

    /**
     * Like dummyFullScreenView, this is typed as a plain View, so only a missing view, never its
     * type, can make its lookup fail.
     */
    @NonNull
    public final View vFilterBottomDivider;

    /**
     * Only bind calls this constructor, and only after all ten lookups have returned non-null, so
     * every field is set once here and never reassigned.
     */
    private DialogFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btFilterApply, @NonNull TextView btFilterCancel,
            @NonNull View dummyFullScreenView, @NonNull Guideline guideline,
            @NonNull AppCompatImageView ivLoading, @NonNull LinearLayout llLoading,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvFilterList,
            @NonNull AppCompatTextView tvFilterTitle, @NonNull View vFilterBottomDivider) {
        this.rootView = rootView;
        this.btFilterApply = btFilterApply;
        this.btFilterCancel = btFilterCancel;
        this.dummyFullScreenView = dummyFullScreenView;
        this.guideline = guideline;
        this.ivLoading = ivLoading;
        this.llLoading = llLoading;
        this.progressBar = progressBar;
        this.rvFilterList = rvFilterList;
        this.tvFilterTitle = tvFilterTitle;
        this.vFilterBottomDivider = vFilterBottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Delegates with no parent and no attaching, so the ConstraintLayout root gets no
            // layout parameters from a parent.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // With attachToRoot false, parent only shapes layout parameters. The root is added to
            // parent in the branch below, and if attachToParent is true while parent is null,
            // addView throws and the method returns null.
            View root = inflater.inflate(R.layout.dialog_filter, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static DialogFilterBinding bind(@NonNull View rootView) {
        try {
            int id;
            // Lookups run in field order, and the first one that returns null stops the rest.
            // Example: if iv_loading is found but ll_loading is not, id holds R.id.ll_loading when
            // the block is left, and progress_bar and the IDs after it are never searched.
            missingId: {
                id = R.id.bt_filter_apply;
                AppCompatButton btFilterApply = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (btFilterApply == null) {
                    break missingId;
                }

                id = R.id.bt_filter_cancel;
                TextView btFilterCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (btFilterCancel == null) {
                    break missingId;
                }

                id = R.id.dummyFullScreenView;
                // There is no cast here, so this step fails only when no view with the ID is
                // found.
                View dummyFullScreenView = ViewBindings.findChildViewById(rootView, id);
                if (dummyFullScreenView == null) {
                    break missingId;
                }

                id = R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideline == null) {
                    break missingId;
                }

                id = R.id.iv_loading;
                AppCompatImageView ivLoading = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivLoading == null) {
                    break missingId;
                }

                id = R.id.ll_loading;
                LinearLayout llLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llLoading == null) {
                    break missingId;
                }

                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar == null) {
                    break missingId;
                }

                id = R.id.rvFilterList;
                RecyclerView rvFilterList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvFilterList == null) {
                    break missingId;
                }

                id = R.id.tvFilterTitle;
                AppCompatTextView tvFilterTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvFilterTitle == null) {
                    break missingId;
                }

                id = R.id.v_filter_bottom_divider;
                View vFilterBottomDivider = ViewBindings.findChildViewById(rootView, id);
                if (vFilterBottomDivider == null) {
                    break missingId;
                }

                // Reached only when all ten lookups succeeded. The root cast requires the layout
                // root to be a ConstraintLayout, or a ClassCastException leads to a null return.
                return new DialogFilterBinding((ConstraintLayout) rootView, btFilterApply,
                        btFilterCancel, dummyFullScreenView, guideline, ivLoading, llLoading,
                        progressBar, rvFilterList, tvFilterTitle, vFilterBottomDivider);
            }
            // getResourceName turns the last ID that was tried into its resource name for the
            // message. If that call itself throws, the catch below handles it in the same way.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Both missing views and wrong view types end here, so callers cannot tell them apart
            // from the return value and see only null.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
