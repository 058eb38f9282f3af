/*
 * Helpers that classify cart line-item discounts as BOGO-style (discount with purchase, gift with
 * purchase, bundle selling) and build grouped views of applied BOGO deals. Each function wraps its
 * body in try/catch, reports failures to HandleExceptionUtils under "Checkout" and returns a
 * neutral fallback (false, null or Unit). isBOGOType is the base predicate that most other checks
 * call. The group builders look up line items from the shared store's allLineItems by pid, and
 * findGroupList tries main-product grouping before bundle grouping.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.BOGOAppliedGroup
import com.melvovan.mobile.prepay.carticl.model.LineItem
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ui.composables.ItemGroupType
import com.melvovan.mobile.prepay.checkout.orderreview.model.DiscountType
import timber.log.Timber

internal fun isBOGOType(discountType: Int?): Boolean = try {
        discountType == DiscountType.DiscountWithPurchase.value || discountType == DiscountType.GiftWithPurchase.value || discountType == DiscountType.BundleSelling.value
} catch (e: Exception) {
  HandleExceptionUtils.handleException("isBOGOType", e, "Checkout")
  false
}

/**
 * Narrower than isBOGOType because BundleSelling is left out, so a bundle discount passes
 * isBOGOType but not this check.
 */
internal fun isBOGOAppliedToastType(discountType: Int?): Boolean = try {
        discountType == DiscountType.DiscountWithPurchase.value || discountType == DiscountType.GiftWithPurchase.value
} catch (e: Exception) {
  HandleExceptionUtils.handleException("isBOGOAppliedToastType", e, "Checkout")
  false
}
/**
 * get LineItemDiscount which discountType in DiscountWithPurchase, GiftWithPurchase or BundleSelling
 *
 */
internal fun List<LineItemViewState>.getBOGOLineItemDiscount(): LineItemDiscount? = try {
  // Finds the first item that has any BOGO discount and then calls the single-item overload, so
  // the result is that item's first BOGO discount, or null when no item has one.
  firstOrNull { lineItem ->
    lineItem.lineItemDiscounts?.any {
      isBOGOType(it.discountType)
    } == true
  }?.run { getBOGOLineItemDiscount() }
} catch (e: Exception) {
  HandleExceptionUtils.handleException("getBOGOLineItemDiscount", e, "Checkout")
  null
}
/**
 * get the first LineItemDiscount whose discountType is DiscountWithPurchase, GiftWithPurchase or BundleSelling
 */
internal fun LineItemViewState.getBOGOLineItemDiscount(): LineItemDiscount? = try {
  lineItemDiscounts?.firstOrNull {
    isBOGOType(it.discountType)
  }
} catch (e: Exception) {
  HandleExceptionUtils.handleException("getBOGOLineItemDiscount", e, "Checkout")
  null
}
/**
 * check if discount is valid for autoship:
 * it should have subscription discountType and its formattedAmount should not be blank
 */
fun LineItemDiscount.isValidAutoShipDiscount() =  try {
    discountType == DiscountType.SubscriptionDiscount.value && !formattedAmount.isNullOrBlank()
} catch (e: Exception) {
  HandleExceptionUtils.handleException("isValidAutoShipDiscount", e, "Checkout")
  false
}
/**
 * check if item has autoship and bogo discount applied
 */
internal fun LineItemViewState.hasAutoShipBogoApplied() = try {
    subscribable && isBogoApplied
} catch (e: Exception) {
  HandleExceptionUtils.handleException("hasAutoShipBogoApplied", e, "Checkout")
  false
}

/**
 * Calls predicate with 0 through this-1, so a zero or negative receiver makes no calls. An
 * exception ends the remaining iterations.
 */
fun Int.repeat(predicate:(Int) -> Unit) = try {
    for (index in 0 until this) {
      predicate(index)
    }
} catch (e: Exception) {
  HandleExceptionUtils.handleException("repeat", e, "Checkout")
  Unit
}

fun Cart.CartModel.Prod.buildEncourageMessage() = try {
    lineItemDiscounts?.firstOrNull { isBOGOType(it?.discountType) }?.run {
        // Only a BOGO discount with a blank formattedAmount returns its discountMessage. A
        // non-blank amount gives null, as does having no BOGO discount at all.
        if (formattedAmount.isNullOrBlank()) {
            discountMessage
        } else {
            null
        }
    }
} catch (e: Exception) {
  HandleExceptionUtils.handleException("buildEncourageMessage", e, "Checkout")
  null
}

/**
 * Same rule as the Cart.CartModel.Prod overload, applied to LineItem discounts.
 */
fun LineItem.buildEncourageMessage() = try {
  lineItemDiscounts?.firstOrNull { isBOGOType(it.discountType) }?.run {
    if (formattedAmount.isNullOrBlank()) {
      discountMessage
    } else {
      null
    }
  }
} catch (e: Exception) {
  HandleExceptionUtils.handleException("buildEncourageMessage", e, "Checkout")
  null
}

fun isNewBogoGroupType(type: Int?): Boolean = try {
    type in listOf(ItemGroupType.BOGO.type, ItemGroupType.BOGO_ENCOURAGE_GROUP.type)
} catch (e: Exception) {
  HandleExceptionUtils.handleException("isNewBogoGroupType", e, "Checkout")
  false
}

