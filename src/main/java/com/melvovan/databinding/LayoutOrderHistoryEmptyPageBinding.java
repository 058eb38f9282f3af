/*
 * Gives typed access to the layout_order_history_empty_page layout: three text views, an image and
 * the root ConstraintLayout, which is exposed twice. inflate builds the view tree, optionally
 * attaches it to a parent and hands it to bind. bind finds each required child by id in a set
 * order and throws naming the first one missing. orderHistoryProductLayout is not looked up; it is
 * taken from the root itself, so it is the same object that getRoot returns.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class LayoutOrderHistoryEmptyPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView emptyOrderPageContent;

    @NonNull
    public final ImageView emptyOrderPageIcon;

    @NonNull
    public final CustomTextView emptyOrderPageTitle;

    /**
     * This is the same object as rootView, because bind assigns the cast root here instead of
     * searching for a child. Changes made through either reference affect the one view.
     */
    @NonNull
    public final ConstraintLayout orderHistoryProductLayout;

    @NonNull
    public final CustomTextView orderHistoryStartExploreButtonField;

    private LayoutOrderHistoryEmptyPageBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull CustomTextView emptyOrderPageContent,
                                               @NonNull ImageView emptyOrderPageIcon,
                                               @NonNull CustomTextView emptyOrderPageTitle,
                                               @NonNull ConstraintLayout orderHistoryProductLayout,
                                               @NonNull CustomTextView orderHistoryStartExploreButtonField) {
        this.rootView = rootView;
        this.emptyOrderPageContent = emptyOrderPageContent;
        this.emptyOrderPageIcon = emptyOrderPageIcon;
        this.emptyOrderPageTitle = emptyOrderPageTitle;
        this.orderHistoryProductLayout = orderHistoryProductLayout;
        this.orderHistoryStartExploreButtonField = orderHistoryStartExploreButtonField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderHistoryEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds getRoot() to a hierarchy later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderHistoryEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated root; passing true would
        // make inflate return the parent instead.
        View root = inflater.inflate(R.layout.layout_order_history_empty_page, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderHistoryEmptyPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.empty_order_page_content;
            CustomTextView emptyOrderPageContent = rootView.findViewById(id);
            if (emptyOrderPageContent == null) {
                break missingId;
            }
            id = R.id.empty_order_page_icon;
            ImageView emptyOrderPageIcon = rootView.findViewById(id);
            if (emptyOrderPageIcon == null) {
                break missingId;
            }
            id = R.id.empty_order_page_title;
            CustomTextView emptyOrderPageTitle = rootView.findViewById(id);
            if (emptyOrderPageTitle == null) {
                break missingId;
            }
            // There is no lookup or null check here, because the root itself fills this field, so
            // any id the XML gives the root plays no part in binding. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout orderHistoryProductLayout = (ConstraintLayout) rootView;

            // This check runs after the root assignment. If the view is missing, the message names
            // order_history_start_explore_button_field even though the three earlier views were
            // found.
            id = R.id.order_history_start_explore_button_field;
            CustomTextView orderHistoryStartExploreButtonField = rootView.findViewById(id);
            if (orderHistoryStartExploreButtonField == null) {
                break missingId;
            }

            return new LayoutOrderHistoryEmptyPageBinding((ConstraintLayout) rootView,
                    emptyOrderPageContent, emptyOrderPageIcon, emptyOrderPageTitle,
                    orderHistoryProductLayout, orderHistoryStartExploreButtonField);
        }
        // Converts the id that was current at the break into its package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
