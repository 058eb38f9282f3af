/*
 * Binds the compare_product_item layout, a RelativeLayout describing one product in a comparison,
 * to twenty typed fields of text, image, container and custom views. The inflate overloads create
 * the view tree and call bind. bind looks up each child by id in field-name order, wraps the
 * divider in its own SeparatorHGray10Binding, and reuses the root itself for the root field. Any
 * missing child aborts construction with a NullPointerException naming that id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class CompareProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dimensionTxt;

  @NonNull
  public final CustomTextView discountedPrice;

  /**
   * Holds a nested binding for the separator view rather than the view itself, so its parts are
   * reached through that binding.
   */
  @NonNull
  public final SeparatorHGray10Binding divider1;

  @NonNull
  public final TextView expDateTxt;

  @NonNull
  public final CustomTextView listPrice;

  @NonNull
  public final LinearLayout midContainer;

  @NonNull
  public final TextView packageQty;

  @NonNull
  public final TextView potencyTxt;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView pricePerUnitText;

  @NonNull
  public final ImageView prodInfoImg;

  @NonNull
  public final CustomTextView productTitle;

  @NonNull
  public final CustomTextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final ImageView ratingImg;

  /**
   * Same object as rootView, cast once in bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView servingSizeTxt;

  @NonNull
  public final TextView servingsPerContainerTxt;

  @NonNull
  public final TextView shippingWeightTxt;

  @NonNull
  public final TextView supplementFacts;

  /**
   * Takes every child already resolved by bind, including the nested divider binding. The order of
   * the arguments must match the order bind passes them.
   */
  private CompareProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dimensionTxt, @NonNull CustomTextView discountedPrice,
      @NonNull SeparatorHGray10Binding divider1, @NonNull TextView expDateTxt,
      @NonNull CustomTextView listPrice, @NonNull LinearLayout midContainer,
      @NonNull TextView packageQty, @NonNull TextView potencyTxt,
      @NonNull LinearLayout priceContainer, @NonNull TextView pricePerUnitText,
      @NonNull ImageView prodInfoImg, @NonNull CustomTextView productTitle,
      @NonNull CustomTextView rating, @NonNull LinearLayout ratingContainer,
      @NonNull ImageView ratingImg, @NonNull RelativeLayout root, @NonNull TextView servingSizeTxt,
      @NonNull TextView servingsPerContainerTxt, @NonNull TextView shippingWeightTxt,
      @NonNull TextView supplementFacts) {
    this.rootView = rootView;
    this.dimensionTxt = dimensionTxt;
    this.discountedPrice = discountedPrice;
    this.divider1 = divider1;
    this.expDateTxt = expDateTxt;
    this.listPrice = listPrice;
    this.midContainer = midContainer;
    this.packageQty = packageQty;
    this.potencyTxt = potencyTxt;
    this.priceContainer = priceContainer;
    this.pricePerUnitText = pricePerUnitText;
    this.prodInfoImg = prodInfoImg;
    this.productTitle = productTitle;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.ratingImg = ratingImg;
    this.root = root;
    this.servingSizeTxt = servingSizeTxt;
    this.servingsPerContainerTxt = servingsPerContainerTxt;
    this.shippingWeightTxt = shippingWeightTxt;
    this.supplementFacts = supplementFacts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root unattached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the RelativeLayout root. It is added to the
    // parent afterwards only when requested.
    View root = inflater.inflate(R.layout.compare_product_item, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareProductItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup sets id first, so a break reports the view being sought. For example, if
    // rating_img is absent, the earlier thirteen lookups succeed, id is R.id.rating_img at the
    // break, the message names it, and the later lookups never run.
    missingId: {
      id = R.id.dimension_txt;
      TextView dimensionTxt = rootView.findViewById(id);
      if (dimensionTxt == null) {
        break missingId;
      }

      id = R.id.discounted_price;
      CustomTextView discountedPrice = rootView.findViewById(id);
      if (discountedPrice == null) {
        break missingId;
      }

      // The divider is fetched as a plain View because its typed wrapper comes from
      // SeparatorHGray10Binding, not from a widget class.
      View divider1;
      id = R.id.divider_1;
      divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }
      // Runs only after the divider view was found. Anything this nested bind throws propagates
      // out of this method uncaught, and its result is what the constructor stores in divider1.
      SeparatorHGray10Binding binding_divider1 = SeparatorHGray10Binding.bind(divider1);

      id = R.id.exp_date_txt;
      TextView expDateTxt = rootView.findViewById(id);
      if (expDateTxt == null) {
        break missingId;
      }

      id = R.id.list_price;
      CustomTextView listPrice = rootView.findViewById(id);
      if (listPrice == null) {
        break missingId;
      }

      id = R.id.mid_container;
      LinearLayout midContainer = rootView.findViewById(id);
      if (midContainer == null) {
        break missingId;
      }

      id = R.id.package_qty;
      TextView packageQty = rootView.findViewById(id);
      if (packageQty == null) {
        break missingId;
      }

      id = R.id.potency_txt;
      TextView potencyTxt = rootView.findViewById(id);
      if (potencyTxt == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = rootView.findViewById(id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_per_unit_text;
      TextView pricePerUnitText = rootView.findViewById(id);
      if (pricePerUnitText == null) {
        break missingId;
      }

      id = R.id.prod_info_img;
      ImageView prodInfoImg = rootView.findViewById(id);
      if (prodInfoImg == null) {
        break missingId;
      }

      id = R.id.product_title;
      CustomTextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.rating;
      CustomTextView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_container;
      LinearLayout ratingContainer = rootView.findViewById(id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rating_img;
      ImageView ratingImg = rootView.findViewById(id);
      if (ratingImg == null) {
        break missingId;
      }

      // The root is the view passed in, so there is no lookup here and id keeps its previous
      // value. This causes no harm because the next step sets id again before any break.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.serving_size_txt;
      TextView servingSizeTxt = rootView.findViewById(id);
      if (servingSizeTxt == null) {
        break missingId;
      }

      id = R.id.servings_per_container_txt;
      TextView servingsPerContainerTxt = rootView.findViewById(id);
      if (servingsPerContainerTxt == null) {
        break missingId;
      }

      id = R.id.shipping_weight_txt;
      TextView shippingWeightTxt = rootView.findViewById(id);
      if (shippingWeightTxt == null) {
        break missingId;
      }

      id = R.id.supplement_facts;
      TextView supplementFacts = rootView.findViewById(id);
      if (supplementFacts == null) {
        break missingId;
      }

      // Reached only after all lookups and the nested bind succeed. The root must be a
      // RelativeLayout for this cast to pass.
      return new CompareProductItemBinding((RelativeLayout) rootView, dimensionTxt, discountedPrice,
          binding_divider1, expDateTxt, listPrice, midContainer, packageQty, potencyTxt,
          priceContainer, pricePerUnitText, prodInfoImg, productTitle, rating, ratingContainer,
          ratingImg, root, servingSizeTxt, servingsPerContainerTxt, shippingWeightTxt,
          supplementFacts);
    }
    // Converts the failed id into its resource name for the exception message. A number that is
    // not a resource makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