fun isSingleProductBogoApplied(
    pid: String?,
    discounts: List<LineItemDiscount>?,
): Boolean {
  try {
    // Only the first discount is examined. A null or empty list returns false.
    discounts?.firstOrNull()?.let {
      val isDiscountTypeBogo = isBOGOType(it.discountType)
      // Holds true when formattedAmount is non-blank.
      val isFormattedAmountBlank = !it.formattedAmount.isNullOrBlank()
      // Checks that every main id equals the first one. For example, mainProductIds [7, 7] with
      // pid "7" makes isSingleTarget true.
      val allMainPidIsEqual = it.mainProductIds?.all { v -> v == it.mainProductIds?.firstOrNull() } ?: false
      val allBundlePidIsEqual = it.bundleProductIds?.all { v -> v == it.bundleProductIds?.firstOrNull() } ?: false
      // Ids are compared through toString, so numeric ids can match the String pid.
      val isSingleTarget = (
          allMainPidIsEqual && it.mainProductIds?.firstOrNull().toString() == pid
          ) || (
          allBundlePidIsEqual && it.bundleProductIds?.firstOrNull().toString() == pid)

      Timber.tag("isSingleProductBogoApplied").i(
          "mainPids: ${it.mainProductIds}, bundlePids: ${it.bundleProductIds}, allMainPidIsEqual: $allMainPidIsEqual, allBundlePidIsEqual: $allBundlePidIsEqual, isSingleTarget: $isSingleTarget"
      )

      return (isDiscountTypeBogo && isFormattedAmountBlank && isSingleTarget)
    } ?: return false
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("isSingleProductBogoApplied", e, "Checkout")
    return false
  }
}
/**
 * For each applied BOGO discount whose main ids resolve in lineItemMap, this emits
 * discountedQuantity copies of a group made of the main items followed by this item. For example,
 * a quantity of 2 gives two groups. Ids not found in the map are dropped.
 */
internal fun LineItemViewState.getBOGOGroupList(lineItemMap: Map<String, LineItemViewState>): List<BOGOAppliedGroup>? = try {
  lineItemDiscounts?.filter { it.isAppliedBogoType() }?.flatMap { discount ->
    val bundleLineItems = discount.mainProductIds?.mapNotNull {
      lineItemMap[it.toString()]
    } ?: listOf()
    if (bundleLineItems.isNotEmpty()) {
      // A null or zero discountedQuantity produces no groups.
      List(discount.discountedQuantity ?: 0) {
          BOGOAppliedGroup(
            discount = discount,
            groupList = (bundleLineItems + this).toMutableList(),
          )
        }
    } else {
      listOf()
    }
  } ?: listOf()
} catch (e: Exception) {
  HandleExceptionUtils.handleException("getBOGOGroupList", e, "Checkout")
  null
}
internal fun LineItemViewState.getBundleGroupList(): List<BOGOAppliedGroup>? = try {
  // The map is keyed by pid from the shared store. When pids repeat, associateBy keeps the last
  // item.
  val lineItemMap = CartComponents.store.uiState.allLineItems.associateBy { it.pid }
  // Only the first applied discount that has bundle ids is used. Unlike getBOGOGroupList, its
  // groups hold only the bundle items and do not include this item.
  lineItemDiscounts?.firstOrNull {
    it.isAppliedBogoType() && !it.bundleProductIds.isNullOrEmpty()
  }?.let { discount ->
    discount.bundleProductIds?.mapNotNull {
      lineItemMap[it.toString()]
    }?.takeIf { it.isNotEmpty() }?.let { bundleLineItems ->
      List(discount.discountedQuantity ?: 0) {
        BOGOAppliedGroup(
            discount = discount,
            groupList = bundleLineItems.toMutableList(),
        )
      }
    }
  } ?: listOf()
} catch (e: Exception) {
  HandleExceptionUtils.handleException("getBundleGroupList", e, "Checkout")
  null
}

internal fun LineItemViewState.findGroupList(): List<BOGOAppliedGroup>? = try {
  val lineItemMap = CartComponents.store.uiState.allLineItems.associateBy { it.pid }
  // Main-product grouping wins when both kinds of applied BOGO discount are present. The map built
  // here is passed to getBOGOGroupList, while getBundleGroupList builds its own.
  val hasBogoMain = lineItemDiscounts?.any { it.isAppliedBogoType() && !it.mainProductIds.isNullOrEmpty() } == true
  if (hasBogoMain)
    getBOGOGroupList(lineItemMap)
  else if (lineItemDiscounts?.any { it.isAppliedBogoType() && !it.bundleProductIds.isNullOrEmpty() } == true)
    getBundleGroupList()
  else
    emptyList()
} catch (e: Exception) {
  HandleExceptionUtils.handleException("findGroupList", e, "Checkout")
  null
}

internal fun List<LineItemViewState>.findAppliedBundleGroupList(): List<BOGOAppliedGroup>? = try {
  // Uses the first item in the list that carries an applied discount with bundle ids. Returns an
  // empty list when no item qualifies.
  firstOrNull { it.lineItemDiscounts?.any { it.bundleProductIds?.isNotEmpty() == true && it.isAppliedBogoType() } == true }?.getBundleGroupList() ?: listOf()
} catch (e: Exception) {
  HandleExceptionUtils.handleException("findAppliedBundleGroupList", e, "Checkout")
  null
}

fun isBogoApplied(discounts: List<LineItemDiscount>?): Boolean = try {
  // A BOGO discount counts as applied only when its amount is positive. A null amount is treated
  // as 0.0 and so does not count.
  discounts?.any { isBOGOType(it.discountType) && (it.amount ?: 0.0) > 0.0 } ?: false
} catch (e: Exception) {
  HandleExceptionUtils.handleException("isBogoApplied", e, "Checkout")
  false
}
