/*
 * Binds the layout_order_history_search_no_result layout, exposing its text view and image view as
 * typed fields next to the ConstraintLayout root. The inflate methods create the view tree and
 * pass it to bind. bind checks both children by id and throws naming the first one it cannot find.
 * Its child ids are the same as in the empty page binding, but each lookup searches only the
 * subtree under the view it is given.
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

public final class LayoutOrderHistorySearchNoResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView emptyOrderPageContent;

    @NonNull
    public final ImageView emptyOrderPageIcon;

    private LayoutOrderHistorySearchNoResultBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull CustomTextView emptyOrderPageContent,
                                                    @NonNull ImageView emptyOrderPageIcon) {
        this.rootView = rootView;
        this.emptyOrderPageContent = emptyOrderPageContent;
        this.emptyOrderPageIcon = emptyOrderPageIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderHistorySearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderHistorySearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, reaches bind. The
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_order_history_search_no_result, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderHistorySearchNoResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Example: for a root that holds the icon but not the content text view, id is still
            // R.id.empty_order_page_content at the break, so the icon is never looked up.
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

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new LayoutOrderHistorySearchNoResultBinding((ConstraintLayout) rootView,
                    emptyOrderPageContent, emptyOrderPageIcon);
        }
        // getResourceName yields the package:id/entry form of the id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
