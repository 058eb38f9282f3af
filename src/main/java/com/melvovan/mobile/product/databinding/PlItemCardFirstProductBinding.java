/*
 * Holds direct references to the child views of the pl_item_card_first_product layout, whose root
 * must be a MaterialCardView, so callers can reach them without repeated lookups. Callers start
 * from either inflate overload, which inflates the layout and hands the root to bind, or call bind
 * directly on a view that is already inflated. bind resolves each required child by id, wraps the
 * rating container in its own IncludeRatingContainerBinding, and passes the results to the private
 * constructor. An exception in these methods is passed to HandleExceptionUtils.handleException
 * with the method name and "Product", and the method then returns null instead of a binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.BlendModeImageView;

/**
 * Every view field is final and set once by the private constructor, so an instance can only come
 * from bind and never changes afterwards.
 */
public final class PlItemCardFirstProductBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as MaterialCardView rather
   * than plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Flow flProductPrices;

  @NonNull
  public final BlendModeImageView ivProd;

  @NonNull
  public final ProgressBar progressClaimedBar;

  /**
   * A nested binding rather than a view: bind finds the rating_container child and builds this
   * from it, so its own fields reach the views inside that included layout.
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
   * Only bind calls this, and only after every lookup has returned a view, so no argument arrives
   * null from that path.
   */
  private PlItemCardFirstProductBinding(@NonNull MaterialCardView rootView,
      @NonNull Flow flProductPrices, @NonNull BlendModeImageView ivProd,
      @NonNull ProgressBar progressClaimedBar, @NonNull IncludeRatingContainerBinding ratingContainer,
      @NonNull TextView tvClaimedText, @NonNull TextView tvListPrice,
      @NonNull TextView tvPriceMessage, @NonNull TextView tvPrimaryPrice,
      @NonNull AppCompatTextView tvProdFlag, @NonNull TextView tvProdName) {
    this.rootView = rootView;
    this.flProductPrices = flProductPrices;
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
    // Returns the same root that bind received; no lookup or inflation happens here.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemCardFirstProductBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent and no attach, so the inflated root gets no layout params from a parent and
      // stays detached for the caller to add.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemCardFirstProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed only so the inflater can build layout params for the root; the
      // literal false means attaching is left to the step below.
      View root = inflater.inflate(R.layout.pl_item_card_first_product, parent, false);
      // If attachToParent is true while parent is null, addView throws a NullPointerException,
      // which the catch turns into a null return.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind handles its own failures and returns null, so that null passes straight through to
      // the caller.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlItemCardFirstProductBinding bind(@NonNull View rootView) {
    try {
      // Each required child is looked up in turn; the first missing one breaks out with its id.
      int id;
      // Reaching the return at the end of this labeled block means every child was found; any
      // break skips that return and falls through to the error path after the block.
      missingId: {
        id = R.id.fl_product_prices;
        // ViewBindings.findChildViewById searches inside the children of rootView, so a view
        // carrying this id on the root itself is not found.
        Flow flProductPrices = ViewBindings.findChildViewById(rootView, id);
        if (flProductPrices == null) {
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
        // The included layout's root is handed to its own binding class, and whatever that returns
        // is stored as it is.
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

        // The cast throws ClassCastException if the layout root is not a MaterialCardView, and the
        // catch then returns null.
        return new PlItemCardFirstProductBinding((MaterialCardView) rootView, flProductPrices,
            ivProd, progressClaimedBar, binding_ratingContainer, tvClaimedText, tvListPrice,
            tvPriceMessage, tvPrimaryPrice, tvProdFlag, tvProdName);
      }
      // Example: if tv_price_message is the first missing child, id still holds
      // R.id.tv_price_message and the message ends with its full name in
      // package:id/tv_price_message form; later missing ids are not reported.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the missing-view exception thrown just above as well as a failed cast or name
      // lookup.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
