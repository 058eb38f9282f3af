/*
 * Binds the item_similar_current_product layout to typed fields, one of which is the root itself.
 * The inflate methods inflate the layout and hand it to bind, which looks up each required child
 * under the root and builds the holder only if all are present. Every public method reports any
 * exception to HandleExceptionUtils under "Checkout" and returns null, so callers must treat null
 * as a failed bind.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemSimilarCurrentProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final AppCompatImageView prodInfoImg;

  /**
   * Not a looked-up child: bind assigns the root ConstraintLayout itself here, so this field
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout productInfoItem;

  @NonNull
  public final AppCompatTextView productInfoText;

  @NonNull
  public final AppCompatTextView stockStatus;

  /**
   * Only bind calls this, after checking each view for null; the references are stored as given.
   */
  private ItemSimilarCurrentProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineV, @NonNull AppCompatImageView prodInfoImg,
      @NonNull ConstraintLayout productInfoItem, @NonNull AppCompatTextView productInfoText,
      @NonNull AppCompatTextView stockStatus) {
    this.rootView = rootView;
    this.guidelineV = guidelineV;
    this.prodInfoImg = prodInfoImg;
    this.productInfoItem = productInfoItem;
    this.productInfoText = productInfoText;
    this.stockStatus = stockStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemSimilarCurrentProductBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  /**
   * The parent is used only for layout params; the inflater never attaches, and attachment is done
   * here so that bind receives the layout's root and not the parent. A true flag with a null
   * parent throws on addView and yields null.
   */
  @NonNull
  public static ItemSimilarCurrentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_similar_current_product, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  /**
   * Lookups run in field order and the first null ends the block, so when several children are
   * missing only the first is named. Example: with guidelineV present and prod_info_img absent, id
   * is R.id.prod_info_img when the block exits.
   */
  @NonNull
  public static ItemSimilarCurrentProductBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    try {
      int id;
      missingId: {
        id = R.id.guidelineV;
        Guideline guidelineV = ViewBindings.findChildViewById(rootView, id);
        if (guidelineV == null) {
          break missingId;
        }

        id = R.id.prod_info_img;
        AppCompatImageView prodInfoImg = ViewBindings.findChildViewById(rootView, id);
        if (prodInfoImg == null) {
          break missingId;
        }

        // A cast instead of a lookup; if the root is not a ConstraintLayout the ClassCastException
        // is caught and bind returns null.
        ConstraintLayout productInfoItem = (ConstraintLayout) rootView;

        id = R.id.product_info_text;
        AppCompatTextView productInfoText = ViewBindings.findChildViewById(rootView, id);
        if (productInfoText == null) {
          break missingId;
        }

        id = R.id.stock_status;
        AppCompatTextView stockStatus = ViewBindings.findChildViewById(rootView, id);
        if (stockStatus == null) {
          break missingId;
        }

        return new ItemSimilarCurrentProductBinding((ConstraintLayout) rootView, guidelineV,
            prodInfoImg, productInfoItem, productInfoText, stockStatus);
      }
      // id names the child that was missing; the exception built from it is caught just below
      // rather than thrown to the caller.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"Checkout");
      return null;
    }
  }
}
