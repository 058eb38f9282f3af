/*
 * Binds the item_comparison_table_ranking_message layout, which exposes two TextViews under a
 * ConstraintLayout root. The two inflate overloads create the view and pass it to bind. bind
 * either finds both children and builds the object, or throws naming the first missing ID.
 * Exceptions anywhere in these methods go to HandleExceptionUtils.handleException with the method
 * name and "Product", and the method then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view binding utility class providing some useful methods for XML ViewBinding
 */
public final class ItemComparisonTableRankingMessageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.category_name. The constructor is private and called only from bind after a
     * null check, so this field is never null on a built instance.
     */
    public final TextView categoryName;

    public final TextView rankText;

    private ItemComparisonTableRankingMessageBinding(ConstraintLayout rootView,
            TextView categoryName, TextView rankText) {
        this.rootView = rootView;
        this.categoryName = categoryName;
        this.rankText = rankText;
    }

    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    public static ItemComparisonTableRankingMessageBinding inflate(
            LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static ItemComparisonTableRankingMessageBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // attachToParent is applied by addView below rather than by the inflater, so here the
            // inflater uses parent only for layout params.
            View root = inflater.inflate(R.layout.item_comparison_table_ranking_message, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static ItemComparisonTableRankingMessageBinding bind(View rootView) {
        try {
            int id;
            missingId:
            {
                // category_name is checked first. If it is missing, the message names it even when
                // rank_text is missing too.
                id = R.id.category_name;
                TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (categoryName == null) {
                    break missingId;
                }

                id = R.id.rank_text;
                TextView rankText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (rankText == null) {
                    break missingId;
                }

                return new ItemComparisonTableRankingMessageBinding((ConstraintLayout) rootView, categoryName,
                        rankText);
            }
            // Reached only through a break, when id holds the ID whose lookup returned null. The
            // exception thrown next is caught by this method, which returns null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
