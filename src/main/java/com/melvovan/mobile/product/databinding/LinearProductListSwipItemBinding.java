/*
 * Holds typed references to the views of the linear_product_list_swip_item layout, a
 * ConstraintLayout row with price, rating, stock, discount, cart and notify controls. inflate
 * creates the view hierarchy, optionally attaches it to a parent, and hands the root to bind. bind
 * looks up each child by ID and builds an instance only when every one of them is found. Each
 * static entry point and getRoot wraps its body in a catch that passes the exception to
 * HandleExceptionUtils.handleException with the method name and "Product", then returns null.
 * Callers can therefore get null even though the return types are marked NonNull.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.product.R;

/**
 * Instances are made only by bind, through the private constructor, so each field is set once and
 * is never null on a built instance.
 */
public final class LinearProductListSwipItemBinding implements ViewBinding {
   /**
    * The view that bind was given, cast to ConstraintLayout; it is the same object as
    * productInfoItem.
    */
   private final ConstraintLayout rootView;

   public final ImageView addCartIcon;

   public final ImageView autoshipAndSaveMessageIcon;

   public final ConstraintLayout autoshipAndSaveMessageLayout;

   public final AppCompatTextView autoshipAndSaveMessageText;

   /**
    * Barrier and Guideline are layout helpers rather than drawn content, yet bind still requires
    * both to be found.
    */
   public final Barrier barrierProductAddCartIcon;

   public final CheckBox checkbox;

   public final CustomPriceView customPriceContainer;

   public final CustomDiscountLabelFlowLayout discountLabelList;

   public final AppCompatTextView discountPercentage;

   public final Guideline guidelineV;

   public final ProgressBar percentageClaimedBar;

   public final AppCompatTextView percentageClaimedText;

   public final LinearLayout priceContainer;

   public final CustomImageViewWithProgressBar prodInfoImg;

   /**
    * Not looked up by ID: bind fills it with the root itself, so it and rootView refer to one
    * view.
    */
   public final ConstraintLayout productInfoItem;

   public final TextView productInfoText;

   public final LinearLayout prohibitContainer;

   public final AppCompatTextView rating;

   public final LinearLayout ratingContainer;

   public final ImageView ratingImg;

   public final AppCompatTextView saveInCart;

   public final Space spaceForAddToCart;

   public final AppCompatTextView stockStatus;

   public final AppCompatTextView tvBackOnDate;

   public final TextView tvHighlightInfo;

   public final TextView tvMoreGroupings;

   public final AppCompatTextView tvNotifyMe;

   public final AppCompatTextView tvProhibitStatus;

   public final TextView tvSoldMessage;

   public final AppCompatTextView tvViewSimilar;

