/*
 * Keeps typed references to the views of the bottom_cart_detail_icl layout, so callers can reach
 * its text, image, group and container widgets without their own ID lookups. Control runs from
 * inflate(inflater) into the three-argument inflate, which inflates the layout and hands the root
 * to bind. bind finds every required child by ID, wraps four included sections in nested binding
 * objects, and passes everything to the private constructor. A binding never changes once built:
 * every field is final and set only by the constructor. Failures in each public method are handed
 * to HandleExceptionUtils.handleException with the method name as a tag.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still call getRoot on it.
 */
public final class BottomCartDetailIclBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind fills it by casting the view
   * it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: bind finds the included container by ID and wraps it with
   * CartSectionPromoCodeBinding.bind, so the promo section's children are reached through this
   * object.
   */
  @NonNull
  public final CartSectionPromoCodeBinding cartDetailCouponCode;

  @NonNull
  public final AppCompatImageView cartDetailDiscountsArrow;

  /**
   * A ConstraintLayout Group draws nothing itself but applies its visibility to the views it
   * references, so toggling this one field shows or hides a whole set of discount views together.
   */
  @NonNull
  public final Group cartDetailDiscountsGroup;

  /**
   * Like the discounts group, this shows or hides the item-total views as one unit.
   */
  @NonNull
  public final Group cartDetailItemTotalGroup;

  @NonNull
  public final AppCompatImageView cartDetailIvClose;

  @NonNull
  public final TextView cartDetailRewardsDes;

  @NonNull
  public final TextView cartDetailRewardsPrice;

  @NonNull
  public final View cartDetailSectionSeparator;

  @NonNull
  public final AppCompatTextView cartDetailShippingDiscountDes;

  /**
   * Typed as a ConstraintLayout, not a Group, so it is a real container and hiding it hides its
   * children through the normal view hierarchy.
   */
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
   * Three fields share the CartDetailSectionDiscountsBreakDownBinding type, and each wraps a
   * different included view found under its own ID; a change to that nested layout affects all
   * three.
   */
  @NonNull
  public final CartDetailSectionDiscountsBreakDownBinding discountsBreakDownSecCode;

  @NonNull
  public final CartDetailSectionDiscountsBreakDownBinding discountsBreakDownSecCombo;

  @NonNull
  public final CartDetailSectionDiscountsBreakDownBinding discountsBreakDownSecProduct;

  @NonNull
  public final LinearLayoutCompat discountsBreakDownSection;

  /**
   * FlexboxLayout comes from the Google flexbox library and wraps its children onto new lines when
   * a row runs out of width.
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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the layout.
   */
  private BottomCartDetailIclBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartSectionPromoCodeBinding cartDetailCouponCode,
      @NonNull AppCompatImageView cartDetailDiscountsArrow,
      @NonNull Group cartDetailDiscountsGroup, @NonNull Group cartDetailItemTotalGroup,
      @NonNull AppCompatImageView cartDetailIvClose, @NonNull TextView cartDetailRewardsDes,
      @NonNull TextView cartDetailRewardsPrice, @NonNull View cartDetailSectionSeparator,
      @NonNull AppCompatTextView cartDetailShippingDiscountDes,
      @NonNull ConstraintLayout cartDetailShippingEmptyGroup,
      @NonNull ConstraintLayout cartDetailShippingGroup,
      @NonNull AppCompatTextView cartDetailShippingMethodChange,
      @NonNull ConstraintLayout cartDetailShippingSection,
      @NonNull TextView cartDetailStoreCreditDes, @NonNull TextView cartDetailStoreCreditPrice,
      @NonNull AppCompatTextView cartDetailTitleView,
      @NonNull AppCompatTextView cartDetailTvDestination,
      @NonNull AppCompatTextView cartDetailTvTitle,
      @NonNull ConstraintLayout cartStickyCheckoutBarContainer, @NonNull TextView checkoutButton,
      @NonNull TextView checkoutText, @NonNull ConstraintLayout clRewardInfoBanner,
      @NonNull ConstraintLayout detailsCheckoutButtonContainer,
      @NonNull TextView discountLabel, @NonNull TextView discountText,
      @NonNull CartDetailSectionDiscountsBreakDownBinding discountsBreakDownSecCode,
      @NonNull CartDetailSectionDiscountsBreakDownBinding discountsBreakDownSecCombo,
      @NonNull CartDetailSectionDiscountsBreakDownBinding discountsBreakDownSecProduct,
      @NonNull LinearLayoutCompat discountsBreakDownSection,
      @NonNull FlexboxLayout flexboxLayout, @NonNull TextView itemTotalLabel,
      @NonNull TextView itemTotalText, @NonNull AppCompatImageView ivRewardInfoIcon,
      @NonNull ImageView ivRewardsHelpInfo, @NonNull ImageView ivStoreCreditHelpInfo,
      @NonNull LinearLayout llRewardsContainer, @NonNull LinearLayout llStoreCreditContainer,
      @NonNull ConstraintLayout priceSection, @NonNull AppCompatTextView rewardsText,
      @NonNull View separator, @NonNull AppCompatTextView shippingLabel,
      @NonNull AppCompatTextView shippingText, @NonNull TextView subtotalLabel,
      @NonNull TextView subtotalText, @NonNull LinearLayout taxDutyContainer,
      @NonNull AppCompatTextView textAndDutyHintText, @NonNull TextView totalText,
      @NonNull AppCompatTextView tvRewardInfoTitle, @NonNull View viewSeparator) {
    // Stores references only; bind has already rejected any null, so nothing is checked here.
    this.rootView = rootView;
    this.cartDetailCouponCode = cartDetailCouponCode;
    this.cartDetailDiscountsArrow = cartDetailDiscountsArrow;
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
    this.discountsBreakDownSecCode = discountsBreakDownSecCode;
    this.discountsBreakDownSecCombo = discountsBreakDownSecCombo;
    this.discountsBreakDownSecProduct = discountsBreakDownSecProduct;
    this.discountsBreakDownSection = discountsBreakDownSection;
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
   * Returns the ConstraintLayout that bind received, typed more narrowly than the View the
   * interface promises.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
    }
    return null;
  }

  @NonNull
  public static BottomCartDetailIclBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent and attachToParent false, so the attach branch is never taken on this
      // path and the caller must add getRoot() to a hierarchy itself.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    return null;
  }

  @NonNull
  public static BottomCartDetailIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Always inflates with attachToRoot false and attaches by hand afterwards. Passing parent
      // still lets the inflater build LayoutParams that suit that parent's type. Inflating with
      // attachToRoot true would return the parent instead of the layout root, and bind needs the
      // root.
      View root = inflater.inflate(R.layout.bottom_cart_detail_icl, parent, false);
      // addView(View) appends the root as the last child of parent.
      if (attachToParent) {
        parent.addView(root);
      }
      // If bind fails it reports the exception under the tag bind and rethrows it, so the same
      // exception reaches the catch below and is reported again under inflate.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    return null;
  }

  /**
   * Also works on a view inflated elsewhere, as long as its subtree holds every required ID and
   * the view itself is a ConstraintLayout.
   */
  @NonNull
  public static BottomCartDetailIclBinding bind(@NonNull View rootView) {
    try {
      // Holds the ID being looked up. After a break it still names the view that was absent, and
      // the error message after the block relies on that.
      int id;
      // A missing required view throws a NullPointerException naming its ID.
      missingId: {
        // Lookups run in a fixed order and the first null ends the chain. For example, if both
        // cart_detail_coupon_code and discount_label were absent, only cart_detail_coupon_code
        // would appear in the error.
        id = R.id.cart_detail_coupon_code;
        // findChildViewById searches below rootView for this ID and returns null when nothing
        // matches, which the check below turns into a break.
        View cartDetailCouponCode = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailCouponCode == null) {
          break missingId;
        }
        // The included section is bound at once, before the later lookups. If its own bind throws,
        // the remaining lookups are skipped and the exception goes straight to the catch at the
        // end of this method.
        CartSectionPromoCodeBinding binding_cartDetailCouponCode = CartSectionPromoCodeBinding.bind(cartDetailCouponCode);

        id = R.id.cart_detail_discounts_arrow;
        // findChildViewById is generic, so its result is assigned to the declared widget type
        // without a written cast. If the view under this ID is of another class, a
        // ClassCastException arises at this assignment.
        AppCompatImageView cartDetailDiscountsArrow = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailDiscountsArrow == null) {
          break missingId;
        }

        id = R.id.cart_detail_discounts_group;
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
        // Found as a ConstraintLayout despite the group suffix, so the layout must declare a
        // container under this ID, not a Group helper.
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

        id = R.id.discounts_break_down_sec_code;
        // Looked up as a plain View because only the nested binding built from it is stored.
        View discountsBreakDownSecCode = ViewBindings.findChildViewById(rootView, id);
        if (discountsBreakDownSecCode == null) {
          break missingId;
        }
        // Same binding class as the combo and product sections below; each call receives a
        // different included root.
        CartDetailSectionDiscountsBreakDownBinding binding_discountsBreakDownSecCode = CartDetailSectionDiscountsBreakDownBinding.bind(discountsBreakDownSecCode);

        id = R.id.discounts_break_down_sec_combo;
        View discountsBreakDownSecCombo = ViewBindings.findChildViewById(rootView, id);
        if (discountsBreakDownSecCombo == null) {
          break missingId;
        }
        CartDetailSectionDiscountsBreakDownBinding binding_discountsBreakDownSecCombo = CartDetailSectionDiscountsBreakDownBinding.bind(discountsBreakDownSecCombo);

        id = R.id.discounts_break_down_sec_product;
        View discountsBreakDownSecProduct = ViewBindings.findChildViewById(rootView, id);
        if (discountsBreakDownSecProduct == null) {
          break missingId;
        }
        CartDetailSectionDiscountsBreakDownBinding binding_discountsBreakDownSecProduct = CartDetailSectionDiscountsBreakDownBinding.bind(discountsBreakDownSecProduct);

        id = R.id.discounts_break_down_section;
        LinearLayoutCompat discountsBreakDownSection = ViewBindings.findChildViewById(rootView, id);
        if (discountsBreakDownSection == null) {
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

        // This ID and the next three are camelCase in the layout, unlike the snake_case IDs around
        // them. Renaming either style in the XML changes the ID constant used here.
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

        // Last lookup. Reaching the return below means every required ID was found and every
        // nested bind succeeded.
        id = R.id.view_separator;
        View viewSeparator = ViewBindings.findChildViewById(rootView, id);
        if (viewSeparator == null) {
          break missingId;
        }

        // The cast requires the layout root to be a ConstraintLayout; any other class throws
        // ClassCastException here, which the catch reports under bind and rethrows. Arguments must
        // follow the constructor's parameter order exactly, because many neighbouring parameters
        // share a type and a swap would still compile.
        return new BottomCartDetailIclBinding((ConstraintLayout) rootView, binding_cartDetailCouponCode,
            cartDetailDiscountsArrow, cartDetailDiscountsGroup, cartDetailItemTotalGroup,
            cartDetailIvClose, cartDetailRewardsDes, cartDetailRewardsPrice,
            cartDetailSectionSeparator, cartDetailShippingDiscountDes, cartDetailShippingEmptyGroup,
            cartDetailShippingGroup, cartDetailShippingMethodChange, cartDetailShippingSection,
            cartDetailStoreCreditDes, cartDetailStoreCreditPrice, cartDetailTitleView,
            cartDetailTvDestination, cartDetailTvTitle, cartStickyCheckoutBarContainer,
            checkoutButton, checkoutText, clRewardInfoBanner, detailsCheckoutButtonContainer,
            discountLabel, discountText, binding_discountsBreakDownSecCode,
            binding_discountsBreakDownSecCombo, binding_discountsBreakDownSecProduct,
            discountsBreakDownSection, flexboxLayout, itemTotalLabel, itemTotalText,
            ivRewardInfoIcon, ivRewardsHelpInfo, ivStoreCreditHelpInfo, llRewardsContainer,
            llStoreCreditContainer, priceSection, rewardsText, separator, shippingLabel,
            shippingText, subtotalLabel, subtotalText, taxDutyContainer, textAndDutyHintText,
            totalText, tvRewardInfoTitle, viewSeparator);
      }
      // Reached only through a break. getResourceName turns the numeric ID into its
      // package:type/entry form, for example com.melvovan.mobile.prepay:id/view_separator, so the
      // message names the view rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so the catch below sees it too: it is reported under bind and then
      // rethrown to the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Every exception leaving this method is reported here with the tag bind first, whether it
      // came from a lookup, a nested bind, the root cast or the missing-view error above.
      HandleExceptionUtils.handleException("bind", e);
      // Rethrowing means bind either returns a complete binding or throws. This compiles without a
      // throws clause through precise rethrow, which limits e to what the try body can throw.
      throw e;
    }
  }
}
