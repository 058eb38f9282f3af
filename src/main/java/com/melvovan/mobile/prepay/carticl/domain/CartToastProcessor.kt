/*
 * Decides which single toast, if any, the cart shows after a cart request by comparing the new
 * view state with snapshots kept from earlier calls. processSideEffects builds a gift, a BOGO and
 * an order-discount candidate, then sends at most one of them by priority, or else forwards the
 * toast events it was given. The gift and BOGO builders each keep a flat snapshot map in this
 * instance and replace it on every call except a load or refresh, so a toast fires only for new
 * entries or higher quantities. Each step catches its own exceptions, reports them and falls back
 * to null or to sending nothing.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.app.Application
import android.text.Html
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.core.models.legacy.CouponToastType
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.bold
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.BogoSnapshot
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Cart Custom business logic processing for side effects.
 *
 * Responsible for business judgment and state processing (extraction Snapshot, determine new products/new benefits...)
 */
class CartToastProcessor : CartSideEffectProcessor {
    /**
     * Used only to hold back the discount toast when it reports an auto promo as just unlocked.
     */
    private val shopDiscountAppliedDetector = AutoPromoUnlockedDetector()

    // State Machine Storage
    private var localBogoSnapshotMap: Map<String, BogoSnapshot> = mutableMapOf()
    /**
     * Both snapshot maps hold what the previous qualifying call extracted and are replaced whole,
     * never edited, so comparisons are only ever against earlier calls on this same instance.
     */
    private var localGWPSnapshotMap: Map<String, Int> = mutableMapOf()

    override fun processSideEffects(
        cartRequest: CartRequest,
        viewState: CartViewState,
        rawResponse: Any?,
        sendEvent: (CartEvents) -> Unit,
        vararg cartEvents: CartEvents
    ) {
        try {
            // All three candidates are built before the priority check, so both snapshots advance
            // on every call even when a higher-priority toast wins and a lower one is dropped.
            val bogoToastEffect = createBOGOAppliedToast(viewState, cartRequest)
            val giftToastEffect = createGiftToast(viewState, cartRequest)
            val discountToastEffect = createCartToastFromDiscount(viewState.orderDiscount)

            // When suppressed, a pending discount toast is skipped and control falls through to
            // the else branch.
            val shouldSuppressDiscountToast =
                shopDiscountAppliedDetector.isAutoPromoJustUnlocked(viewState) &&
                        CartComponents.effects.shopEligibleAddonByRecInspired

            // 优先级：Gift > BOGO > Discount > 传入的所有 toast 事件
            when {
                giftToastEffect != null -> {
                    sendEvent(giftToastEffect)
                }

                bogoToastEffect != null -> {
                    sendEvent(bogoToastEffect)
                }

                (discountToastEffect != null && !shouldSuppressDiscountToast) -> {
                    sendEvent(discountToastEffect)
                }

                else -> {
                    // Only CartToastEffect instances among the passed events are forwarded; other
                    // event types are dropped here.
                    cartEvents.filterIsInstance<CartEvents.CartToastEffect>().forEach { sendEvent(it) }
                }
            }
        } catch (e: Exception) {
            // If an exception is thrown before any sendEvent call, no toast is shown for this
            // call.
            HandleExceptionUtils.handleException("processSideEffects", e, "Checkout")
        }
    }

    /**
     * Construct CartToast View state from orderDiscount toast message.
     */
    private fun createCartToastFromDiscount(orderDiscount: OrderDiscount?): CartEvents.CartToastEffect? {
        try {
            val toastMessage = orderDiscount?.toastMessage
            val content = toastMessage?.content

            if (content.isNullOrBlank())
                return null

            // Any type other than these three yields no toast, even when the content is not blank.
            val variation: ToastVariation = when (toastMessage?.type) {
                CouponToastType.Warning.type -> ToastWarning
                CouponToastType.Confirmation.type -> ToastGeneral
                CouponToastType.Error.type -> ToastError
                else -> return null
            }

            return CartEvents.CartToastEffect(content, variation)

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createCartToastFromDiscount", e, "Checkout")
            return null
        }
    }

    /**
     * ✅ BOGO逻辑
     */
    private fun createBOGOAppliedToast(viewState: CartViewState, cartRequest: CartRequest): CartEvents.CartToastEffect? {
        try {
            // Load and refresh return before extraction and leave the BOGO snapshot unchanged, so
            // the next other request is compared against the state from before the load.
            if (cartRequest is CartRequest.LoadCartRequest ||
                cartRequest is CartRequest.RefreshCartRequest
            ) {
                return null
            }

            // 只保留新出现或折扣数量增加的 BOGO
            val currentBogoMap = extractBogoSnapshotMap(viewState) ?: return null
            val triggeredBogoEntries = currentBogoMap.filter { (key, current) ->
                val old = localBogoSnapshotMap[key]
                // Example: old {"12,34" qty 1} and current {"12,34" qty 2} trigger; an equal or
                // lower quantity does not, and a key missing from the old snapshot always
                // triggers.
                old == null || current.discountedQuantity > old.discountedQuantity
            }

            // Only the first triggered BOGO message is shown.
            val bogoAppliedMessage = triggeredBogoEntries.values.firstOrNull()?.discountMessage
            Timber.tag("MELVOVAN_CartArchitecture").i("bogoAppliedMessage: $bogoAppliedMessage")

            // 无论是否命中，最后都要更新生效的本地快照以同步状态机
            localBogoSnapshotMap = currentBogoMap

            return if (!bogoAppliedMessage.isNullOrBlank()) {
                val template =
                    GlobalContext.get().get<Application>().getString(R.string.ids_cart_bogo_discount_applied)
                val boldMessage = bogoAppliedMessage.bold() ?: bogoAppliedMessage
                // The template's {0} placeholder gets the bolded message, or the plain one when
                // bold returns null, and the result is parsed as HTML so the markup renders.
                val message = template.replace("{0}", boldMessage)

                CartEvents.CartToastEffect(
                    Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT),
                    ToastGeneral
                )
            } else {
                null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createBOGOAppliedToast", e, "Checkout")
            return null
        }
    }