   /**
    * Many parameters share a type, so an argument swapped in bind would still compile but wire the
    * wrong view to a field; the order in bind must match this list exactly.
    */
   private LinearProductListSwipItemBinding(ConstraintLayout rootView, ImageView addCartIcon,
       ImageView autoshipAndSaveMessageIcon, ConstraintLayout autoshipAndSaveMessageLayout,
       AppCompatTextView autoshipAndSaveMessageText, Barrier barrierProductAddCartIcon, CheckBox checkbox,
       CustomPriceView customPriceContainer, CustomDiscountLabelFlowLayout discountLabelList,
       AppCompatTextView discountPercentage, Guideline guidelineV, ProgressBar percentageClaimedBar,
       AppCompatTextView percentageClaimedText, LinearLayout priceContainer,
       CustomImageViewWithProgressBar prodInfoImg, ConstraintLayout productInfoItem, TextView productInfoText,
       LinearLayout prohibitContainer, AppCompatTextView rating, LinearLayout ratingContainer, ImageView ratingImg,
       AppCompatTextView saveInCart, Space spaceForAddToCart, AppCompatTextView stockStatus,
       AppCompatTextView tvBackOnDate, TextView tvHighlightInfo, TextView tvMoreGroupings,
       AppCompatTextView tvNotifyMe, AppCompatTextView tvProhibitStatus, TextView tvSoldMessage,
       AppCompatTextView tvViewSimilar) {
      this.rootView = rootView;
      this.addCartIcon = addCartIcon;
      this.autoshipAndSaveMessageIcon = autoshipAndSaveMessageIcon;
      this.autoshipAndSaveMessageLayout = autoshipAndSaveMessageLayout;
      this.autoshipAndSaveMessageText = autoshipAndSaveMessageText;
      this.barrierProductAddCartIcon = barrierProductAddCartIcon;
      this.checkbox = checkbox;
      this.customPriceContainer = customPriceContainer;
      this.discountLabelList = discountLabelList;
      this.discountPercentage = discountPercentage;
      this.guidelineV = guidelineV;
      this.percentageClaimedBar = percentageClaimedBar;
      this.percentageClaimedText = percentageClaimedText;
      this.priceContainer = priceContainer;
      this.prodInfoImg = prodInfoImg;
      this.productInfoItem = productInfoItem;
      this.productInfoText = productInfoText;
      this.prohibitContainer = prohibitContainer;
      this.rating = rating;
      this.ratingContainer = ratingContainer;
      this.ratingImg = ratingImg;
      this.saveInCart = saveInCart;
      this.spaceForAddToCart = spaceForAddToCart;
      this.stockStatus = stockStatus;
      this.tvBackOnDate = tvBackOnDate;
      this.tvHighlightInfo = tvHighlightInfo;
      this.tvMoreGroupings = tvMoreGroupings;
      this.tvNotifyMe = tvNotifyMe;
      this.tvProhibitStatus = tvProhibitStatus;
      this.tvSoldMessage = tvSoldMessage;
      this.tvViewSimilar = tvViewSimilar;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      // Returns the stored root; the catch branch reports the exception and returns null.
      try {
         return rootView;
      }
      catch (Exception e) {
         HandleExceptionUtils.handleException("getRoot", e, "Product");
         return null;
      }
   }

   /**
    * Inflates without a parent, so the root gets no layout params from a container; delegates to
    * the three-argument form.
    */
   public static @NonNull LinearProductListSwipItemBinding inflate(@NonNull LayoutInflater inflater) {
      try {
         return inflate(inflater, null, false);
      }
      catch (Exception e) {
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   public static @NonNull LinearProductListSwipItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      try {
         // Always inflates with attach false, so the parent is used only to resolve layout params,
         // and attaches by hand below. With attachToParent true and a null parent, addView throws
         // a NullPointerException, which the catch turns into a null result.
         View root = inflater.inflate(R.layout.linear_product_list_swip_item, parent, false);
         if (attachToParent) {
            parent.addView(root);
         }
         // bind does the ID lookups; a missing child there also ends in null rather than an
         // exception reaching the caller.
         return bind(root);
      }
      catch (Exception e) {
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   public static @NonNull LinearProductListSwipItemBinding bind(@NonNull View rootView) {
      try {
         // id is set before each lookup, so when a lookup fails and the labelled block is left, id
         // still holds the ID of the missing view.
         int id;
         // Breaking out of missingId skips the constructor call and falls through to the error
         // path below. The 29 lookups run in this order and stop at the first missing view, so
         // only that one is reported. For example, if rating and tv_notify_me are both absent, the
         // message names rating.
         missingId: {
            id = R.id.add_cart_icon;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
            ImageView addCartIcon = ViewBindings.findChildViewById(rootView, id);
            if (addCartIcon == null) {
               break missingId;
            }

            id = R.id.autoship_and_save_message_icon;
            ImageView autoshipAndSaveMessageIcon = ViewBindings.findChildViewById(rootView, id);
            if (autoshipAndSaveMessageIcon == null) {
               break missingId;
            }

            id = R.id.autoship_and_save_message_layout;
            ConstraintLayout autoshipAndSaveMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoshipAndSaveMessageLayout == null) {
               break missingId;
            }

            id = R.id.autoship_and_save_message_text;
            AppCompatTextView autoshipAndSaveMessageText = ViewBindings.findChildViewById(rootView, id);
            if (autoshipAndSaveMessageText == null) {
               break missingId;
            }

            id = R.id.barrier_product_add_cart_icon;
            Barrier barrierProductAddCartIcon = ViewBindings.findChildViewById(rootView, id);
            if (barrierProductAddCartIcon == null) {
               break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
               break missingId;
            }

            id = R.id.custom_price_container;
            CustomPriceView customPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (customPriceContainer == null) {
               break missingId;
            }

            id = R.id.discount_label_list;
            CustomDiscountLabelFlowLayout discountLabelList = ViewBindings.findChildViewById(rootView, id);
            if (discountLabelList == null) {
               break missingId;
            }

            id = R.id.discount_percentage;
            AppCompatTextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
            if (discountPercentage == null) {
               break missingId;
            }

            id = R.id.guidelineV;
            Guideline guidelineV = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV == null) {
               break missingId;
            }

            id = R.id.percentage_claimed_bar;
            ProgressBar percentageClaimedBar = ViewBindings.findChildViewById(rootView, id);
            if (percentageClaimedBar == null) {
               break missingId;
            }

            id = R.id.percentage_claimed_text;
            AppCompatTextView percentageClaimedText = ViewBindings.findChildViewById(rootView, id);
            if (percentageClaimedText == null) {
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

            // The root itself becomes productInfoItem. If the root is not a ConstraintLayout, this
            // cast throws ClassCastException, which the catch reports and turns into null.
            ConstraintLayout productInfoItem = (ConstraintLayout) rootView;

            id = R.id.product_info_text;
            TextView productInfoText = ViewBindings.findChildViewById(rootView, id);
            if (productInfoText == null) {
               break missingId;
            }

            id = R.id.prohibit_container;
            LinearLayout prohibitContainer = ViewBindings.findChildViewById(rootView, id);
            if (prohibitContainer == null) {
               break missingId;
            }

            id = R.id.rating;
            AppCompatTextView rating = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.saveInCart;
            AppCompatTextView saveInCart = ViewBindings.findChildViewById(rootView, id);
            if (saveInCart == null) {
               break missingId;
            }

            id = R.id.space_for_add_to_cart;
            Space spaceForAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (spaceForAddToCart == null) {
               break missingId;
            }

            id = R.id.stock_status;
            AppCompatTextView stockStatus = ViewBindings.findChildViewById(rootView, id);
            if (stockStatus == null) {
               break missingId;
            }

            id = R.id.tvBackOnDate;
            AppCompatTextView tvBackOnDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBackOnDate == null) {
               break missingId;
            }

            id = R.id.tv_highlight_info;
            TextView tvHighlightInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvHighlightInfo == null) {
               break missingId;
            }

            id = R.id.tv_more_groupings;
            TextView tvMoreGroupings = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreGroupings == null) {
               break missingId;
            }

            id = R.id.tv_notify_me;
            AppCompatTextView tvNotifyMe = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyMe == null) {
               break missingId;
            }

            id = R.id.tv_prohibit_status;
            AppCompatTextView tvProhibitStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvProhibitStatus == null) {
               break missingId;
            }

