/*
 * Binds the item_explore_page_category layout: a CardView root with two ImageViews, iv_bkg and
 * iv_icon_category, and a TextView, tv_title. The inflate overloads create the tree and pass its
 * root to bind. bind looks up the three children in a fixed order and builds a holder only if all
 * three are present. A failure in any public method, whether a missing view, a wrong view type or
 * a null parent while attaching, goes to HandleExceptionUtils.handleException with the method name
 * and the "Product" tag, and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemExplorePageCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBkg;

  /**
   * Found by id iv_icon_category after iv_bkg has been found.
   */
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
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemExplorePageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemExplorePageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // The parent only supplies layout params here. The addView below attaches the root when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_explore_page_category, parent, false);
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
  public static ItemExplorePageCategoryBinding bind(@NonNull View rootView) {
    try {
        int id;
        // Lookups run in the order iv_bkg, iv_icon_category, tv_title, and the first one that
        // fails ends the block. For example, if iv_bkg is found but iv_icon_category is not, id
        // stays R.id.iv_icon_category, the message names that resource, and tv_title is never
        // searched.
        missingId: {
          id = R.id.iv_bkg;
          ImageView ivBkg = ViewBindings.findChildViewById(rootView, id);
          if (ivBkg == null) {
            break missingId;
          }

          id = R.id.iv_icon_category;
          ImageView ivIconCategory = ViewBindings.findChildViewById(rootView, id);
          if (ivIconCategory == null) {
            break missingId;
          }

          id = R.id.tv_title;
          TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvTitle == null) {
            break missingId;
          }

          // The cast requires the inflated root to be a CardView. Any other type throws
          // ClassCastException, which the catch turns into null.
          return new ItemExplorePageCategoryBinding((CardView) rootView, ivBkg, ivIconCategory,
              tvTitle);
        }
        // Reached only by a break, so id is always the id of the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