    /**
     * 构造 BOGO 的扁平快照字典 (不保存整个 DISCOUNT 业务集合)
     */
    private fun extractBogoSnapshotMap(cartViewState: CartViewState): Map<String, BogoSnapshot>? {
        try {
            val newMap = mutableMapOf<String, BogoSnapshot>()

            // 直接在这里找 availableLineItems，并检查里面的 lineItemDiscounts
            cartViewState.availableLineItems.forEach { item ->
                item.lineItemDiscounts?.forEach { discount ->

                    val isVersion2 = cartViewState.version == 2

                    // Version 2 carts qualify a BOGO discount by a non-blank formatted amount;
                    // other versions need a positive amount, with null treated as 0.
                    val effectiveToast =
                        if (isVersion2) {
                            isBOGOAppliedToastType(discount.discountType) &&
                                    !discount.formattedAmount.isNullOrBlank()
                        } else {
                            isBOGOAppliedToastType(discount.discountType) &&
                                    (discount.amount ?: 0.0) > 0.0
                        }
                    if (effectiveToast) {
                        // Ids are sorted numerically so the same set gives the same key in any
                        // order, e.g. ["34","12"] becomes "12,34"; a pair that fails Long parsing
                        // is logged and treated as equal. Null ids give the key "", shared by all
                        // such discounts.
                        val sortedKey = discount.mainProductIds
                            ?.sortedWith { a, b ->
                                try {
                                    a.toLong().compareTo(b.toLong())
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("compare", e, "Checkout")
                                    0
                                }
                            }
                            ?.joinToString(",") ?: ""

                        val message = discount.discountMessage ?: ""

                        // A later discount with the same key overwrites an earlier one but keeps
                        // that key's first position; a null discounted quantity becomes 0.
                        newMap[sortedKey] = BogoSnapshot(
                            discount.discountedQuantity ?: 0,
                            message,
                            item.pid
                        )
                    }
                }
            }

            Timber.tag("MELVOVAN_CartArchitecture").i("Generated BOGO Map: $newMap")
            return newMap
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractBogoSnapshotMap", e, "Checkout")
            return null
        }
    }

    private fun createGiftToast(viewState: CartViewState, cartRequest: CartRequest): CartEvents.CartToastEffect? {
        try {
            // As on the BOGO path, load and refresh leave the gift snapshot untouched.
            if (cartRequest is CartRequest.LoadCartRequest || cartRequest is CartRequest.RefreshCartRequest)
                return null

            val newMap = extractGWPSnapshotMap(viewState) ?: return null
            // A cart with no gifts clears the snapshot, so any gift added afterwards triggers the
            // toast.
            if (newMap.isEmpty()) {
                localGWPSnapshotMap = newMap
                return null
            }

            var isNewGift = false
            // Example: old {"v2_100":1} and new {"v2_100":2} set isNewGift; a removed gift on its
            // own never does.
            newMap.forEach { (key, newQty) ->
                val oldQty = localGWPSnapshotMap[key]
                // 如果没出现在 oldMap 里说明是刚添加的，或者数量变多了
                if (oldQty == null || newQty > oldQty) {
                    isNewGift = true
                }
            }

            // 更新生效状态
            localGWPSnapshotMap = newMap

            return if (isNewGift) {
                CartEvents.CartToastEffect(R.string.ids_cart_free_gift_added, ToastGeneral)
            } else {
                null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createGiftToast", e, "Checkout")
            return null
        }
    }

    /**
     * 构造赠品快照字典：key 为来源前缀加 pid，value 为数量
     */
    private fun extractGWPSnapshotMap(cartViewState: CartViewState): Map<String, Int>? {
        try {
            // The prefixes keep a pid in the top-level list and in each shipment as separate
            // entries; a pid repeated within one source keeps the last quantity.
            val newMap = mutableMapOf<String, Int>()

            // 顶层 giftLineItems，key 前缀为 v2_
            cartViewState.giftLineItems?.forEach { item ->
                newMap["v2_${item.pid}"] = item.prodQty
            }

            // 各 shipment 的 giftLineItems，key 前缀为 shipmentType
            cartViewState.shipmentViewStateList?.forEach { shipment ->
                shipment.giftLineItems?.forEach { item ->
                    newMap["${shipment.shipmentType}_${item.pid}"] = item.prodQty
                }
            }

            Timber.tag("MELVOVAN_CartArchitecture").i("extractGWPSnapshotMap: $newMap")
            return newMap
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractGWPSnapshotMap", e, "Checkout")
            return null
        }
    }

}