            id = R.id.tv_sold_message;
            TextView tvSoldMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSoldMessage == null) {
               break missingId;
            }

            id = R.id.tv_view_similar;
            AppCompatTextView tvViewSimilar = ViewBindings.findChildViewById(rootView, id);
            if (tvViewSimilar == null) {
               break missingId;
            }

            // Reached only when all 29 lookups succeeded; the root is cast again for the rootView
            // parameter.
            return new LinearProductListSwipItemBinding((ConstraintLayout) rootView, addCartIcon,
                autoshipAndSaveMessageIcon, autoshipAndSaveMessageLayout, autoshipAndSaveMessageText,
                barrierProductAddCartIcon, checkbox, customPriceContainer, discountLabelList, discountPercentage,
                guidelineV, percentageClaimedBar, percentageClaimedText, priceContainer, prodInfoImg, productInfoItem,
                productInfoText, prohibitContainer, rating, ratingContainer, ratingImg, saveInCart, spaceForAddToCart,
                stockStatus, tvBackOnDate, tvHighlightInfo, tvMoreGroupings, tvNotifyMe, tvProhibitStatus,
                tvSoldMessage, tvViewSimilar);
         }
         // getResourceName turns the numeric ID into its full resource name for the message. It
         // throws Resources.NotFoundException for an unknown ID, and the same catch handles that
         // too.
         String name = rootView.getResources().getResourceName(id);
         // Thrown inside the try, so it never leaves the method: the catch below reports it and
         // returns null.
         throw new NullPointerException("Missing required view with ID: ".concat(name));
      }
      catch (Exception e) {
         // Callers must check for null, since a missing view or a wrong root type both end here.
         HandleExceptionUtils.handleException("bind", e, "Product");
         return null;
      }
   }
}
