/*
 * Gives typed access to the views of the item_popular_single layout: the card at its root, one
 * image and three text views. Both inflate overloads end in bind, which checks that each required
 * child exists before building the object, so a returned binding has every field set. Each public
 * method catches any exception, passes it to HandleExceptionUtils.handleException with its method
 * name and the "Product" tag, and returns null instead of throwing.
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

import com.melvovan.mobile.product.R;

public final class ItemPopularSingleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself to CardView instead
   * of searching its children.
   */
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
   * Reached only from bind, after each lookup there has returned a view.
   */
  private ItemPopularSingleBinding(@NonNull CardView rootView, @NonNull CardView cvPopular,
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
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
          return null;
        }
  }

  @NonNull
  public static ItemPopularSingleBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
        }
  }

  @NonNull
  public static ItemPopularSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
          // The view is inflated with attach false and added by hand, so the returned root is the
          // layout's own view, never the parent; attachToParent true with a null parent makes
          // addView throw, and the catch returns null.
          View root = inflater.inflate(R.layout.item_popular_single, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
        }
  }

  @NonNull
  public static ItemPopularSingleBinding bind(@NonNull View rootView) {
    try {
          // The body of this method is generated in a way you would not otherwise write.
          int id;
          missingId: {
            // A layout whose root is not a CardView fails this cast, and the catch below returns
            // null.
            CardView cvPopular = (CardView) rootView;

            // id is set before each lookup so that, after a break, it still holds the first absent
            // child; a layout lacking tvProdDesc passes this check and leaves id at
            // R.id.tvProdDesc.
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

            return new ItemPopularSingleBinding((CardView) rootView, cvPopular, ivProdImg,
                tvProdDesc, tvProdName, tvShopNow);
          }
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
        }
  }
}
