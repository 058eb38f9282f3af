/*
 * Binds the three children of the pl_item_card_see_all layout, a MaterialCardView holding a
 * container, an arrow image and a text view, to final fields. The inflate overloads inflate the
 * layout and hand its root to bind, which looks up each id in order and builds the instance only
 * when all are found. A missing id, a wrong root type or any other exception goes to
 * HandleExceptionUtils.handleException with the method name and "Product", and the method returns
 * null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Every field is fixed at construction, and bind is the only caller of the constructor.
 */
public final class PlItemCardSeeAllBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final ImageView ivShopAllArrow;

  @NonNull
  public final TextView tvShopAll;

  private PlItemCardSeeAllBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clCardContainer, @NonNull ImageView ivShopAllArrow,
      @NonNull TextView tvShopAll) {
    this.rootView = rootView;
    this.clCardContainer = clCardContainer;
    this.ivShopAllArrow = ivShopAllArrow;
    this.tvShopAll = tvShopAll;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemCardSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent and false leave the root detached and without parent layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemCardSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed for layout params only; attaching happens below when requested.
      View root = inflater.inflate(R.layout.pl_item_card_see_all, parent, false);
      // If attachToParent is true but parent is null, addView throws a NullPointerException and
      // null is returned.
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
  public static PlItemCardSeeAllBinding bind(@NonNull View rootView) {
    try {
      // Each required child is looked up in turn; the first missing one breaks out with its id.
      int id;
      // All three lookups must succeed to reach the return; the first failure breaks out to the
      // error path with its id.
      missingId: {
        id = R.id.cl_card_container;
        ConstraintLayout clCardContainer = ViewBindings.findChildViewById(rootView, id);
        if (clCardContainer == null) {
          break missingId;
        }

        id = R.id.iv_shop_all_arrow;
        ImageView ivShopAllArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivShopAllArrow == null) {
          break missingId;
        }

        id = R.id.tv_shop_all;
        TextView tvShopAll = ViewBindings.findChildViewById(rootView, id);
        if (tvShopAll == null) {
          break missingId;
        }

        // A root that is not a MaterialCardView throws ClassCastException, which the catch turns
        // into a null return.
        return new PlItemCardSeeAllBinding((MaterialCardView) rootView, clCardContainer,
            ivShopAllArrow, tvShopAll);
      }
      // Example: if only tv_shop_all is missing, both earlier lookups pass and the message names
      // package:id/tv_shop_all.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
