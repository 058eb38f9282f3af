/*
 * Wraps the pl_item_trending_brand layout, whose root is a MaterialCardView, in a holder exposing
 * that card and its brand logo image. inflate builds the tree from the layout and passes the root
 * to bind, which casts the root, looks up the logo by id and stores the results in a new immutable
 * instance. Any exception in a public method is handed to HandleExceptionUtils.handleException
 * with the method name and "Product", and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class PlItemTrendingBrandBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the private root: bind assigns one cast view to both fields.
   */
  @NonNull
  public final MaterialCardView cardBrand;

  @NonNull
  public final ImageView ivBrandLogo;

  private PlItemTrendingBrandBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardBrand, @NonNull ImageView ivBrandLogo) {
    this.rootView = rootView;
    this.cardBrand = cardBrand;
    this.ivBrandLogo = ivBrandLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemTrendingBrandBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the root is left unattached and the inflater applies no parent layout
      // params to it.
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemTrendingBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.pl_item_trending_brand, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemTrendingBrandBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out of the block with its id, which is then reported.
      int id;
      missingId: {
        // The card is the root itself, so it needs no lookup and can never be the id reported; a
        // root that is not a MaterialCardView fails this cast and bind returns null.
        MaterialCardView cardBrand = (MaterialCardView) rootView;

        id = R.id.iv_brand_logo;
        ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivBrandLogo == null) {
          break missingId;
        }

        return new PlItemTrendingBrandBinding((MaterialCardView) rootView, cardBrand, ivBrandLogo);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("bind", ex, "Product");
      return null;
    }
  }
}
