/*
 * Binds the popular-product card layout R.layout.item_popular: inflate builds the view tree and
 * bind gathers the root card plus four child views into one object. Every method catches its own
 * exceptions, reports them through HandleExceptionUtils.handleException with the "Product" tag,
 * and then returns null.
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

public final class ItemPopularBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cvPopular;

    @NonNull
    public final ImageView ivProdImg;

    @NonNull
    public final TextView tvProdDesc;

    @NonNull
    public final TextView tvProdName;

    @NonNull
    public final TextView tvShopNow;

    /**
     * Private, so bind alone creates instances, and only after all four child lookups succeed.
     */
    private ItemPopularBinding(@NonNull CardView rootView, @NonNull CardView cvPopular,
        @NonNull ImageView ivProdImg, @NonNull TextView tvProdDesc, @NonNull TextView tvProdName,
        @NonNull TextView tvShopNow) {
      this.rootView = rootView;
      this.cvPopular = cvPopular;
      this.ivProdImg = ivProdImg;
      this.tvProdDesc = tvProdDesc;
      this.tvProdName = tvProdName;
      this.tvShopNow = tvShopNow;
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
    public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater) {
      try {
          return inflate(inflater, null, false);
      } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
      }
    }

    @NonNull
    public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      try {
          // Passes parent only for LayoutParams and adds the root by hand when asked. With
          // attachToParent true and a null parent, addView throws and null is returned.
          View root = inflater.inflate(R.layout.item_popular, parent, false);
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
    public static ItemPopularBinding bind(@NonNull View rootView) {
      try {
          // Each lookup records its id first, so the first missing view can be reported by name.
          int id;
          missingId: {
            // The card is the layout root itself, not a child, so there is no lookup: cvPopular
            // and rootView end up as the same object. A root that is not a CardView throws
            // ClassCastException here, which the catch turns into a null return.
            CardView cvPopular = (CardView) rootView;

            // Each id is stored before its lookup, so the break leaves the first missing one in
            // id; for example, a missing tvProdDesc reports R.id.tvProdDesc even when tvProdName
            // is also absent.
            id = R.id.ivProdImg;
            ImageView ivProdImg = ViewBindings.findChildViewById(rootView, id);
            if (ivProdImg == null) {
              break missingId;
            }

            id = R.id.tvProdDesc;
            TextView tvProdDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvProdDesc == null) {
              break missingId;
            }

            id = R.id.tvProdName;
            TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
            if (tvProdName == null) {
              break missingId;
            }

            id = R.id.tvShopNow;
            TextView tvShopNow = ViewBindings.findChildViewById(rootView, id);
            if (tvShopNow == null) {
              break missingId;
            }

            return new ItemPopularBinding((CardView) rootView, cvPopular, ivProdImg, tvProdDesc,
                tvProdName, tvShopNow);
          }
          // Reached only through a break. The NullPointerException below is caught by this
          // method's own catch, so callers get null rather than the exception.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
          HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
      }
    }
}
