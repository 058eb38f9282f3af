/*
 * Binds the views of the item_cart_unavailable_prodcut_card_icl layout to typed fields, so callers
 * reach each child without their own findViewById calls. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up 42 required children by id in a fixed
 * order, binds one included sub-layout through ItemSubscriptionPanelBinding, and passes everything
 * to the private constructor. Every field is final and set once. Each public method wraps its work
 * in a try/catch that passes any Exception to HandleExceptionUtils.handleException with the method
 * name and returns null instead of throwing.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.cart.customview.MelvovanSpinner;

public final class ItemCartUnavailableProdcutCardIclBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot. bind casts it to LinearLayout, so the
   * layout's root element must be one; otherwise bind ends in a ClassCastException that its catch
   * turns into null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView heatSensitiveDesc;

  @NonNull
  public final ConstraintLayout llHeatSensitive;

  @NonNull
  public final LinearLayout productCardAppliedDiscountsContainer;

  @NonNull
  public final TextView productCardBrandName;

  @NonNull
  public final CheckBox productCardCheckBox;

  @NonNull
  public final CustomDiscountLabelFlowLayout productCardDiscountLabelList;

  @NonNull
  public final LinearLayout productCardDiscountMsgContainer;

  @NonNull
  public final TextView productCardDisplayName;

  @NonNull
  public final RecyclerView productCardErrors;

  @NonNull
  public final AppCompatImageView productCardImage;

  @NonNull
  public final TextView productCardItemPrice;

  @NonNull
  public final TextView productCardLimitQty;

  @NonNull
  public final ImageView productCardLimitQtyImage;

  @NonNull
  public final TextView productCardLowSpecialDealsQty;

  @NonNull
  public final TextView productCardMoveToList;

  @NonNull
  public final TextView productCardOriginPrice;

  @NonNull
  public final ConstraintLayout productCardPriceContainer;

  @NonNull
  public final TextView productCardPriceOff;

  @NonNull
  public final ImageView productCardPriceOffTip;

  @NonNull
  public final LinearLayout productCardPromoEligibleContainer;

  @NonNull
  public final LinearLayout productCardPromoEligibleSectionsContainer;

  @NonNull
  public final TextView productCardQuantity1;

  @NonNull
  public final TextView productCardQuantity2;

  @NonNull
  public final LinearLayout productCardQuantityDiscountMsgContainer;

  /**
   * productCardQuantitySpinner, productCardQuantitySpinnerCompose and
   * productCardQuantitySpinnerXml are three separate views with distinct ids. bind requires every
   * one of them, so removing any of them from the layout makes bind return null.
   */
  @NonNull
  public final FrameLayout productCardQuantitySpinner;

  @NonNull
  public final ComposeView productCardQuantitySpinnerCompose;

  @NonNull
  public final MelvovanSpinner productCardQuantitySpinnerXml;

  @NonNull
  public final TextView productCardRemove;

  @NonNull
  public final ComposeView productCardRemoveCompose;

  @NonNull
  public final View productCardSeparator;

  @NonNull
  public final TextView productCardTotalPrice;

  /**
   * Barrier is a ConstraintLayout helper view, yet it is looked up and null-checked like every
   * other child, so its id must stay in the layout.
   */
  @NonNull
  public final Barrier productCardUnavailableGroup;

  @NonNull
  public final TextView productCardUnavailableTotalPrice;

  @NonNull
  public final TextView productCardViewSimilar1;

  @NonNull
  public final TextView productCardWeight;

  @NonNull
  public final Barrier productCardWeightDisplayNameGroup;

  @NonNull
  public final RecyclerView productCartStateRestrictionWarnings;

  @NonNull
  public final Space space;

  /**
   * Holds the binding of an included sub-layout rather than a View. bind finds the view with id
   * subscribe_ll and passes it to ItemSubscriptionPanelBinding.bind, so that layout's children are
   * reached through this object's fields.
   */
  @NonNull
  public final ItemSubscriptionPanelBinding subscribeLl;

  @NonNull
  public final View vSeparatorHorizontal;

  @NonNull
  public final View vSeparatorVertical;

  /**
   * Private, so instances come only from bind, directly or through inflate. It does no checks of
   * its own, relying on bind having null-checked each view it looked up, and it stores every
   * argument unchanged.
   */
  private ItemCartUnavailableProdcutCardIclBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView heatSensitiveDesc,
      @NonNull ConstraintLayout llHeatSensitive,
      @NonNull LinearLayout productCardAppliedDiscountsContainer,
      @NonNull TextView productCardBrandName, @NonNull CheckBox productCardCheckBox,
      @NonNull CustomDiscountLabelFlowLayout productCardDiscountLabelList,
      @NonNull LinearLayout productCardDiscountMsgContainer,
      @NonNull TextView productCardDisplayName, @NonNull RecyclerView productCardErrors,
      @NonNull AppCompatImageView productCardImage, @NonNull TextView productCardItemPrice,
      @NonNull TextView productCardLimitQty, @NonNull ImageView productCardLimitQtyImage,
      @NonNull TextView productCardLowSpecialDealsQty, @NonNull TextView productCardMoveToList,
      @NonNull TextView productCardOriginPrice,
      @NonNull ConstraintLayout productCardPriceContainer, @NonNull TextView productCardPriceOff,
      @NonNull ImageView productCardPriceOffTip,
      @NonNull LinearLayout productCardPromoEligibleContainer,
      @NonNull LinearLayout productCardPromoEligibleSectionsContainer,
      @NonNull TextView productCardQuantity1, @NonNull TextView productCardQuantity2,
      @NonNull LinearLayout productCardQuantityDiscountMsgContainer,
      @NonNull FrameLayout productCardQuantitySpinner,
      @NonNull ComposeView productCardQuantitySpinnerCompose,
      @NonNull MelvovanSpinner productCardQuantitySpinnerXml, @NonNull TextView productCardRemove,
      @NonNull ComposeView productCardRemoveCompose, @NonNull View productCardSeparator,
      @NonNull TextView productCardTotalPrice, @NonNull Barrier productCardUnavailableGroup,
      @NonNull TextView productCardUnavailableTotalPrice, @NonNull TextView productCardViewSimilar1,
      @NonNull TextView productCardWeight, @NonNull Barrier productCardWeightDisplayNameGroup,
      @NonNull RecyclerView productCartStateRestrictionWarnings, @NonNull Space space,
      @NonNull ItemSubscriptionPanelBinding subscribeLl, @NonNull View vSeparatorHorizontal,
      @NonNull View vSeparatorVertical) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.heatSensitiveDesc = heatSensitiveDesc;
    this.llHeatSensitive = llHeatSensitive;
    this.productCardAppliedDiscountsContainer = productCardAppliedDiscountsContainer;
    this.productCardBrandName = productCardBrandName;
    this.productCardCheckBox = productCardCheckBox;
    this.productCardDiscountLabelList = productCardDiscountLabelList;
    this.productCardDiscountMsgContainer = productCardDiscountMsgContainer;
    this.productCardDisplayName = productCardDisplayName;
    this.productCardErrors = productCardErrors;
    this.productCardImage = productCardImage;
    this.productCardItemPrice = productCardItemPrice;
    this.productCardLimitQty = productCardLimitQty;
    this.productCardLimitQtyImage = productCardLimitQtyImage;
    this.productCardLowSpecialDealsQty = productCardLowSpecialDealsQty;
    this.productCardMoveToList = productCardMoveToList;
    this.productCardOriginPrice = productCardOriginPrice;
    this.productCardPriceContainer = productCardPriceContainer;
    this.productCardPriceOff = productCardPriceOff;
    this.productCardPriceOffTip = productCardPriceOffTip;
    this.productCardPromoEligibleContainer = productCardPromoEligibleContainer;
    this.productCardPromoEligibleSectionsContainer = productCardPromoEligibleSectionsContainer;
    this.productCardQuantity1 = productCardQuantity1;
    this.productCardQuantity2 = productCardQuantity2;
    this.productCardQuantityDiscountMsgContainer = productCardQuantityDiscountMsgContainer;
    this.productCardQuantitySpinner = productCardQuantitySpinner;
    this.productCardQuantitySpinnerCompose = productCardQuantitySpinnerCompose;
    this.productCardQuantitySpinnerXml = productCardQuantitySpinnerXml;
    this.productCardRemove = productCardRemove;
    this.productCardRemoveCompose = productCardRemoveCompose;
    this.productCardSeparator = productCardSeparator;
    this.productCardTotalPrice = productCardTotalPrice;
    this.productCardUnavailableGroup = productCardUnavailableGroup;
    this.productCardUnavailableTotalPrice = productCardUnavailableTotalPrice;
    this.productCardViewSimilar1 = productCardViewSimilar1;
    this.productCardWeight = productCardWeight;
    this.productCardWeightDisplayNameGroup = productCardWeightDisplayNameGroup;
    this.productCartStateRestrictionWarnings = productCartStateRestrictionWarnings;
    this.space = space;
    this.subscribeLl = subscribeLl;
    this.vSeparatorHorizontal = vSeparatorHorizontal;
    this.vSeparatorVertical = vSeparatorVertical;
  }

  /**
   * Returns the same LinearLayout that bind received, so every child field here is a descendant of
   * the returned view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not turned into LayoutParams
   * and the root is not attached; the caller must add it to a container itself.
   */
  @NonNull
  public static ItemCartUnavailableProdcutCardIclBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and attachToParent false, which keeps it away from the
      // addView branch.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because attaching calls parent.addView.
   */
  @NonNull
  public static ItemCartUnavailableProdcutCardIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false makes inflate return the layout's own root rather than parent, while a
      // non-null parent still supplies LayoutParams for that root; attaching is done separately
      // below.
      View root = inflater.inflate(R.layout.item_cart_unavailable_prodcut_card_icl, parent, false);
      // Attaching happens before bind, so if bind then returns null the view is still left inside
      // parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      // Reached for exceptions from inflation or from addView, for example a null parent with
      // attachToParent true. A bind failure does not land here: bind catches its own exceptions
      // and returns null, and that null is passed straight on.
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Builds the binding from an already inflated root. Each child is searched for by id, and the
   * first one absent stops the search, so later ids are never checked. Only the first match found
   * for each id is taken, so ids should be unique within the tree.
   */
  @NonNull
  public static ItemCartUnavailableProdcutCardIclBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // id is assigned before each lookup, so when a break leaves this block it still holds the id
      // that was not found. Only a full pass through the block reaches the return inside it.
      missingId: {
        id = R.id.guideline;
        // ViewBindings.findChildViewById searches the children of rootView, not rootView itself,
        // and gives null when no descendant has the id.
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
          break missingId;
        }

        id = R.id.heat_sensitive_desc;
        TextView heatSensitiveDesc = ViewBindings.findChildViewById(rootView, id);
        if (heatSensitiveDesc == null) {
          break missingId;
        }

        id = R.id.ll_heat_sensitive;
        ConstraintLayout llHeatSensitive = ViewBindings.findChildViewById(rootView, id);
        if (llHeatSensitive == null) {
          break missingId;
        }

        id = R.id.product_card_applied_discounts_container;
        LinearLayout productCardAppliedDiscountsContainer = ViewBindings.findChildViewById(rootView, id);
        if (productCardAppliedDiscountsContainer == null) {
          break missingId;
        }

        id = R.id.product_card_brand_name;
        TextView productCardBrandName = ViewBindings.findChildViewById(rootView, id);
        if (productCardBrandName == null) {
          break missingId;
        }

        id = R.id.product_card_check_box;
        CheckBox productCardCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (productCardCheckBox == null) {
          break missingId;
        }

        id = R.id.product_card_discount_label_list;
        CustomDiscountLabelFlowLayout productCardDiscountLabelList = ViewBindings.findChildViewById(rootView, id);
        if (productCardDiscountLabelList == null) {
          break missingId;
        }

        id = R.id.product_card_discount_msg_container;
        LinearLayout productCardDiscountMsgContainer = ViewBindings.findChildViewById(rootView, id);
        if (productCardDiscountMsgContainer == null) {
          break missingId;
        }

        id = R.id.product_card_display_name;
        TextView productCardDisplayName = ViewBindings.findChildViewById(rootView, id);
        if (productCardDisplayName == null) {
          break missingId;
        }

        id = R.id.product_card_errors;
        RecyclerView productCardErrors = ViewBindings.findChildViewById(rootView, id);
        if (productCardErrors == null) {
          break missingId;
        }

        // Worked case: if the layout lacks product_card_image, the ten lookups above succeed and
        // id is set to R.id.product_card_image here. The null check then breaks out, and the
        // exception message ends with that entry's resource name.
        id = R.id.product_card_image;
        AppCompatImageView productCardImage = ViewBindings.findChildViewById(rootView, id);
        if (productCardImage == null) {
          break missingId;
        }

        id = R.id.product_card_item_price;
        TextView productCardItemPrice = ViewBindings.findChildViewById(rootView, id);
        if (productCardItemPrice == null) {
          break missingId;
        }

        id = R.id.product_card_limit_qty;
        TextView productCardLimitQty = ViewBindings.findChildViewById(rootView, id);
        if (productCardLimitQty == null) {
          break missingId;
        }

        id = R.id.product_card_limit_qty_image;
        ImageView productCardLimitQtyImage = ViewBindings.findChildViewById(rootView, id);
        if (productCardLimitQtyImage == null) {
          break missingId;
        }

        id = R.id.product_card_low_special_deals_qty;
        TextView productCardLowSpecialDealsQty = ViewBindings.findChildViewById(rootView, id);
        if (productCardLowSpecialDealsQty == null) {
          break missingId;
        }

        id = R.id.product_card_move_to_list;
        TextView productCardMoveToList = ViewBindings.findChildViewById(rootView, id);
        if (productCardMoveToList == null) {
          break missingId;
        }

        id = R.id.product_card_origin_price;
        TextView productCardOriginPrice = ViewBindings.findChildViewById(rootView, id);
        if (productCardOriginPrice == null) {
          break missingId;
        }

        id = R.id.product_card_price_container;
        ConstraintLayout productCardPriceContainer = ViewBindings.findChildViewById(rootView, id);
        if (productCardPriceContainer == null) {
          break missingId;
        }

        id = R.id.product_card_price_off;
        TextView productCardPriceOff = ViewBindings.findChildViewById(rootView, id);
        if (productCardPriceOff == null) {
          break missingId;
        }

        id = R.id.product_card_price_off_tip;
        ImageView productCardPriceOffTip = ViewBindings.findChildViewById(rootView, id);
        if (productCardPriceOffTip == null) {
          break missingId;
        }

        id = R.id.product_card_promo_eligible_container;
        LinearLayout productCardPromoEligibleContainer = ViewBindings.findChildViewById(rootView, id);
        if (productCardPromoEligibleContainer == null) {
          break missingId;
        }

        id = R.id.product_card_promo_eligible_sections_container;
        LinearLayout productCardPromoEligibleSectionsContainer = ViewBindings.findChildViewById(rootView, id);
        if (productCardPromoEligibleSectionsContainer == null) {
          break missingId;
        }

        id = R.id.product_card_quantity_1;
        TextView productCardQuantity1 = ViewBindings.findChildViewById(rootView, id);
        if (productCardQuantity1 == null) {
          break missingId;
        }

        id = R.id.product_card_quantity_2;
        TextView productCardQuantity2 = ViewBindings.findChildViewById(rootView, id);
        if (productCardQuantity2 == null) {
          break missingId;
        }

        id = R.id.product_card_quantity_discount_msg_container;
        LinearLayout productCardQuantityDiscountMsgContainer = ViewBindings.findChildViewById(rootView, id);
        if (productCardQuantityDiscountMsgContainer == null) {
          break missingId;
        }

        id = R.id.product_card_quantity_spinner;
        FrameLayout productCardQuantitySpinner = ViewBindings.findChildViewById(rootView, id);
        if (productCardQuantitySpinner == null) {
          break missingId;
        }

        id = R.id.product_card_quantity_spinner_compose;
        ComposeView productCardQuantitySpinnerCompose = ViewBindings.findChildViewById(rootView, id);
        if (productCardQuantitySpinnerCompose == null) {
          break missingId;
        }

        // The type MelvovanSpinner is inferred from the generic return of findChildViewById. If
        // the view with this id is some other class, the assignment throws ClassCastException,
        // which the outer catch turns into null without taking the missing-id path.
        id = R.id.product_card_quantity_spinner_xml;
        MelvovanSpinner productCardQuantitySpinnerXml = ViewBindings.findChildViewById(rootView, id);
        if (productCardQuantitySpinnerXml == null) {
          break missingId;
        }

        id = R.id.product_card_remove;
        TextView productCardRemove = ViewBindings.findChildViewById(rootView, id);
        if (productCardRemove == null) {
          break missingId;
        }

        id = R.id.product_card_remove_compose;
        ComposeView productCardRemoveCompose = ViewBindings.findChildViewById(rootView, id);
        if (productCardRemoveCompose == null) {
          break missingId;
        }

        id = R.id.product_card_separator;
        View productCardSeparator = ViewBindings.findChildViewById(rootView, id);
        if (productCardSeparator == null) {
          break missingId;
        }

        id = R.id.product_card_total_price;
        TextView productCardTotalPrice = ViewBindings.findChildViewById(rootView, id);
        if (productCardTotalPrice == null) {
          break missingId;
        }

        id = R.id.product_card_unavailable_group;
        Barrier productCardUnavailableGroup = ViewBindings.findChildViewById(rootView, id);
        if (productCardUnavailableGroup == null) {
          break missingId;
        }

        id = R.id.product_card_unavailable_total_price;
        TextView productCardUnavailableTotalPrice = ViewBindings.findChildViewById(rootView, id);
        if (productCardUnavailableTotalPrice == null) {
          break missingId;
        }

        id = R.id.product_card_view_similar_1;
        TextView productCardViewSimilar1 = ViewBindings.findChildViewById(rootView, id);
        if (productCardViewSimilar1 == null) {
          break missingId;
        }

        id = R.id.product_card_weight;
        TextView productCardWeight = ViewBindings.findChildViewById(rootView, id);
        if (productCardWeight == null) {
          break missingId;
        }

        id = R.id.product_card_weight_display_name_group;
        Barrier productCardWeightDisplayNameGroup = ViewBindings.findChildViewById(rootView, id);
        if (productCardWeightDisplayNameGroup == null) {
          break missingId;
        }

        id = R.id.product_cart_state_restriction_warnings;
        RecyclerView productCartStateRestrictionWarnings = ViewBindings.findChildViewById(rootView, id);
        if (productCartStateRestrictionWarnings == null) {
          break missingId;
        }

        id = R.id.space;
        Space space = ViewBindings.findChildViewById(rootView, id);
        if (space == null) {
          break missingId;
        }

        // The include's root is fetched as a plain View and null-checked like the others, then
        // handed to ItemSubscriptionPanelBinding.bind. Whatever that call returns is stored as is
        // in the subscribeLl field.
        id = R.id.subscribe_ll;
        View subscribeLl = ViewBindings.findChildViewById(rootView, id);
        if (subscribeLl == null) {
          break missingId;
        }
        ItemSubscriptionPanelBinding binding_subscribeLl = ItemSubscriptionPanelBinding.bind(subscribeLl);

        // The last two ids come after the include, so a missing subscribe_ll stops the search
        // before vSeparatorHorizontal or vSeparatorVertical is tried.
        id = R.id.vSeparatorHorizontal;
        View vSeparatorHorizontal = ViewBindings.findChildViewById(rootView, id);
        if (vSeparatorHorizontal == null) {
          break missingId;
        }

        id = R.id.vSeparatorVertical;
        View vSeparatorVertical = ViewBindings.findChildViewById(rootView, id);
        if (vSeparatorVertical == null) {
          break missingId;
        }

        // Reached only when all 42 lookups succeeded. The root cast happens here at the end, so a
        // wrong root type shows up only after the child lookups have passed. Argument order must
        // match the constructor's parameter list; many neighbours are TextViews, so a swap would
        // still compile and bind the wrong view.
        return new ItemCartUnavailableProdcutCardIclBinding((LinearLayout) rootView, guideline,
            heatSensitiveDesc, llHeatSensitive, productCardAppliedDiscountsContainer,
            productCardBrandName, productCardCheckBox, productCardDiscountLabelList,
            productCardDiscountMsgContainer, productCardDisplayName, productCardErrors,
            productCardImage, productCardItemPrice, productCardLimitQty, productCardLimitQtyImage,
            productCardLowSpecialDealsQty, productCardMoveToList, productCardOriginPrice,
            productCardPriceContainer, productCardPriceOff, productCardPriceOffTip,
            productCardPromoEligibleContainer, productCardPromoEligibleSectionsContainer,
            productCardQuantity1, productCardQuantity2, productCardQuantityDiscountMsgContainer,
            productCardQuantitySpinner, productCardQuantitySpinnerCompose,
            productCardQuantitySpinnerXml, productCardRemove, productCardRemoveCompose,
            productCardSeparator, productCardTotalPrice, productCardUnavailableGroup,
            productCardUnavailableTotalPrice, productCardViewSimilar1, productCardWeight,
            productCardWeightDisplayNameGroup, productCartStateRestrictionWarnings, space,
            binding_subscribeLl, vSeparatorHorizontal, vSeparatorVertical);
      }
      // getResourceName gives the full package:type/entry name of the missing id, for example one
      // ending in id/product_card_weight when that lookup failed. It can itself throw
      // Resources.NotFoundException, which the catch below also takes.
      String missingId = rootView.getResources().getResourceName(id);
      // The NullPointerException is caught at once by the catch below, so the missing-id message
      // reaches HandleExceptionUtils rather than the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Any Exception in bind ends here under the label bind: a missing view, a wrong view class
      // or a wrong root type. The caller then receives null instead of an exception.
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
