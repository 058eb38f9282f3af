/*
 * Gives typed access to the views of the product_shop_v_list_item layout, whose root is a
 * LinearLayout. The one-argument inflate passes a null parent to the three-argument inflate, which
 * inflates the layout, adds it to the parent only on request and calls bind. bind resolves eleven
 * required descendants by id, uses the root itself as productInfoItem, and passes everything to
 * the private constructor. Any Exception in a public method is passed to
 * HandleExceptionUtils.handleException along with the method name and "Product", and that method
 * then returns null, so callers must check for a null binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

public final class ProductShopVListItemBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot and also stored as productInfoItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView availDate;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomTextView discountedPrice;

  @NonNull
  public final CustomTextView listPrice;

  @NonNull
  public final LinearLayout priceContainer;

  /**
   * Typed as CustomImageViewWithProgressBar, while the horizontal list item binds a plain
   * ImageView under the same prod_info_img id; a layout whose view under that id is of another
   * class makes bind fail with a ClassCastException and return null.
   */
  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  /**
   * Refers to the root view, not to a child: bind casts the root instead of searching for it, so
   * it is always the same object as rootView.
   */
  @NonNull
  public final LinearLayout productInfoItem;

  @NonNull
  public final CustomTextView productInfoText;

  @NonNull
  public final CustomTextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final CustomTextView stockStatus;

  /**
   * Keeps references only; all the null checks and type checks have already happened in bind
   * before this runs.
   */
  private ProductShopVListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView availDate, @NonNull CheckBox checkbox,
      @NonNull CustomTextView discountedPrice, @NonNull CustomTextView listPrice,
      @NonNull LinearLayout priceContainer, @NonNull CustomImageViewWithProgressBar prodInfoImg,
      @NonNull LinearLayout productInfoItem, @NonNull CustomTextView productInfoText,
      @NonNull CustomTextView rating, @NonNull LinearLayout ratingContainer,
      @NonNull ImageView ratingImg, @NonNull CustomTextView stockStatus) {
    this.rootView = rootView;
    this.availDate = availDate;
    this.checkbox = checkbox;
    this.discountedPrice = discountedPrice;
    this.listPrice = listPrice;
    this.priceContainer = priceContainer;
    this.prodInfoImg = prodInfoImg;
    this.productInfoItem = productInfoItem;
    this.productInfoText = productInfoText;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.ratingImg = ratingImg;
    this.stockStatus = stockStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
            return rootView;
          } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Inflates without a parent, which leaves the root without parent LayoutParams and unattached;
   * the caller adds it to a hierarchy.
   */
  @NonNull
  public static ProductShopVListItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
            return inflate(inflater, null, false);
          } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Inflates, optionally attaches and then binds; if any step throws, the binding is not built and
   * null is returned after the failure is reported under "inflate".
   */
  @NonNull
  public static ProductShopVListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
            // Keeping attachToRoot false makes inflate return the item root instead of parent, so
            // bind gets the LinearLayout it casts; the parent still supplies the root's
            // LayoutParams.
            View root = inflater.inflate(R.layout.product_shop_v_list_item, parent, false);
            // Attaching through addView with a null parent throws, and the catch turns that into a
            // null return.
            if (attachToParent) {
              parent.addView(root);
            }
            return bind(root);
          } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Accepts any LinearLayout whose descendants carry all eleven ids below with the expected types,
   * whether or not it came from inflate.
   */
  @NonNull
  public static ProductShopVListItemBinding bind(@NonNull View rootView) {
    try {
            // The body of this method is generated in a way you would not otherwise write.
            int id;
            // Each failed lookup breaks out of this block with id still naming the view that was
            // not found; only a run in which every lookup succeeds reaches the return inside.
            missingId: {
              id = R.id.avail_date;
              CustomTextView availDate = ViewBindings.findChildViewById(rootView, id);
              if (availDate == null) {
                break missingId;
              }

              id = R.id.checkbox;
              // As with every lookup here, the result is cast to the declared type on assignment,
              // so a view with the checkbox id that is not a CheckBox throws ClassCastException
              // and bind returns null.
              CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
              if (checkbox == null) {
                break missingId;
              }

              id = R.id.discounted_price;
              CustomTextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
              if (discountedPrice == null) {
                break missingId;
              }

              id = R.id.list_price;
              CustomTextView listPrice = ViewBindings.findChildViewById(rootView, id);
              if (listPrice == null) {
                break missingId;
              }

              id = R.id.price_container;
              LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
              if (priceContainer == null) {
                break missingId;
              }

              id = R.id.prod_info_img;
              CustomImageViewWithProgressBar prodInfoImg = ViewBindings.findChildViewById(rootView, id);
              if (prodInfoImg == null) {
                break missingId;
              }

              // findChildViewById only searches below the root, so the root is cast directly
              // instead; if it is not a LinearLayout the cast throws here, and the catch returns
              // null without reporting a missing id.
              LinearLayout productInfoItem = (LinearLayout) rootView;

              id = R.id.product_info_text;
              CustomTextView productInfoText = ViewBindings.findChildViewById(rootView, id);
              if (productInfoText == null) {
                break missingId;
              }

              id = R.id.rating;
              CustomTextView rating = ViewBindings.findChildViewById(rootView, id);
              if (rating == null) {
                break missingId;
              }

              id = R.id.rating_container;
              LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
              if (ratingContainer == null) {
                break missingId;
              }

              id = R.id.rating_img;
              ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
              if (ratingImg == null) {
                break missingId;
              }

              id = R.id.stock_status;
              CustomTextView stockStatus = ViewBindings.findChildViewById(rootView, id);
              if (stockStatus == null) {
                break missingId;
              }

              // Example: if only rating_container is absent, the lookups for avail_date through
              // rating succeed, the break skips this return with id equal to
              // R.id.rating_container, and rating_img and stock_status are never looked up.
              return new ProductShopVListItemBinding((LinearLayout) rootView, availDate, checkbox,
                      discountedPrice, listPrice, priceContainer, prodInfoImg, productInfoItem,
                      productInfoText, rating, ratingContainer, ratingImg, stockStatus);
            }
            // getResourceName maps the id left by the break to its package:id/name string, which
            // goes into the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          } catch (Exception e) {
      // Catches the NullPointerException thrown above as well as any lookup or cast failure, so
      // each case is reported under "bind" and yields null.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
