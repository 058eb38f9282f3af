/*
 * Wraps the product_wish_list_item layout. inflate turns the layout into a view tree and passes
 * its root to bind. bind looks up each required child by id, stops at the first one not found and
 * reports that view's resource name; otherwise it builds an instance whose public fields hold the
 * found views. The LinearLayout root doubles as productInfoItem. Every public method catches any
 * exception, passes it to HandleExceptionUtils.handleException with the method name and package,
 * and then returns null, so a caller can get null from any of them.
 */
package com.melvovan.mobile.app.databinding;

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
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

/**
 * Instances are built only by bind, since the constructor is private, and every field is set once
 * there.
 */
public final class ProductWishListItemBinding implements ViewBinding {
  /**
   * The layout's root LinearLayout, returned by getRoot; bind passes the same object as
   * productInfoItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCartIcon;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomTextView discountedPrice;

  @NonNull
  public final CustomTextView listPrice;

  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  @NonNull
  public final CustomTextView prodQtyPicker;

  @NonNull
  public final LinearLayout productInfoBtn;

  /**
   * Not found by id: bind assigns the root view cast to LinearLayout, so this is the same object
   * as rootView.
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
   * Only stores the references it is given; the searches and presence checks happen in bind before
   * this is called.
   */
  private ProductWishListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCartIcon,
      @NonNull CheckBox checkbox, @NonNull CustomTextView discountedPrice,
      @NonNull CustomTextView listPrice, @NonNull CustomImageViewWithProgressBar prodInfoImg,
      @NonNull CustomTextView prodQtyPicker, @NonNull LinearLayout productInfoBtn,
      @NonNull LinearLayout productInfoItem, @NonNull CustomTextView productInfoText,
      @NonNull CustomTextView rating, @NonNull LinearLayout ratingContainer,
      @NonNull ImageView ratingImg, @NonNull CustomTextView stockStatus) {
    this.rootView = rootView;
    this.addCartIcon = addCartIcon;
    this.checkbox = checkbox;
    this.discountedPrice = discountedPrice;
    this.listPrice = listPrice;
    this.prodInfoImg = prodInfoImg;
    this.prodQtyPicker = prodQtyPicker;
    this.productInfoBtn = productInfoBtn;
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
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ProductWishListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not added to any
    // view group.
    try {
     return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ProductWishListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false here, even when attachToParent is true, so inflate returns
      // the layout root rather than the parent, which is what bind expects; parent is still passed
      // so the root gets layout params suited to that parent.
      View root = inflater.inflate(R.layout.product_wish_list_item, parent, false);
      // Attaching is done by hand after inflation; if attachToParent is true and parent is null,
      // addView throws, the catch below handles it and null is returned.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ProductWishListItemBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Each lookup stores its id in id before searching, so when a search fails and breaks out of
      // this block, id still names the missing view. For example, if add_cart_icon is found but
      // checkbox is not, id holds R.id.checkbox, the error names it, and no later search runs.
      missingId: {
        id = R.id.add_cart_icon;
        // ViewBindings.findChildViewById searches below rootView for the id and yields null when
        // nothing matches; a match of another class makes this assignment throw
        // ClassCastException, which the catch turns into a null return.
        ImageView addCartIcon = ViewBindings.findChildViewById(rootView, id);
        if (addCartIcon == null) {
          break missingId;
        }

        id = R.id.checkbox;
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

        id = R.id.prod_info_img;
        CustomImageViewWithProgressBar prodInfoImg = ViewBindings.findChildViewById(rootView, id);
        if (prodInfoImg == null) {
          break missingId;
        }

        id = R.id.prod_qty_picker;
        CustomTextView prodQtyPicker = ViewBindings.findChildViewById(rootView, id);
        if (prodQtyPicker == null) {
          break missingId;
        }

        id = R.id.productInfo_btn;
        LinearLayout productInfoBtn = ViewBindings.findChildViewById(rootView, id);
        if (productInfoBtn == null) {
          break missingId;
        }

        // The root itself is this view, so no search or null check is needed; the cast throws if
        // the root is not a LinearLayout.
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

        // Reached only when all twelve searches found their views; the root is cast again for the
        // rootView field.
        return new ProductWishListItemBinding((LinearLayout) rootView, addCartIcon, checkbox,
            discountedPrice, listPrice, prodInfoImg, prodQtyPicker, productInfoBtn, productInfoItem,
            productInfoText, rating, ratingContainer, ratingImg, stockStatus);
      }
      // Reached only through a break; getResourceName turns the numeric id into its full resource
      // name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // This exception is caught straight away by the handler below, so the caller receives null
      // rather than the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Any failure, including a missing view or a failed cast, is reported under the method name
      // bind and the package name, and null is returned.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
