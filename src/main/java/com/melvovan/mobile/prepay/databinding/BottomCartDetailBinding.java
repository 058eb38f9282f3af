/*
 * Wraps the bottom cart detail layout so its views can be reached through typed fields instead of
 * repeated lookups. Either inflate overload loads R.layout.bottom_cart_detail and passes the root
 * to bind, which looks up every required child by id in a fixed order. bind then builds the holder
 * through the private constructor, which only stores references. If any view is missing or has an
 * unexpected type, no exception reaches the caller: each public method routes it to
 * HandleExceptionUtils.handleException with its own name as the tag and returns null. Callers must
 * therefore check for null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Holds one final reference per required view of the layout. The references are fixed when bind
 * runs, so a view added or replaced in the tree later is not picked up.
 */
public final class BottomCartDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given to ConstraintLayout once
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view. This is a nested binding that CartSectionPromoCodeBinding.bind builds from the
   * child found under R.id.cart_detail_coupon_code, so that section's own views are reached
   * through it.
   */
  @NonNull
  public final CartSectionPromoCodeBinding cartDetailCouponCode;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references, so
   * toggling this field shows or hides the whole discount rows together.
   */
  @NonNull
  public final Group cartDetailDiscountsGroup;

  /**
   * Also a Group, so setting its visibility affects every item total view it references in one
   * call.
   */
  @NonNull
  public final Group cartDetailItemTotalGroup;

  @NonNull
  public final AppCompatImageView cartDetailIvClose;

  @NonNull
  public final TextView cartDetailRewardsDes;

  @NonNull
  public final TextView cartDetailRewardsPrice;

  /**
   * This is one of three separate separator views (cart_detail_section_separator, separator and
   * view_separator), each bound to its own id and field.
   */
  @NonNull
  public final View cartDetailSectionSeparator;

  @NonNull
  public final AppCompatTextView cartDetailShippingDiscountDes;

  @NonNull
  public final ConstraintLayout cartDetailShippingEmptyGroup;

  @NonNull
  public final ConstraintLayout cartDetailShippingGroup;

  @NonNull
  public final AppCompatTextView cartDetailShippingMethodChange;

  @NonNull
  public final ConstraintLayout cartDetailShippingSection;

  @NonNull
  public final TextView cartDetailStoreCreditDes;

  @NonNull
  public final TextView cartDetailStoreCreditPrice;

  @NonNull
  public final AppCompatTextView cartDetailTitleView;

  @NonNull
  public final AppCompatTextView cartDetailTvDestination;

  @NonNull
  public final AppCompatTextView cartDetailTvTitle;

  @NonNull
  public final ConstraintLayout cartStickyCheckoutBarContainer;

  @NonNull
  public final TextView checkoutButton;

  @NonNull
  public final TextView checkoutText;

  @NonNull
  public final ConstraintLayout clRewardInfoBanner;

  @NonNull
  public final ConstraintLayout detailsCheckoutButtonContainer;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountText;

  /**
   * Typed as the flexbox library's FlexboxLayout, so bind expects that class under
   * R.id.flexbox_layout.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView itemTotalLabel;

  @NonNull
  public final TextView itemTotalText;

  @NonNull
  public final AppCompatImageView ivRewardInfoIcon;

  @NonNull
  public final ImageView ivRewardsHelpInfo;

  @NonNull
  public final ImageView ivStoreCreditHelpInfo;

  @NonNull
  public final LinearLayout llRewardsContainer;

  @NonNull
  public final LinearLayout llStoreCreditContainer;

  @NonNull
  public final ConstraintLayout priceSection;

  @NonNull
  public final AppCompatTextView rewardsText;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView shippingLabel;

  @NonNull
  public final AppCompatTextView shippingText;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final LinearLayout taxDutyContainer;

  @NonNull
  public final AppCompatTextView textAndDutyHintText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final AppCompatTextView tvRewardInfoTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so bind is the only way to get an instance. By the time bind calls this, every
   * argument has already passed a null check and the cast to its declared type.
   */
  private BottomCartDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartSectionPromoCodeBinding cartDetailCouponCode,
      @NonNull Group cartDetailDiscountsGroup, @NonNull Group cartDetailItemTotalGroup,
      @NonNull AppCompatImageView cartDetailIvClose, @NonNull TextView cartDetailRewardsDes,
      @NonNull TextView cartDetailRewardsPrice, @NonNull View cartDetailSectionSeparator,
      @NonNull AppCompatTextView cartDetailShippingDiscountDes,
      @NonNull ConstraintLayout cartDetailShippingEmptyGroup,
      @NonNull ConstraintLayout cartDetailShippingGroup,
      @NonNull AppCompatTextView cartDetailShippingMethodChange,
      @NonNull ConstraintLayout cartDetailShippingSection,
      @NonNull TextView cartDetailStoreCreditDes, @NonNull TextView cartDetailStoreCreditPrice,
      @NonNull AppCompatTextView cartDetailTitleView, @NonNull AppCompatTextView cartDetailTvDestination,
      @NonNull AppCompatTextView cartDetailTvTitle,
      @NonNull ConstraintLayout cartStickyCheckoutBarContainer, @NonNull TextView checkoutButton,
      @NonNull TextView checkoutText, @NonNull ConstraintLayout clRewardInfoBanner,
      @NonNull ConstraintLayout detailsCheckoutButtonContainer, @NonNull TextView discountLabel,
      @NonNull TextView discountText, @NonNull FlexboxLayout flexboxLayout,
      @NonNull TextView itemTotalLabel, @NonNull TextView itemTotalText,
      @NonNull AppCompatImageView ivRewardInfoIcon, @NonNull ImageView ivRewardsHelpInfo,
      @NonNull ImageView ivStoreCreditHelpInfo, @NonNull LinearLayout llRewardsContainer,
      @NonNull LinearLayout llStoreCreditContainer, @NonNull ConstraintLayout priceSection,
      @NonNull AppCompatTextView rewardsText, @NonNull View separator,
      @NonNull AppCompatTextView shippingLabel, @NonNull AppCompatTextView shippingText,
      @NonNull TextView subtotalLabel, @NonNull TextView subtotalText,
      @NonNull LinearLayout taxDutyContainer, @NonNull AppCompatTextView textAndDutyHintText,
      @NonNull TextView totalText, @NonNull AppCompatTextView tvRewardInfoTitle,
      @NonNull View viewSeparator) {
    // Only stores the references. No lookup or validation happens here, so anything that must be
    // checked belongs in bind.
    this.rootView = rootView;
    this.cartDetailCouponCode = cartDetailCouponCode;
    this.cartDetailDiscountsGroup = cartDetailDiscountsGroup;
    this.cartDetailItemTotalGroup = cartDetailItemTotalGroup;
    this.cartDetailIvClose = cartDetailIvClose;
    this.cartDetailRewardsDes = cartDetailRewardsDes;
    this.cartDetailRewardsPrice = cartDetailRewardsPrice;
    this.cartDetailSectionSeparator = cartDetailSectionSeparator;
    this.cartDetailShippingDiscountDes = cartDetailShippingDiscountDes;
    this.cartDetailShippingEmptyGroup = cartDetailShippingEmptyGroup;
    this.cartDetailShippingGroup = cartDetailShippingGroup;
    this.cartDetailShippingMethodChange = cartDetailShippingMethodChange;
    this.cartDetailShippingSection = cartDetailShippingSection;
    this.cartDetailStoreCreditDes = cartDetailStoreCreditDes;
    this.cartDetailStoreCreditPrice = cartDetailStoreCreditPrice;
    this.cartDetailTitleView = cartDetailTitleView;
    this.cartDetailTvDestination = cartDetailTvDestination;
    this.cartDetailTvTitle = cartDetailTvTitle;
    this.cartStickyCheckoutBarContainer = cartStickyCheckoutBarContainer;
    this.checkoutButton = checkoutButton;
    this.checkoutText = checkoutText;
    this.clRewardInfoBanner = clRewardInfoBanner;
    this.detailsCheckoutButtonContainer = detailsCheckoutButtonContainer;
    this.discountLabel = discountLabel;
    this.discountText = discountText;
    this.flexboxLayout = flexboxLayout;
    this.itemTotalLabel = itemTotalLabel;
    this.itemTotalText = itemTotalText;
    this.ivRewardInfoIcon = ivRewardInfoIcon;
    this.ivRewardsHelpInfo = ivRewardsHelpInfo;
    this.ivStoreCreditHelpInfo = ivStoreCreditHelpInfo;
    this.llRewardsContainer = llRewardsContainer;
    this.llStoreCreditContainer = llStoreCreditContainer;
    this.priceSection = priceSection;
    this.rewardsText = rewardsText;
    this.separator = separator;
    this.shippingLabel = shippingLabel;
    this.shippingText = shippingText;
    this.subtotalLabel = subtotalLabel;
    this.subtotalText = subtotalText;
    this.taxDutyContainer = taxDutyContainer;
    this.textAndDutyHintText = textAndDutyHintText;
    this.totalText = totalText;
    this.tvRewardInfoTitle = tvRewardInfoTitle;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the stored root. The catch reports under the tag "getRoot" and returns null, following
   * the same pattern as the other methods.
   */
  @Override
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Convenience form that inflates without a parent and without attaching. The new root gets no
   * layout parameters from a parent, and the caller must add it to a container itself.
   */
  public static BottomCartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passing null and false here means the three-argument overload never reaches parent.addView
      // on this path.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Inflates the layout and optionally adds it to parent, then binds it. A failure anywhere in
   * inflation, attaching or binding is reported under the tag "inflate" and turned into a null
   * return.
   */
  public static BottomCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false here, so parent only supplies layout parameters during
      // inflation. Attaching is done by hand below, which keeps root as the inflated layout's own
      // root for bind.
      View root = inflater.inflate(R.layout.bottom_cart_detail, parent, false);
      // With attachToParent true and parent null, addView throws a NullPointerException. The catch
      // below handles it, so the result is null rather than a crash.
      if (attachToParent) {
        parent.addView(root);
      }
      // The returned binding is built over the same root that may now be attached. When bind
      // returns null for a missing view, that null is passed straight through.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Builds the binding by finding each required child of rootView and failing on the first one
   * absent. ViewBindings.findChildViewById searches the children of a ViewGroup and their
   * descendants, not rootView itself. Any exception, including the one thrown here for a missing
   * view, is reported under the tag "bind" and the method returns null.
   */
  public static BottomCartDetailBinding bind(@NonNull View rootView) {
    try {
      // Always holds the id of the most recent lookup. After a break out of the labeled block, it
      // names the view that was not found.
      int id;
      // A labeled block: any break jumps past the constructor call to the error path below.
      // Lookups therefore stop at the first missing view and later ids are not tried.
      missingId: {
        // Each step sets id before the lookup so that the error message can name this exact view
        // if it is missing.
        id = R.id.cart_detail_coupon_code;
        View cartDetailCouponCode = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailCouponCode == null) {
          break missingId;
        }
        // The promo code section is bound through its own binding class, so the field exposes that
        // section's structure rather than a plain View.
        CartSectionPromoCodeBinding binding_cartDetailCouponCode = CartSectionPromoCodeBinding.bind(cartDetailCouponCode);

        id = R.id.cart_detail_discounts_group;
        // findChildViewById is generic, so the result is cast to Group at this assignment. If the
        // view under this id has another class, a ClassCastException is raised here and handled by
        // the outer catch, giving null.
        Group cartDetailDiscountsGroup = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailDiscountsGroup == null) {
          break missingId;
        }

        id = R.id.cart_detail_item_total_group;
        Group cartDetailItemTotalGroup = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailItemTotalGroup == null) {
          break missingId;
        }

        id = R.id.cart_detail_iv_close;
        AppCompatImageView cartDetailIvClose = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailIvClose == null) {
          break missingId;
        }

        id = R.id.cart_detail_rewards_des;
        // Example trace: if cart_detail_rewards_des is absent, the four lookups above succeed, id
        // is set to this id and the result is null. The break then builds the message from this
        // id's resource name, the catch reports it under the tag "bind", and null is returned.
        TextView cartDetailRewardsDes = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailRewardsDes == null) {
          break missingId;
        }

        id = R.id.cart_detail_rewards_price;
        TextView cartDetailRewardsPrice = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailRewardsPrice == null) {
          break missingId;
        }

        id = R.id.cart_detail_section_separator;
        // Declared as plain View, so any view class under this id is accepted and no cast can fail
        // at this step.
        View cartDetailSectionSeparator = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailSectionSeparator == null) {
          break missingId;
        }

        id = R.id.cart_detail_shipping_discount_des;
        AppCompatTextView cartDetailShippingDiscountDes = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailShippingDiscountDes == null) {
          break missingId;
        }

        id = R.id.cart_detail_shipping_empty_group;
        ConstraintLayout cartDetailShippingEmptyGroup = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailShippingEmptyGroup == null) {
          break missingId;
        }

        id = R.id.cart_detail_shipping_group;
        ConstraintLayout cartDetailShippingGroup = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailShippingGroup == null) {
          break missingId;
        }

        id = R.id.cart_detail_shipping_method_change;
        AppCompatTextView cartDetailShippingMethodChange = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailShippingMethodChange == null) {
          break missingId;
        }

        id = R.id.cart_detail_shipping_section;
        ConstraintLayout cartDetailShippingSection = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailShippingSection == null) {
          break missingId;
        }

        id = R.id.cart_detail_store_credit_des;
        TextView cartDetailStoreCreditDes = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailStoreCreditDes == null) {
          break missingId;
        }

        id = R.id.cart_detail_store_credit_price;
        TextView cartDetailStoreCreditPrice = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailStoreCreditPrice == null) {
          break missingId;
        }

        id = R.id.cart_detail_titleView;
        AppCompatTextView cartDetailTitleView = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailTitleView == null) {
          break missingId;
        }

        id = R.id.cart_detail_tvDestination;
        AppCompatTextView cartDetailTvDestination = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailTvDestination == null) {
          break missingId;
        }

        id = R.id.cart_detail_tvTitle;
        AppCompatTextView cartDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailTvTitle == null) {
          break missingId;
        }

        id = R.id.cart_sticky_checkout_bar_container;
        ConstraintLayout cartStickyCheckoutBarContainer = ViewBindings.findChildViewById(rootView, id);
        if (cartStickyCheckoutBarContainer == null) {
          break missingId;
        }

        id = R.id.checkout_button;
        TextView checkoutButton = ViewBindings.findChildViewById(rootView, id);
        if (checkoutButton == null) {
          break missingId;
        }

        id = R.id.checkout_text;
        TextView checkoutText = ViewBindings.findChildViewById(rootView, id);
        if (checkoutText == null) {
          break missingId;
        }

        id = R.id.cl_reward_info_banner;
        ConstraintLayout clRewardInfoBanner = ViewBindings.findChildViewById(rootView, id);
        if (clRewardInfoBanner == null) {
          break missingId;
        }

        id = R.id.details_checkout_button_container;
        ConstraintLayout detailsCheckoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
        if (detailsCheckoutButtonContainer == null) {
          break missingId;
        }

        id = R.id.discount_label;
        TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
        if (discountLabel == null) {
          break missingId;
        }

        id = R.id.discount_text;
        TextView discountText = ViewBindings.findChildViewById(rootView, id);
        if (discountText == null) {
          break missingId;
        }

        id = R.id.flexbox_layout;
        FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
        if (flexboxLayout == null) {
          break missingId;
        }

        id = R.id.item_total_label;
        TextView itemTotalLabel = ViewBindings.findChildViewById(rootView, id);
        if (itemTotalLabel == null) {
          break missingId;
        }

        id = R.id.item_total_text;
        TextView itemTotalText = ViewBindings.findChildViewById(rootView, id);
        if (itemTotalText == null) {
          break missingId;
        }

        id = R.id.iv_reward_info_icon;
        AppCompatImageView ivRewardInfoIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivRewardInfoIcon == null) {
          break missingId;
        }

        // This id and the three after it are camelCase while most others are snake_case. The field
        // names follow each id as written.
        id = R.id.ivRewardsHelpInfo;
        ImageView ivRewardsHelpInfo = ViewBindings.findChildViewById(rootView, id);
        if (ivRewardsHelpInfo == null) {
          break missingId;
        }

        id = R.id.ivStoreCreditHelpInfo;
        ImageView ivStoreCreditHelpInfo = ViewBindings.findChildViewById(rootView, id);
        if (ivStoreCreditHelpInfo == null) {
          break missingId;
        }

        id = R.id.llRewardsContainer;
        LinearLayout llRewardsContainer = ViewBindings.findChildViewById(rootView, id);
        if (llRewardsContainer == null) {
          break missingId;
        }

        id = R.id.llStoreCreditContainer;
        LinearLayout llStoreCreditContainer = ViewBindings.findChildViewById(rootView, id);
        if (llStoreCreditContainer == null) {
          break missingId;
        }

        id = R.id.price_section;
        ConstraintLayout priceSection = ViewBindings.findChildViewById(rootView, id);
        if (priceSection == null) {
          break missingId;
        }

        id = R.id.rewards_text;
        AppCompatTextView rewardsText = ViewBindings.findChildViewById(rootView, id);
        if (rewardsText == null) {
          break missingId;
        }

        // R.id.separator is a different id from cart_detail_section_separator and view_separator.
        // All three must be present for bind to succeed.
        id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
          break missingId;
        }

        id = R.id.shipping_label;
        AppCompatTextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
        if (shippingLabel == null) {
          break missingId;
        }

        id = R.id.shipping_text;
        AppCompatTextView shippingText = ViewBindings.findChildViewById(rootView, id);
        if (shippingText == null) {
          break missingId;
        }

        id = R.id.subtotal_label;
        TextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
        if (subtotalLabel == null) {
          break missingId;
        }

        id = R.id.subtotal_text;
        TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
        if (subtotalText == null) {
          break missingId;
        }

        id = R.id.tax_duty_container;
        LinearLayout taxDutyContainer = ViewBindings.findChildViewById(rootView, id);
        if (taxDutyContainer == null) {
          break missingId;
        }

        id = R.id.text_and_duty_hint_text;
        AppCompatTextView textAndDutyHintText = ViewBindings.findChildViewById(rootView, id);
        if (textAndDutyHintText == null) {
          break missingId;
        }

        id = R.id.total_text;
        TextView totalText = ViewBindings.findChildViewById(rootView, id);
        if (totalText == null) {
          break missingId;
        }

        id = R.id.tv_reward_info_title;
        AppCompatTextView tvRewardInfoTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvRewardInfoTitle == null) {
          break missingId;
        }

        // This is the last required lookup. Getting past its check means every view was found and
        // the constructor is reached.
        id = R.id.view_separator;
        View viewSeparator = ViewBindings.findChildViewById(rootView, id);
        if (viewSeparator == null) {
          break missingId;
        }

        // The cast of rootView happens only after all lookups succeed. A root that is not a
        // ConstraintLayout throws a ClassCastException here, which is caught and turned into a
        // null return.
        return new BottomCartDetailBinding((ConstraintLayout) rootView, binding_cartDetailCouponCode,
            cartDetailDiscountsGroup, cartDetailItemTotalGroup, cartDetailIvClose,
            cartDetailRewardsDes, cartDetailRewardsPrice, cartDetailSectionSeparator,
            cartDetailShippingDiscountDes, cartDetailShippingEmptyGroup, cartDetailShippingGroup,
            cartDetailShippingMethodChange, cartDetailShippingSection, cartDetailStoreCreditDes,
            cartDetailStoreCreditPrice, cartDetailTitleView, cartDetailTvDestination, cartDetailTvTitle,
            cartStickyCheckoutBarContainer, checkoutButton, checkoutText, clRewardInfoBanner,
            detailsCheckoutButtonContainer, discountLabel, discountText, flexboxLayout, itemTotalLabel,
            itemTotalText, ivRewardInfoIcon, ivRewardsHelpInfo, ivStoreCreditHelpInfo,
            llRewardsContainer, llStoreCreditContainer, priceSection, rewardsText, separator,
            shippingLabel, shippingText, subtotalLabel, subtotalText, taxDutyContainer,
            textAndDutyHintText, totalText, tvRewardInfoTitle, viewSeparator);
      }
      // Reached only through a break, with id set to the first missing view. getResourceName turns
      // it into the package:type/entry form for the message. If the id has no resource name, the
      // exception it throws is caught below as well.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is thrown inside the try, so the catch right below receives it. Callers
      // never see it; they get null instead.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Every failure in this method, including a missing view, a wrong view type or the root
      // cast, ends here. The method returns null after reporting under the tag "bind".
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
