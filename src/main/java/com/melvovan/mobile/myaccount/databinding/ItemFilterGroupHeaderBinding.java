/*
 * Gives typed access to the views of the item_filter_group_header layout. inflate builds the tree
 * and passes its root to bind, bind looks up one image button and two text views, and the private
 * constructor stores them. Every method reports exceptions to HandleExceptionUtils.handleException
 * and returns null in place of a result, bind included, so callers must check for null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ItemFilterGroupHeaderBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as an AppCompatImageButton and found by id tvGroupExpand.
     */
    @NonNull
    public final AppCompatImageButton tvGroupExpand;

    @NonNull
    public final AppCompatTextView tvGroupHeaderSubtitle;

    @NonNull
    public final AppCompatTextView tvGroupHeaderTitle;

    /**
     * Returns the ConstraintLayout from getRoot_2 widened to View, or null if that call throws.
     */
    @NonNull
    @Override
    public View getRoot() {
        try {
            return getRoot_2();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    /**
     * Private, so instances come only from bind after all three views have been found.
     */
    private ItemFilterGroupHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton tvGroupExpand,
            @NonNull AppCompatTextView tvGroupHeaderSubtitle,
            @NonNull AppCompatTextView tvGroupHeaderTitle) {
        this.rootView = rootView;
        this.tvGroupExpand = tvGroupExpand;
        this.tvGroupHeaderSubtitle = tvGroupHeaderSubtitle;
        this.tvGroupHeaderTitle = tvGroupHeaderTitle;
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    @NonNull
    public static ItemFilterGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static ItemFilterGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflates unattached so the layout root comes back, then adds it to parent by hand;
            // with attachToParent true and a null parent, addView throws and null is returned.
            View root = inflater.inflate(R.layout.item_filter_group_header, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static ItemFilterGroupHeaderBinding bind(@NonNull View rootView) {
        try {
            int id;
            // Each lookup sets id first, so a break leaves id naming the first view not found,
            // checked in the order button, subtitle, title.
            missingId: {
                id = R.id.tvGroupExpand;
                AppCompatImageButton tvGroupExpand = ViewBindings.findChildViewById(rootView, id);
                if (tvGroupExpand == null) {
                    break missingId;
                }
                id = R.id.tvGroupHeaderSubtitle;
                AppCompatTextView tvGroupHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (tvGroupHeaderSubtitle == null) {
                    break missingId;
                }
                id = R.id.tvGroupHeaderTitle;
                AppCompatTextView tvGroupHeaderTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvGroupHeaderTitle == null) {
                    break missingId;
                }

                // The root must be a ConstraintLayout; otherwise the cast throws and the catch
                // turns that into a null result.
                return new ItemFilterGroupHeaderBinding((ConstraintLayout) rootView, tvGroupExpand,
                        tvGroupHeaderSubtitle, tvGroupHeaderTitle);
            }
            String missingId = rootView.getResources().getResourceName(id);
            // Worked case: if the button and subtitle are found but tvGroupHeaderTitle is absent,
            // id holds R.id.tvGroupHeaderTitle and the message carries its resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e);
            // Unlike FragmentTrendsBinding.bind, nothing is rethrown: a missing view or a wrong
            // root type gives null, and inflate passes that null on.
            return null;
        }
    }
}
