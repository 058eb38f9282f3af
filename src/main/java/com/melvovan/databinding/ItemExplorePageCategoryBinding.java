/*
 * Binds the item_explore_page_category card: a CardView root with a background image, a category
 * icon and a title. Both inflate methods route the new tree through bind. bind checks iv_bkg,
 * iv_icon_category and tv_title in that order and builds the holder only when all three exist.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemExplorePageCategoryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * ivBkg and ivIconCategory share a type, so only their IDs in bind tell them apart.
     */
    @NonNull
    public final ImageView ivBkg;

    @NonNull
    public final ImageView ivIconCategory;

    @NonNull
    public final TextView tvTitle;

    private ItemExplorePageCategoryBinding(@NonNull CardView rootView, @NonNull ImageView ivBkg,
            @NonNull ImageView ivIconCategory, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBkg = ivBkg;
        this.ivIconCategory = ivIconCategory;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExplorePageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExplorePageCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand when asked. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_explore_page_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExplorePageCategoryBinding bind(@NonNull View rootView) {
        // id tracks the view currently being sought. If only tv_title is missing, the first two
        // checks pass and the exception names tv_title.
        int id = R.id.iv_bkg;
        ImageView ivBkg = rootView.findViewById(R.id.iv_bkg);
        if (ivBkg != null) {
            id = R.id.iv_icon_category;
            ImageView ivIconCategory = rootView.findViewById(R.id.iv_icon_category);
            if (ivIconCategory != null) {
                id = R.id.tv_title;
                TextView tvTitle = rootView.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    // The root is cast to CardView; any other root type throws ClassCastException.
                    return new ItemExplorePageCategoryBinding((CardView) rootView, ivBkg, ivIconCategory, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
