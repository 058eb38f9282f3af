/*
 * Binds fw_shopping__product_card_item, a ConstraintLayout root with ten required children. They
 * cover a CTA label container and arrow, a ShapeableImageView for the product image, a placeholder
 * background and container with placeholder text, and TextViews for the title, price and original
 * price. inflate creates the tree and may attach it to a parent. bind then resolves all ten
 * children by ID in a fixed order and only after that calls the private constructor, so no field
 * of a returned instance is left unset. The first child not found ends the lookups and is reported
 * through a NullPointerException.
 */
package com.zendevia.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.shopping.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FwShoppingProductCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The CTA container is itself a ConstraintLayout inside the root. Lookups search the whole tree
   * below the root, so nested views are found whether or not they sit inside this container.
   */
  @NonNull
  public final ConstraintLayout ctaLabelContainer;

  @NonNull
  public final ImageView ivCtaLabelArrow;

  /**
   * ShapeableImageView comes from the Material Components library.
   */
  @NonNull
  public final ShapeableImageView ivProductImage;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View ivProductPlaceholderBackground;

  @NonNull
  public final FrameLayout ivProductPlaceholderContainer;

  @NonNull
  public final TextView tvCtaLabel;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPlaceholderText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Private, so instances come only from bind, which passes its arguments in the same order as the
   * fields.
   */
  private FwShoppingProductCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctaLabelContainer, @NonNull ImageView ivCtaLabelArrow,
      @NonNull ShapeableImageView ivProductImage, @NonNull View ivProductPlaceholderBackground,
      @NonNull FrameLayout ivProductPlaceholderContainer, @NonNull TextView tvCtaLabel,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPlaceholderText,
      @NonNull TextView tvPrice, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ctaLabelContainer = ctaLabelContainer;
    this.ivCtaLabelArrow = ivCtaLabelArrow;
    this.ivProductImage = ivProductImage;
    this.ivProductPlaceholderBackground = ivProductPlaceholderBackground;
    this.ivProductPlaceholderContainer = ivProductPlaceholderContainer;
    this.tvCtaLabel = tvCtaLabel;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPlaceholderText = tvPlaceholderText;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so bind receives the inflated root. Attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fw_shopping__product_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingProductCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run from cta_label_container to tv_product_title, and each assigns id first so
    // that a null result carries its ID out of the block. For example, if tv_cta_label is absent,
    // the first five lookups succeed, id is left at tv_cta_label, and tv_original_price and the
    // later IDs are not searched.
    missingId: {
      id = R.id.cta_label_container;
      ConstraintLayout ctaLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaLabelContainer == null) {
        break missingId;
      }

      id = R.id.iv_cta_label_arrow;
      ImageView ivCtaLabelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCtaLabelArrow == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ShapeableImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.iv_product_placeholder_background;
      View ivProductPlaceholderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPlaceholderBackground == null) {
        break missingId;
      }

      id = R.id.iv_product_placeholder_container;
      FrameLayout ivProductPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.tv_cta_label;
      TextView tvCtaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaLabel == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_text;
      TextView tvPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed, and the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FwShoppingProductCardItemBinding((ConstraintLayout) rootView, ctaLabelContainer,
          ivCtaLabelArrow, ivProductImage, ivProductPlaceholderBackground,
          ivProductPlaceholderContainer, tvCtaLabel, tvOriginalPrice, tvPlaceholderText, tvPrice,
          tvProductTitle);
    }
    // The message becomes "Missing required view with ID: " followed by the resource name of the
    // first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
