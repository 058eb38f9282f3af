/*
 * Binds the prod_vertical_tile_alt_module layout, whose RelativeLayout root has below it a
 * CustomPriceViewWithTipTools, a RelativeLayout, image views, text views and a LinearLayout. The
 * two inflate methods create the view and pass it to bind. bind looks up seven children by id in a
 * fixed order, stops at the first one that is absent, and builds the holder only when all seven
 * are present. The root is stored twice, as rootView for getRoot and as
 * prodVerticalTileAltModuleLayout. Any exception goes to HandleExceptionUtils with the method name
 * and "Product", after which the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceViewWithTipTools;
import com.melvovan.mobile.product.R;

/**
 * Класс, предоставляющий прямую ссылку на все view xml-разметки.
 */
@SuppressWarnings("ALL")
public final class ProdVerticalTileAltModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomPriceViewWithTipTools cardPriceContainer;

  @NonNull
  public final RelativeLayout containerBottom;

  @NonNull
  public final ImageView prodInfoImg;

  /**
   * The same object as rootView: bind takes it by casting the root, not by looking it up.
   */
  @NonNull
  public final RelativeLayout prodVerticalTileAltModuleLayout;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final AppCompatImageView ratingImg;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private ProdVerticalTileAltModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomPriceViewWithTipTools cardPriceContainer,
      @NonNull RelativeLayout containerBottom, @NonNull ImageView prodInfoImg,
      @NonNull RelativeLayout prodVerticalTileAltModuleLayout, @NonNull TextView productTitle,
      @NonNull TextView rating, @NonNull LinearLayout ratingContainer,
      @NonNull AppCompatImageView ratingImg) {
    this.rootView = rootView;
    this.cardPriceContainer = cardPriceContainer;
    this.containerBottom = containerBottom;
    this.prodInfoImg = prodInfoImg;
    this.prodVerticalTileAltModuleLayout = prodVerticalTileAltModuleLayout;
    this.productTitle = productTitle;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.ratingImg = ratingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }}

  @NonNull
  public static ProdVerticalTileAltModuleBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses no parent and no attachment, so the root gets no layout params from a container.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }}

  @NonNull
  public static ProdVerticalTileAltModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so the layout root is returned for bind to cast. Attachment is
      // handled by hand just below.
      View root = inflater.inflate(R.layout.prod_vertical_tile_alt_module, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here, and the catch returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }}

  @NonNull
  public static ProdVerticalTileAltModuleBinding bind(@NonNull View rootView) {
    try {
      // id holds the view looked up last; a missing view breaks out to the error below.
      int id;
      missingId: {
        id = R.id.card_price_container;
        // The order of the lookups matters only for the error text: the first null result in the
        // sequence decides which id is reported.
        CustomPriceViewWithTipTools cardPriceContainer = ViewBindings.findChildViewById(rootView, id);
        if (cardPriceContainer == null) {
          break missingId;
        }

        id = R.id.container_bottom;
        RelativeLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
        if (containerBottom == null) {
          break missingId;
        }

        id = R.id.prod_info_img;
        ImageView prodInfoImg = ViewBindings.findChildViewById(rootView, id);
        if (prodInfoImg == null) {
          break missingId;
        }

        // The cast sits between lookups. A root that is not a RelativeLayout throws
        // ClassCastException here, before product_title is searched, and the catch returns null.
        RelativeLayout prodVerticalTileAltModuleLayout = (RelativeLayout) rootView;

        id = R.id.product_title;
        TextView productTitle = ViewBindings.findChildViewById(rootView, id);
        if (productTitle == null) {
          break missingId;
        }

        id = R.id.rating;
        TextView rating = ViewBindings.findChildViewById(rootView, id);
        if (rating == null) {
          break missingId;
        }

        id = R.id.rating_container;
        LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
        if (ratingContainer == null) {
          break missingId;
        }

        id = R.id.rating_img;
        AppCompatImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
        if (ratingImg == null) {
          break missingId;
        }

        // The root is cast again for rootView. It is the same object as
        // prodVerticalTileAltModuleLayout.
        return new ProdVerticalTileAltModuleBinding((RelativeLayout) rootView, cardPriceContainer,
            containerBottom, prodInfoImg, prodVerticalTileAltModuleLayout, productTitle, rating,
            ratingContainer, ratingImg);
      }
      // Example: if rating_container is absent, id was last set to R.id.rating_container, so its
      // resource name ends the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // The NullPointerException thrown just above is caught here too, so a missing child gives a
      // null return rather than a thrown exception.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }}
}
