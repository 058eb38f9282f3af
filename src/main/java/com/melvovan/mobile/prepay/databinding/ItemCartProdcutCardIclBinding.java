/*
 * Binds the cart product card layout to typed view references so callers reach each child view
 * without looking it up by id. The two inflate methods inflate R.layout.item_cart_prodcut_card_icl
 * and pass its root to bind. bind finds every required child by id, builds the nested subscription
 * panel binding, and hands all of them to the private constructor. Each public entry point catches
 * any exception, passes it to HandleExceptionUtils.handleException with the method name, and
 * returns null instead of throwing. A caller must therefore check for null, even though the
 * methods are marked @NonNull.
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

/**
 * Holds one reference per required view of the card plus the root LinearLayout. All fields are
 * final and set once in the private constructor. An instance is only created when every lookup in
 * bind found its view, so no field of a returned binding is null.
 */
public final class ItemCartProdcutCardIclBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Because bind casts the view it receives to
   * LinearLayout, this is always that exact view.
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

  /**
   * Shared by whatever selects or deselects the item. Any listener set on it stays attached while
   * this binding's views are reused.
   */
  @NonNull
  public final CheckBox productCardCheckBox;

  @NonNull
  public final CustomDiscountLabelFlowLayout productCardDiscountLabelList;

  @NonNull
  public final LinearLayout productCardDiscountMsgContainer;

  @NonNull
  public final TextView productCardDisplayName;

  /**
   * A list view inside the card, so it needs its own adapter and layout manager set by the caller
   * before it shows anything.
   */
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

  /**
   * productCardQuantity1 and productCardQuantity2 are separate TextViews under separate ids. bind
   * requires both to exist even if a screen only shows one.
   */
  @NonNull
  public final TextView productCardQuantity1;

  @NonNull
  public final TextView productCardQuantity2;

  @NonNull
  public final LinearLayout productCardQuantityDiscountMsgContainer;

  /**
   * The FrameLayout under product_card_quantity_spinner. The Compose and MelvovanSpinner variants
   * below are looked up under their own ids, so all three must be present in the layout.
   */
  @NonNull
  public final FrameLayout productCardQuantitySpinner;

  @NonNull
  public final ComposeView productCardQuantitySpinnerCompose;

  @NonNull
  public final MelvovanSpinner productCardQuantitySpinnerXml;

  @NonNull
  public final TextView productCardRemove;

  /**
   * A Compose counterpart next to the TextView productCardRemove. Both are required by bind, and
   * which one is visible is left to the caller.
   */
  @NonNull
  public final ComposeView productCardRemoveCompose;

  @NonNull
  public final View productCardSeparator;

  @NonNull
  public final TextView productCardTotalPrice;

  /**
   * Typed as a ConstraintLayout Barrier. The view under product_card_unavailable_group must be a
   * Barrier, or the typed assignment in bind fails.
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
   * Not a raw view but the nested binding built by ItemSubscriptionPanelBinding.bind from the view
   * with id subscribe_ll. The card keeps only this binding and does not keep that View itself.
   */
  @NonNull
  public final ItemSubscriptionPanelBinding subscribeLl;

  @NonNull
  public final View vSeparatorHorizontal;

  @NonNull
  public final View vSeparatorVertical;

  /**
   * Private, so bind is the only way to build an instance. It performs no checks and relies on
   * bind having verified every view first. Parameters follow the field order, and adding a view
   * means changing this signature and the call in bind together.
   */
  private ItemCartProdcutCardIclBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView heatSensitiveDesc, @NonNull ConstraintLayout llHeatSensitive,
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
      @NonNull TextView productCardUnavailableTotalPrice,
      @NonNull TextView productCardViewSimilar1, @NonNull TextView productCardWeight,
      @NonNull Barrier productCardWeightDisplayNameGroup,
      @NonNull RecyclerView productCartStateRestrictionWarnings, @NonNull Space space,
      @NonNull ItemSubscriptionPanelBinding subscribeLl, @NonNull View vSeparatorHorizontal,
      @NonNull View vSeparatorVertical) {
    // Plain reference stores. No view is copied or re-parented here.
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
   * Returns the LinearLayout that bind received, which is the top of the inflated card.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // A field read cannot normally throw here. The try and catch mirror the other entry points so
    // every method has the same shape.
    try {
      return rootView;
    } catch (Exception ex) {
      // The label passed to the handler is the method name, so reports can be told apart from the
      // inflate and bind failures.
      HandleExceptionUtils.handleException("getRoot", ex);
      return null;
    }
  }

  /**
   * Convenience overload with no parent. The card is inflated detached and is never attached.
   */
  @NonNull
  public static ItemCartProdcutCardIclBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With a null parent, LayoutInflater does not apply the root's layout_ attributes. The
      // caller gets layout params only once it adds the root to a container.
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex);
      return null;
    }
  }

  /**
   * Inflates the card and optionally attaches it to parent. This is the overload to use when the
   * card will live in a known container, such as a RecyclerView item.
   */
  @NonNull
  public static ItemCartProdcutCardIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false, so inflate returns the card's own root rather than parent.
      // parent is still used to create fitting layout params for that root.
      View root = inflater.inflate(R.layout.item_cart_prodcut_card_icl, parent, false);
      // Attaching is done by hand after inflation so that root stays the card's view. If
      // attachToParent is true while parent is null, addView throws and the catch below turns that
      // into a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      // If bind fails it has already reported the error and returns null, so this method returns
      // null too. The handler is not called a second time here.
      return bind(root);
    } catch (Exception ex) {
      // Catches inflation errors as well as the failed addView case and reports them under the
      // name "inflate".
      HandleExceptionUtils.handleException("inflate", ex);
      return null;
    }
  }

  /**
   * Walks through the required ids in a fixed order and returns a binding only when all of them
   * resolve. The first id with no view stops the walk, so at most one missing id is reported per
   * call. The view passed in must be the LinearLayout root of this card layout.
   */
  @NonNull
  public static ItemCartProdcutCardIclBinding bind(@NonNull View rootView) {
    try {
      // Each lookup records its id; a missing view breaks out so the id can be reported below.
      int id;
      // The labeled block lets any null lookup jump straight to the error report after it. Only
      // the return at the end of the block skips that report.
      missingId: {
        id = R.id.guideline;
        // findChildViewById searches beneath rootView, and its result is cast to the declared
        // local type on assignment. A view with the right id but the wrong class throws
        // ClassCastException, which the outer catch handles. For example, if guideline is found
        // but heat_sensitive_desc is not, id still holds R.id.heat_sensitive_desc when the break
        // happens, and that name goes into the message.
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
        // From here on, each lookup repeats the same three steps: set id, look it up, break on
        // null. The order only decides which missing id gets reported when several are absent.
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
        // The quantity control needs three ids to resolve: this FrameLayout, the ComposeView and
        // the MelvovanSpinner. Any one of them missing aborts the bind.
        FrameLayout productCardQuantitySpinner = ViewBindings.findChildViewById(rootView, id);
        if (productCardQuantitySpinner == null) {
          break missingId;
        }

        id = R.id.product_card_quantity_spinner_compose;
        ComposeView productCardQuantitySpinnerCompose = ViewBindings.findChildViewById(rootView, id);
        if (productCardQuantitySpinnerCompose == null) {
          break missingId;
        }

        // This lookup is typed to the custom MelvovanSpinner. A view of another class under this id
        // would fail the implicit cast and be caught by the outer handler.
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
        // Barriers take part in this null check like normal views. The view under this id must
        // exist and be a Barrier.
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
        // space is matched by the plain id R.id.space. Any descendant carrying that id satisfies
        // the lookup, as long as it is a Space.
        Space space = ViewBindings.findChildViewById(rootView, id);
        if (space == null) {
          break missingId;
        }

        id = R.id.subscribe_ll;
        // Looked up as a plain View, because only its existence is checked here. The typed
        // children inside it are resolved by the nested bind call.
        View subscribeLl = ViewBindings.findChildViewById(rootView, id);
        if (subscribeLl == null) {
          break missingId;
        }
        // The nested binding is built before the two separator lookups. A missing separator
        // therefore still aborts the whole bind after this work has been done, and the nested
        // binding is discarded.
        ItemSubscriptionPanelBinding binding_subscribeLl = ItemSubscriptionPanelBinding.bind(subscribeLl);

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

        // Reached only when every lookup succeeded. The cast to LinearLayout is the check on the
        // root's type. A root of any other class throws ClassCastException here and bind returns
        // null.
        return new ItemCartProdcutCardIclBinding((LinearLayout) rootView, guideline,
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
      // Only reached through a break, with id holding the first missing id. getResourceName gives
      // the id in package:type/entry form, so the message names the view by its resource name
      // rather than a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      // This exception is thrown inside the try. It goes to the catch below, so callers receive
      // null and a handler report, not this exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      // Every failure in bind ends here: a missing view, a view of the wrong class, or a root that
      // is not a LinearLayout.
      HandleExceptionUtils.handleException("bind", ex);
      // A null result means no binding exists. None of the views found before the failure are
      // returned to the caller.
      return null;
    }
  }
}
