/*
 * Binds the child views of the pl_item_card_product layout, rooted in a MaterialCardView, to final
 * fields so a caller can set prices, names, the image and the claimed progress without searching
 * the tree again. The two inflate overloads inflate the layout and pass the root to bind; bind can
 * also be called directly on an inflated view. bind looks up every required id in a fixed order,
 * turns the rating container into an IncludeRatingContainerBinding, and only then builds the
 * instance. On any exception, each method passes it to HandleExceptionUtils.handleException with
 * the method name and "Product" and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.BlendModeImageView;

/**
 * Instances hold fixed references only; each field is assigned once in the private constructor,
 * and bind is the only path that creates one.
 */
public final class PlItemCardProductBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot, which returns it as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Flow flProductPrices;

  /**
   * Unlike the first-product card, this layout also requires a gl_content guideline, and bind
   * fails if it is absent.
   */
  @NonNull
  public final Guideline glContent;

  @NonNull
  public final BlendModeImageView ivProd;

  @NonNull
  public final ProgressBar progressClaimedBar;

  /**
   * Built by bind from the rating_container child view, so this exposes the included layout's
   * views through a binding of their own.
   */
  @NonNull
  public final IncludeRatingContainerBinding ratingContainer;

  @NonNull
  public final TextView tvClaimedText;

  @NonNull
  public final TextView tvListPrice;

  @NonNull
  public final TextView tvPriceMessage;

  @NonNull
  public final TextView tvPrimaryPrice;

  @NonNull
  public final AppCompatTextView tvProdFlag;

  @NonNull
  public final TextView tvProdName;

  /**
   * bind calls this only once all twelve references have been resolved, so none arrives null from
   * that path.
   */
  private PlItemCardProductBinding(@NonNull MaterialCardView rootView,
      @NonNull Flow flProductPrices, @NonNull Guideline glContent,
      @NonNull BlendModeImageView ivProd, @NonNull ProgressBar progressClaimedBar,
      @NonNull IncludeRatingContainerBinding ratingContainer, @NonNull TextView tvClaimedText,
      @NonNull TextView tvListPrice, @NonNull TextView tvPriceMessage,
      @NonNull TextView tvPrimaryPrice, @NonNull AppCompatTextView tvProdFlag,
      @NonNull TextView tvProdName) {
    this.rootView = rootView;
    this.flProductPrices = flProductPrices;
    this.glContent = glContent;
    this.ivProd = ivProd;
    this.progressClaimedBar = progressClaimedBar;
    this.ratingContainer = ratingContainer;
    this.tvClaimedText = tvClaimedText;
    this.tvListPrice = tvListPrice;
    this.tvPriceMessage = tvPriceMessage;
    this.tvPrimaryPrice = tvPrimaryPrice;
    this.tvProdFlag = tvProdFlag;
    this.tvProdName = tvProdName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    try {
      // Hands back the root stored at construction without touching the view tree.
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemCardProductBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent and false, so the new root carries no parent layout params and is
      // attached to nothing.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemCardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is given only for layout params; the inflater is told not to attach, and the
      // optional attach happens below.
      View root = inflater.inflate(R.layout.pl_item_card_product, parent, false);
      // A true flag with a null parent makes addView throw a NullPointerException, which the catch
      // turns into a null return.
      if (attachToParent) {
        parent.addView(root);
      }
      // A failure inside bind is handled there and surfaces here as a null result.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemCardProductBinding bind(@NonNull View rootView) {
    try {
      // Each required child is looked up in turn; the first missing one breaks out with its id.
      int id;
      // A break anywhere in this labeled block means a required child was not found; the block's
      // final return runs only when all lookups succeed.
      missingId: {
        id = R.id.fl_product_prices;
        // The lookup covers rootView's children and their descendants but not rootView itself.
        Flow flProductPrices = ViewBindings.findChildViewById(rootView, id);
        if (flProductPrices == null) {
          break missingId;
        }

        // Checked second in order, so a layout missing both gl_content and a later view reports
        // gl_content.
        id = R.id.gl_content;
        Guideline glContent = ViewBindings.findChildViewById(rootView, id);
        if (glContent == null) {
          break missingId;
        }

        id = R.id.iv_prod;
        BlendModeImageView ivProd = ViewBindings.findChildViewById(rootView, id);
        if (ivProd == null) {
          break missingId;
        }

        id = R.id.progress_claimed_bar;
        ProgressBar progressClaimedBar = ViewBindings.findChildViewById(rootView, id);
        if (progressClaimedBar == null) {
          break missingId;
        }

        id = R.id.rating_container;
        View ratingContainer = ViewBindings.findChildViewById(rootView, id);
        if (ratingContainer == null) {
          break missingId;
        }
        // The included root is wrapped by its own binding class, and the returned object is stored
        // as it is.
        IncludeRatingContainerBinding binding_ratingContainer = IncludeRatingContainerBinding.bind(ratingContainer);

        id = R.id.tv_claimed_text;
        TextView tvClaimedText = ViewBindings.findChildViewById(rootView, id);
        if (tvClaimedText == null) {
          break missingId;
        }

        id = R.id.tv_list_price;
        TextView tvListPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvListPrice == null) {
          break missingId;
        }

        id = R.id.tv_price_message;
        TextView tvPriceMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvPriceMessage == null) {
          break missingId;
        }

        id = R.id.tv_primary_price;
        TextView tvPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrimaryPrice == null) {
          break missingId;
        }

        id = R.id.tv_prod_flag;
        AppCompatTextView tvProdFlag = ViewBindings.findChildViewById(rootView, id);
        if (tvProdFlag == null) {
          break missingId;
        }

        id = R.id.tv_prod_name;
        TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
        if (tvProdName == null) {
          break missingId;
        }

        // Throws ClassCastException if the layout root is not a MaterialCardView, which the catch
        // turns into a null return.
        return new PlItemCardProductBinding((MaterialCardView) rootView, flProductPrices, glContent,
            ivProd, progressClaimedBar, binding_ratingContainer, tvClaimedText, tvListPrice,
            tvPriceMessage, tvPrimaryPrice, tvProdFlag, tvProdName);
      }
      // Example: if iv_prod is absent but fl_product_prices and gl_content are present, id holds
      // R.id.iv_prod and the message names package:id/iv_prod.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the missing-view exception above and any failure from the cast or from the name
      // lookup.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
