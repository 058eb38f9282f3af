/*
 * Binds the views of the bottom_cart_detail layout to typed, non-null fields so callers can skip
 * repeated lookups. The inflate overloads build the view tree and hand its root to bind, which
 * looks up each required ID in a fixed order and passes every result to the private constructor.
 * If any required view is absent, bind stops at the first one it finds missing and throws a
 * NullPointerException naming that ID, so no instance ever holds a partial set of views. The
 * coupon-code section is wrapped in its own nested binding rather than exposed as a raw view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private. Every public field is final and set once, so a binding keeps pointing at the same view
 * objects for its whole life.
 */
public final class BottomCartDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout;
   * bind casts the root to that type before building an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the cart_detail_coupon_code subtree, not the view itself.
   * Its inner views are reached through this object's own fields.
   */
  @NonNull
  public final CartSectionPromoCodeBinding cartDetailCouponCode;

  @NonNull
  public final TextView cartDetailDiscountsDes;

  /**
   * A ConstraintLayout Group does not draw anything itself. Changing its visibility applies the
   * same visibility to every view it references, so it can show or hide a set of views in one
   * call.
   */
  @NonNull
  public final Group cartDetailDiscountsGroup;

  @NonNull
  public final TextView cartDetailDiscountsPrice;

  @NonNull
  public final TextView cartDetailItemTotalDes;

  @NonNull
  public final Group cartDetailItemTotalGroup;

  @NonNull
  public final TextView cartDetailItemTotalPrice;

  @NonNull
  public final AppCompatImageView cartDetailIvClose;

  @NonNull
  public final ConstraintLayout cartDetailPriceSection;

  @NonNull
  public final TextView cartDetailRewardsDes;

  @NonNull
  public final TextView cartDetailRewardsPrice;

  @NonNull
  public final View cartDetailSectionSeparator;

  @NonNull
  public final View cartDetailSeparator;

  @NonNull
  public final AppCompatTextView cartDetailShippingDes;

  @NonNull
  public final AppCompatTextView cartDetailShippingDiscountDes;

  @NonNull
  public final AppCompatTextView cartDetailShippingDiscountPrice;

  @NonNull
  public final ConstraintLayout cartDetailShippingEmptyGroup;

  @NonNull
  public final ConstraintLayout cartDetailShippingGroup;

  @NonNull
  public final AppCompatTextView cartDetailShippingMethod;

  @NonNull
  public final AppCompatTextView cartDetailShippingMethodChange;

  @NonNull
  public final AppCompatTextView cartDetailShippingPrice;

  @NonNull
  public final ConstraintLayout cartDetailShippingSection;

  @NonNull
  public final TextView cartDetailSubtotalDes;

  @NonNull
  public final TextView cartDetailSubtotalPrice;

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
  public final TextView checkoutTotalPrice;

  @NonNull
  public final ConstraintLayout clRewardInfoBanner;

  @NonNull
  public final ConstraintLayout detailsCheckoutButtonContainer;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final AppCompatImageView ivRewardInfoIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout taxDutyContainer;

  @NonNull
  public final AppCompatTextView tvRewardInfoTitle;

  /**
   * Only stores references and does no checks of its own. The non-null guarantee comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  private BottomCartDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartSectionPromoCodeBinding cartDetailCouponCode,
      @NonNull TextView cartDetailDiscountsDes, @NonNull Group cartDetailDiscountsGroup,
      @NonNull TextView cartDetailDiscountsPrice, @NonNull TextView cartDetailItemTotalDes,
      @NonNull Group cartDetailItemTotalGroup, @NonNull TextView cartDetailItemTotalPrice,
      @NonNull AppCompatImageView cartDetailIvClose,
      @NonNull ConstraintLayout cartDetailPriceSection, @NonNull TextView cartDetailRewardsDes,
      @NonNull TextView cartDetailRewardsPrice, @NonNull View cartDetailSectionSeparator,
      @NonNull View cartDetailSeparator, @NonNull AppCompatTextView cartDetailShippingDes,
      @NonNull AppCompatTextView cartDetailShippingDiscountDes,
      @NonNull AppCompatTextView cartDetailShippingDiscountPrice,
      @NonNull ConstraintLayout cartDetailShippingEmptyGroup,
      @NonNull ConstraintLayout cartDetailShippingGroup,
      @NonNull AppCompatTextView cartDetailShippingMethod,
      @NonNull AppCompatTextView cartDetailShippingMethodChange,
      @NonNull AppCompatTextView cartDetailShippingPrice,
      @NonNull ConstraintLayout cartDetailShippingSection, @NonNull TextView cartDetailSubtotalDes,
      @NonNull TextView cartDetailSubtotalPrice, @NonNull AppCompatTextView cartDetailTitleView,
      @NonNull AppCompatTextView cartDetailTvDestination,
      @NonNull AppCompatTextView cartDetailTvTitle,
      @NonNull ConstraintLayout cartStickyCheckoutBarContainer, @NonNull TextView checkoutButton,
      @NonNull TextView checkoutText, @NonNull TextView checkoutTotalPrice,
      @NonNull ConstraintLayout clRewardInfoBanner,
      @NonNull ConstraintLayout detailsCheckoutButtonContainer, @NonNull FrameLayout flTitle,
      @NonNull FlexboxLayout flexboxLayout, @NonNull AppCompatImageView ivRewardInfoIcon,
      @NonNull View separator, @NonNull LinearLayout taxDutyContainer,
      @NonNull AppCompatTextView tvRewardInfoTitle) {
    // Parameters arrive in the same order bind passes them, so adding a view means updating the
    // field list, this parameter list and the call in bind together.
    this.rootView = rootView;
    this.cartDetailCouponCode = cartDetailCouponCode;
    this.cartDetailDiscountsDes = cartDetailDiscountsDes;
    this.cartDetailDiscountsGroup = cartDetailDiscountsGroup;
    this.cartDetailDiscountsPrice = cartDetailDiscountsPrice;
    this.cartDetailItemTotalDes = cartDetailItemTotalDes;
    this.cartDetailItemTotalGroup = cartDetailItemTotalGroup;
    this.cartDetailItemTotalPrice = cartDetailItemTotalPrice;
    this.cartDetailIvClose = cartDetailIvClose;
    this.cartDetailPriceSection = cartDetailPriceSection;
    this.cartDetailRewardsDes = cartDetailRewardsDes;
    this.cartDetailRewardsPrice = cartDetailRewardsPrice;
    this.cartDetailSectionSeparator = cartDetailSectionSeparator;
    this.cartDetailSeparator = cartDetailSeparator;
    this.cartDetailShippingDes = cartDetailShippingDes;
    this.cartDetailShippingDiscountDes = cartDetailShippingDiscountDes;
    this.cartDetailShippingDiscountPrice = cartDetailShippingDiscountPrice;
    this.cartDetailShippingEmptyGroup = cartDetailShippingEmptyGroup;
    this.cartDetailShippingGroup = cartDetailShippingGroup;
    this.cartDetailShippingMethod = cartDetailShippingMethod;
    this.cartDetailShippingMethodChange = cartDetailShippingMethodChange;
    this.cartDetailShippingPrice = cartDetailShippingPrice;
    this.cartDetailShippingSection = cartDetailShippingSection;
    this.cartDetailSubtotalDes = cartDetailSubtotalDes;
    this.cartDetailSubtotalPrice = cartDetailSubtotalPrice;
    this.cartDetailTitleView = cartDetailTitleView;
    this.cartDetailTvDestination = cartDetailTvDestination;
    this.cartDetailTvTitle = cartDetailTvTitle;
    this.cartStickyCheckoutBarContainer = cartStickyCheckoutBarContainer;
    this.checkoutButton = checkoutButton;
    this.checkoutText = checkoutText;
    this.checkoutTotalPrice = checkoutTotalPrice;
    this.clRewardInfoBanner = clRewardInfoBanner;
    this.detailsCheckoutButtonContainer = detailsCheckoutButtonContainer;
    this.flTitle = flTitle;
    this.flexboxLayout = flexboxLayout;
    this.ivRewardInfoIcon = ivRewardInfoIcon;
    this.separator = separator;
    this.taxDutyContainer = taxDutyContainer;
    this.tvRewardInfoTitle = tvRewardInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, so it is also the view that inflate attached
    // to the parent when attachToParent was true.
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attach. Because LayoutInflater has no
   * parent to resolve the root's layout_* attributes against, those attributes are dropped, and
   * the caller must supply layout params when it adds the view.
   */
  @NonNull
  public static BottomCartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. The parent is used only to create fitting layout
   * params for the root; attaching happens afterwards through addView, and only when
   * attachToParent is true.
   */
  @NonNull
  public static BottomCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes LayoutInflater return the layout's own root rather than
    // the parent. bind needs that root, because it casts it to ConstraintLayout and searches
    // inside it.
    View root = inflater.inflate(R.layout.bottom_cart_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails with a
    // NullPointerException. With attach false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all required IDs, such as a root inflated elsewhere.
   * Each lookup goes through findViewById, which checks rootView itself and all its descendants
   * and returns the first match. The order of the checks decides which ID is reported when several
   * are missing.
   */
  @NonNull
  public static BottomCartDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that just failed, which the error message below needs.
    int id;
    // Each failed lookup leaves this block with break, which skips the constructor call and falls
    // through to the error path. The block ends only by returning an instance or by breaking out.
    missingId: {
      id = R.id.cart_detail_coupon_code;
      // Found as a plain View, because it is handed to the nested binding rather than stored
      // directly.
      View cartDetailCouponCode = rootView.findViewById(id);
      if (cartDetailCouponCode == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws, such as for a
      // view missing inside the coupon section, propagates out of this method before the views
      // below are checked.
      CartSectionPromoCodeBinding binding_cartDetailCouponCode = CartSectionPromoCodeBinding.bind(cartDetailCouponCode);

      // Each assignment to id comes before its lookup, so id always names the view currently being
      // checked. If a view is moved, keep that pairing intact.
      id = R.id.cart_detail_discounts_des;
      TextView cartDetailDiscountsDes = rootView.findViewById(id);
      if (cartDetailDiscountsDes == null) {
        break missingId;
      }

      id = R.id.cart_detail_discounts_group;
      Group cartDetailDiscountsGroup = rootView.findViewById(id);
      if (cartDetailDiscountsGroup == null) {
        break missingId;
      }

      id = R.id.cart_detail_discounts_price;
      TextView cartDetailDiscountsPrice = rootView.findViewById(id);
      if (cartDetailDiscountsPrice == null) {
        break missingId;
      }

      id = R.id.cart_detail_item_total_des;
      TextView cartDetailItemTotalDes = rootView.findViewById(id);
      if (cartDetailItemTotalDes == null) {
        break missingId;
      }

      id = R.id.cart_detail_item_total_group;
      Group cartDetailItemTotalGroup = rootView.findViewById(id);
      if (cartDetailItemTotalGroup == null) {
        break missingId;
      }

      id = R.id.cart_detail_item_total_price;
      TextView cartDetailItemTotalPrice = rootView.findViewById(id);
      if (cartDetailItemTotalPrice == null) {
        break missingId;
      }

      id = R.id.cart_detail_iv_close;
      AppCompatImageView cartDetailIvClose = rootView.findViewById(id);
      if (cartDetailIvClose == null) {
        break missingId;
      }

      id = R.id.cart_detail_price_section;
      ConstraintLayout cartDetailPriceSection = rootView.findViewById(id);
      if (cartDetailPriceSection == null) {
        break missingId;
      }

      id = R.id.cart_detail_rewards_des;
      TextView cartDetailRewardsDes = rootView.findViewById(id);
      if (cartDetailRewardsDes == null) {
        break missingId;
      }

      id = R.id.cart_detail_rewards_price;
      TextView cartDetailRewardsPrice = rootView.findViewById(id);
      if (cartDetailRewardsPrice == null) {
        break missingId;
      }

      id = R.id.cart_detail_section_separator;
      View cartDetailSectionSeparator = rootView.findViewById(id);
      if (cartDetailSectionSeparator == null) {
        break missingId;
      }

      // Worked case: if the layout lacked cart_detail_separator, every check up to
      // cart_detail_section_separator would pass, id would be set here, the lookup would return
      // null, and the break would make the message name cart_detail_separator, even if views later
      // in the list were also missing.
      id = R.id.cart_detail_separator;
      View cartDetailSeparator = rootView.findViewById(id);
      if (cartDetailSeparator == null) {
        break missingId;
      }

      id = R.id.cart_detail_shipping_des;
      AppCompatTextView cartDetailShippingDes = rootView.findViewById(id);
      if (cartDetailShippingDes == null) {
        break missingId;
      }

      id = R.id.cart_detail_shipping_discount_des;
      AppCompatTextView cartDetailShippingDiscountDes = rootView.findViewById(id);
      if (cartDetailShippingDiscountDes == null) {
        break missingId;
      }

      id = R.id.cart_detail_shipping_discount_price;
      AppCompatTextView cartDetailShippingDiscountPrice = rootView.findViewById(id);
      if (cartDetailShippingDiscountPrice == null) {
        break missingId;
      }

      id = R.id.cart_detail_shipping_empty_group;
      ConstraintLayout cartDetailShippingEmptyGroup = rootView.findViewById(id);
      if (cartDetailShippingEmptyGroup == null) {
        break missingId;
      }

      id = R.id.cart_detail_shipping_group;
      ConstraintLayout cartDetailShippingGroup = rootView.findViewById(id);
      if (cartDetailShippingGroup == null) {
        break missingId;
      }

      id = R.id.cart_detail_shipping_method;
      AppCompatTextView cartDetailShippingMethod = rootView.findViewById(id);
      if (cartDetailShippingMethod == null) {
        break missingId;
      }

      id = R.id.cart_detail_shipping_method_change;
      AppCompatTextView cartDetailShippingMethodChange = rootView.findViewById(id);
      if (cartDetailShippingMethodChange == null) {
        break missingId;
      }

      id = R.id.cart_detail_shipping_price;
      AppCompatTextView cartDetailShippingPrice = rootView.findViewById(id);
      if (cartDetailShippingPrice == null) {
        break missingId;
      }

      id = R.id.cart_detail_shipping_section;
      ConstraintLayout cartDetailShippingSection = rootView.findViewById(id);
      if (cartDetailShippingSection == null) {
        break missingId;
      }

      id = R.id.cart_detail_subtotal_des;
      TextView cartDetailSubtotalDes = rootView.findViewById(id);
      if (cartDetailSubtotalDes == null) {
        break missingId;
      }

      id = R.id.cart_detail_subtotal_price;
      TextView cartDetailSubtotalPrice = rootView.findViewById(id);
      if (cartDetailSubtotalPrice == null) {
        break missingId;
      }

      id = R.id.cart_detail_titleView;
      AppCompatTextView cartDetailTitleView = rootView.findViewById(id);
      if (cartDetailTitleView == null) {
        break missingId;
      }

      id = R.id.cart_detail_tv_destination;
      AppCompatTextView cartDetailTvDestination = rootView.findViewById(id);
      if (cartDetailTvDestination == null) {
        break missingId;
      }

      id = R.id.cart_detail_tvTitle;
      AppCompatTextView cartDetailTvTitle = rootView.findViewById(id);
      if (cartDetailTvTitle == null) {
        break missingId;
      }

      id = R.id.cart_sticky_checkout_bar_container;
      ConstraintLayout cartStickyCheckoutBarContainer = rootView.findViewById(id);
      if (cartStickyCheckoutBarContainer == null) {
        break missingId;
      }

      id = R.id.checkout_button;
      TextView checkoutButton = rootView.findViewById(id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkout_text;
      TextView checkoutText = rootView.findViewById(id);
      if (checkoutText == null) {
        break missingId;
      }

      id = R.id.checkout_total_price;
      TextView checkoutTotalPrice = rootView.findViewById(id);
      if (checkoutTotalPrice == null) {
        break missingId;
      }

      id = R.id.cl_reward_info_banner;
      ConstraintLayout clRewardInfoBanner = rootView.findViewById(id);
      if (clRewardInfoBanner == null) {
        break missingId;
      }

      id = R.id.details_checkout_button_container;
      ConstraintLayout detailsCheckoutButtonContainer = rootView.findViewById(id);
      if (detailsCheckoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = rootView.findViewById(id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.iv_reward_info_icon;
      AppCompatImageView ivRewardInfoIcon = rootView.findViewById(id);
      if (ivRewardInfoIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tax_duty_container;
      LinearLayout taxDutyContainer = rootView.findViewById(id);
      if (taxDutyContainer == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all forty lookups (the root plus
      // thirty-nine others) succeeded.
      id = R.id.tv_reward_info_title;
      AppCompatTextView tvRewardInfoTitle = rootView.findViewById(id);
      if (tvRewardInfoTitle == null) {
        break missingId;
      }

      // The cast is unchecked until run time. If the view passed to bind is not a
      // ConstraintLayout, a ClassCastException is thrown here, after all the lookups have already
      // passed.
      return new BottomCartDetailBinding((ConstraintLayout) rootView, binding_cartDetailCouponCode,
          cartDetailDiscountsDes, cartDetailDiscountsGroup, cartDetailDiscountsPrice,
          cartDetailItemTotalDes, cartDetailItemTotalGroup, cartDetailItemTotalPrice,
          cartDetailIvClose, cartDetailPriceSection, cartDetailRewardsDes, cartDetailRewardsPrice,
          cartDetailSectionSeparator, cartDetailSeparator, cartDetailShippingDes,
          cartDetailShippingDiscountDes, cartDetailShippingDiscountPrice,
          cartDetailShippingEmptyGroup, cartDetailShippingGroup, cartDetailShippingMethod,
          cartDetailShippingMethodChange, cartDetailShippingPrice, cartDetailShippingSection,
          cartDetailSubtotalDes, cartDetailSubtotalPrice, cartDetailTitleView,
          cartDetailTvDestination, cartDetailTvTitle, cartStickyCheckoutBarContainer, checkoutButton,
          checkoutText, checkoutTotalPrice, clRewardInfoBanner, detailsCheckoutButtonContainer,
          flTitle, flexboxLayout, ivRewardInfoIcon, separator, taxDutyContainer, tvRewardInfoTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // package:type/entry form, so the message shows the XML name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that a layout missing a required view fails right away
    // while binding, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
