/*
 * Builds the thank-you page model from a placed-order response. The secondary constructor of
 * OrderInfo takes a PlaceOrderResponse and hands its parts to the companion helpers and to the
 * nested types' response-based constructors. Shipments are built by matching order entries to
 * display shipments, addresses are flattened into strings, and payment lines and the price
 * breakdown become display text. Localized strings come from the Application fetched through Koin,
 * so Koin must be started before these constructors, makeShippingTotal or getExpiredDate run. Most
 * missing response values become empty strings, zero or false rather than null.
 */
package com.melvovan.mobile.prepay.api

import android.app.Application
import com.melvovan.mobile.commons.extentions.getDoublePrice
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.LineItem
import com.melvovan.mobile.prepay.api.response.LineItemForDisplay
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.api.response.ShipmentForDisplay
import com.melvovan.mobile.prepay.cart.model.DutyAndTax
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.BillingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ShipmentDelivery
import com.melvovan.mobile.prepay.shipping.domain.convertor.convertDisplayAddressForThankYouPage
import com.melvovan.mobile.prepay.shipping.domain.convertor.getValidAddressField
import com.melvovan.mobile.prepay.shipping.domain.convertor.toMultilineAddressStr
import com.melvovan.mobile.prepay.util.parseToDoublePrice
import java.math.BigDecimal
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Display-ready order summary in which amounts are kept as preformatted strings, apart from
 * orderTotalInUsd and grandTotal. grandTotal is nullable but defaults to 0.0, and the response
 * constructor also maps a null to 0.0.
 */
data class OrderInfo constructor(
    val orderMessage: String,
    val totalAmount: String,
    val itemCount: String,
    val emailInfo: String = "",
    val shipmentList: List<ShipmentItem> = emptyList(),
    val shippingInfo: String = "",
    val documentCollectionInfo: DocumentCollectionInfo? = null,
    val orderNumber: String,
    val billingInfo: String,
    val paymentInfo: PaymentInfo,
    val paidMethodsList: List<PaymentMethodDetailShowInfo> = emptyList(),
    val orderDetail: OrderDetail,
    val twWarningMessage: String,
    val userHasNoEmail: Boolean = false,
    val orderTotalInUsd: Double,
    val grandTotal: Double? = 0.0
) {

    /** The ordered products of all shipments, in shipment order (gift items not included). */
    @get:JvmName("itemsValue")
    val items: List<OrderedProduct>
        get() = shipmentList.flatMap { it.items }

    /**
     * Fetches the Application from Koin for each localized string. The order message replaces {0}
     * with the order number, or with an empty string when there is none, and then appends the
     * email-sent sentence only for a non-blank email.
     */
    constructor(order: PlaceOrderResponse) : this(
        orderMessage = KoinJavaComponent.get<Application>(Application::class.java)
            .getString(R.string.ids_lbl_thank_you_page_order_text)
            .replace("{0}", order.orderNumber ?: "")
            .let { text ->
                val _email: String? = order.customerInfo?.emailAddress
                // The null/blank check is done on a local copy, so the smart cast to String that
                // the next line depends on holds.
                if (!_email.isNullOrBlank()) {
                    val email: String = _email
                    text + KoinJavaComponent.get<Application>(Application::class.java)
                        .getString(R.string.ids_txt_thank_you_page_email_sent_text).replace("{0}", email)
                } else {
                    text
                }
            },
        totalAmount = order.orderTotal ?: "",
        itemCount = order.itemCount?.let {
            // A count of exactly 1 uses the singular label; every other count, including 0, fills
            // {0} in the plural label. A null count gives "".
            when (it) {
                1 -> KoinJavaComponent.get<Application>(Application::class.java)
                    .getString(R.string.ids_lbl_one_item_checkout)
                else -> KoinJavaComponent.get<Application>(Application::class.java)
                    .getString(R.string.ids_lbl_count_items).replace("{0}", it.toString())
            }
        } ?: "",
        emailInfo = "",
        shipmentList = assembleShipmentList(order.orderInfoList, order.splitShipmentsForDisplay),
        shippingInfo = order.shippingAddress?.let { assembleShippingAddress(it) } ?: "",
        documentCollectionInfo = order.documentCollectionWarningMsg?.let { warning ->
            warning.documentCollectionInfo?.let {
                // Built only when needDocumentCollection is true and buttonText is present;
                // otherwise null. A missing shipping country code defaults to "US".
                if (warning.needDocumentCollection == true && warning.documentCollectionInfo?.buttonText != null) DocumentCollectionInfo(
                    it,
                    order.shippingAddress?.countryCode ?: "US"
                ) else null
            }
        },
        orderNumber = order.orderNumber ?: "",
        billingInfo = order.billingAddress?.let { assembleBillingAddress(it) } ?: "",
        paymentInfo = PaymentInfo(order),
        orderDetail = OrderDetail(order),
        paidMethodsList = makePaidMethods(order),
        twWarningMessage = order.documentCollectionWarningMsg?.warningMessage?.let {
            // The warning is kept only when needDocumentCollection is explicitly false; true or
            // null yields "".
            if (order.documentCollectionWarningMsg?.needDocumentCollection == false) it else ""
        } ?: "",
        userHasNoEmail = order.customerInfo?.emailAddress.isNullOrBlank(),
        orderTotalInUsd = order.orderTotalInUsd ?: 0.0,
        grandTotal = order.grandTotal ?: 0.0
    )

    companion object {

        // Joins the three street lines into one block, then stacks that block, the thank-you-page
        // city/region line and the country name into a multiline string. A null result from the
        // join becomes "".
        private fun assembleShippingAddress(address: ShippingAddress): String {
            return with(address) {
                listOf(
                    listOf(addressLine1, addressLine2, addressLine3).toMultilineAddressStr(),
                    address.convertDisplayAddressForThankYouPage(),
                    countryName
                ).toMultilineAddressStr().orEmpty()
            }
        }

        // Produces one ShipmentItem per entry in orderInfoList, in order. Regular products are
        // indexed by productId, and a duplicate id keeps the last line item.
        fun assembleShipmentList(
            orderInfoList: List<com.melvovan.mobile.prepay.api.response.OrderInfo>?,
            splitShipmentsForDisplayList: List<ShipmentForDisplay>?
        ): List<ShipmentItem> {
            // A null list yields no shipments, even when display shipments exist.
            if (orderInfoList == null) return emptyList()
            val shipmentList = mutableListOf<ShipmentItem>()
            orderInfoList.forEachIndexed { index, orderInfo ->
                val regularItems = orderInfo.lineItemList
                    ?.filterNotNull()
                    ?.associateBy({ it.productId ?: "" }, { it })
                    ?: mapOf()

                // Match by order ext number, otherwise fall back to the shipment at the same position
                val splitShipmentsForDisplay = splitShipmentsForDisplayList?.let {
                    // Prefers the display shipment whose orderExtNumber, as text, equals orderExt,
                    // and falls back to the one at the same index. If neither exists the shipment
                    // has no items and no gifts.
                    it.firstOrNull { it.orderExtNumber.toString() == orderInfo.orderExt } ?: it.getOrNull(index)
                }

                Timber.tag("ThankYouPageViewModelTestCode").i("richLineItemMap %s", regularItems)

                // Gift items come only from the display shipment. Null entries are dropped, and
                // each gift goes through the LineItemForDisplay constructor, which marks it as a
                // gift.
                val giftItems = splitShipmentsForDisplay
                    ?.giftLineItems?.mapNotNull { if (it != null) OrderedProduct(it) else null }
                    ?: emptyList()
                // A display line item is kept only if its productId, as text, matches a regular
                // line item. The product data comes from that regular item, but the quantity comes
                // from the display line. For example, a regular item with quantity 3 shown in a
                // display line with quantity 1 gives a product of quantity 1.
                val items = splitShipmentsForDisplay?.lineItems
                    ?.let { lineItemList ->
                        lineItemList.mapNotNull { lineItem ->
                            val regularItem = regularItems[lineItem?.productId.toString()]
                            Timber.tag("ThankYouPageViewModelTestCode").i("lineItem pid %s regularItem %s", lineItem?.productId, regularItem)
                            regularItem?.let {
                                // copy keeps the regular item's prices and names; only quantity is
                                // replaced, and it may become null, which the OrderedProduct
                                // constructor maps to 0.
                                regularItem.copy(quantity = lineItem?.quantity).let { OrderedProduct(orderItem = it) }
                            }
                        }
                    }
                    ?: emptyList()

                shipmentList += ShipmentItem(
                    items = items,
                    giftItems = giftItems,
                    delivery = with(orderInfo) {
                        // Delivery data comes from the order entry, not the display shipment. Null
                        // texts become "" and a null climate flag becomes false.
                        ShipmentDelivery(
                            logo = logoFullyQualifiedURL ?: "",
                            name = serviceDisplayName ?: "",
                            eta = ShipmentDelivery.makeETA(deliveryRangeFrom, deliveryRangeTo).orEmpty(),
                            shipmentType = shipmentType ?: "",
                            shipmentLogoUrl = shipmentLogoUrl ?: "",
                            isClimateControl = isClimateControl ?: false
                        )
                    }
                )
            }
            return shipmentList
        }

        fun assembleBillingAddress(it: BillingAddress): String {
            return with(it) {
                var addrLine1 = ""
                // A blank or null first line contributes nothing, so the result can start with ",
                // ".
                if (addressLine1.isNotNullOrBlank()) addrLine1 = addressLine1.toString()
                var addrLine2: String? = null
                if (addressLine2.isNotNullOrBlank()) addrLine2 = addressLine2.toString()
                if (addrLine2.isNotNullOrBlank()) addrLine1 += " $addrLine2"

                addrLine1 + ", $city, $regionName $postalCode" + if (countryName == null) "" else ", $countryName"
            }
        }

        // Maps each payment result to a display row, in response order; a null list gives an empty
        // list. Every row is marked for display.
        fun makePaidMethods(order: PlaceOrderResponse): List<PaymentMethodDetailShowInfo> {
            val results = order.paymentInfoResults?.map {
                with(it) {
                    PaymentMethodDetailShowInfo(
                        disPlayName = if (accountDigits.isNotNullOrBlank() && (paymentDisplayName.isNotNullOrBlank() || accountType.isNotNullOrBlank()) && accountType != "GiftCard") {
                            if (paymentDisplayName.isNotNullOrBlank()) {
                                "$paymentDisplayName x$accountDigits"
                            } else {
                                "$accountType x$accountDigits"
                            }
                        } else {
                            // Without digits, the display name wins over the account type; both
                            // may be null.
                            if (paymentDisplayName.isNotNullOrBlank()) {
                                paymentDisplayName
                            } else {
                                accountType
                            }
                        },
                        disPlayAmount = formattedAmount,
                        accountType = accountType,
                        isNeedDisplay = true,
                        creditCardDigits = accountDigits
                    )
                }
            }
            return results ?: emptyList()
        }

    }

    /**
     * The document-collection prompt shown on the thank-you page, paired with the destination
     * country.
     */
    data class DocumentCollectionInfo(
        val message: String,
        val buttonText: String,
        val countryCode: String,
    ) {
        /**
         * Null message or button text from the response becomes "".
         */
        constructor(msg: com.melvovan.mobile.prepay.api.response.DocumentCollectionInfo, countryCode: String) : this(
            msg.warningMessage ?: "",
            msg.buttonText ?: "",
            countryCode
        )
    }

    /**
     * Unlike the items property, this includes gifts: each shipment's regular items followed by
     * its gifts. It never returns null despite the nullable type.
     */
    fun getItems(): List<OrderedProduct>? {
        return shipmentList.fold(mutableListOf<OrderedProduct>()) { acc, shipment ->
            with(shipment) {
                acc.addAll(items)
                acc.addAll(giftItems)
            }
            acc
        }
    }

    /**
     * One shipment's regular products, gift products and delivery details.
     */
    data class ShipmentItem constructor(
        val items: List<OrderedProduct>,
        val giftItems: List<OrderedProduct>,
        val delivery: ShipmentDelivery? = null
    ) {

        /**
         * Sums quantities across regular and gift items. For example, quantities 2 and 1 plus one
         * gift of 1 give 4.
         */
        fun getCount(): Int {
            val count = items.fold(0) { acc: Int, orderedProduct: OrderedProduct ->
                acc + orderedProduct.quantity
            }

            val giftCount = giftItems.fold(0) { acc: Int, orderedProduct: OrderedProduct ->
                acc + orderedProduct.quantity
            }
            return count + giftCount
        }

    }

    /**
     * A product line as shown on the thank-you page. Prices are display strings, and discountTotal
     * and finalPrice are numeric.
     */
    data class OrderedProduct constructor(
        val id: String,
        val partNumber: String,
        val name: String,
        val image: String,
        val quantity: Int,
        val originalPrice: String,
        val price: String = "",
        val discount: String = "",
        val discountTotal: Double = 0.0,
        val finalPrice: Double = 0.0,
        val isGift: Boolean = false,
    ) {

        /**
         * Built from a regular line item. The image URL is derived from the part number and the
         * primary image index, and nulls become "", 0 or 0.0.
         */
        constructor(orderItem: LineItem) : this(
            id = orderItem.productId ?: "",
            partNumber = orderItem.partNumber ?: "",
            name = orderItem.displayName ?: "",
            image = UrlUtils.convertImageUrl(
                orderItem.partNumber,
                orderItem.primaryImageIndex?.toString()
            )
                ?: "",
            quantity = orderItem.quantity ?: 0,
            originalPrice = orderItem.formattedTotal ?: "",
            price = orderItem.formattedAdjustedTotal ?: "",
            discount = orderItem.formattedDiscountsTotal ?: "",
            discountTotal = orderItem.discountsTotal ?: 0.0,
            finalPrice = orderItem.finalPrice ?: 0.0
        )

        /**
         * Built from a gift line. The name joins the brand and the display name with ", ", after
         * getValidAddressField and dropping nulls. The discount shows the whole original total
         * negated, and discountTotal equals the original total, so the gift's price is counted as
         * a discount.
         */
        constructor(orderItem: LineItemForDisplay) : this(
            id = orderItem.productId?.toString() ?: "",
            partNumber = orderItem.partNumber ?: "",
            name = listOfNotNull(orderItem.product?.brandName?.getValidAddressField(), orderItem.product?.displayName?.getValidAddressField()).joinToString(", "),
            image = UrlUtils.convertImageUrl(
                orderItem.partNumber,
                orderItem.product?.primaryImageIndex?.toString()
            ) ?: "",
            quantity = orderItem.quantity ?: 0,
            originalPrice = orderItem.formattedOriginalTotal ?: "",
            price = orderItem.formattedAdjustedTotal ?: "",
            discount = "-${orderItem.formattedOriginalTotal}",
            discountTotal = orderItem.originalTotal ?: 0.0,
            finalPrice = orderItem.adjustedTotal ?: 0.0,
            isGift = true
        )

    }

    /**
     * The price breakdown rows. Each show flag decides whether its paired text is displayed.
     */
    data class OrderDetail constructor(
        val count: String,
        val totalAmount: String,
        val showDiscountsTotal: Boolean,
        val discountsTotal: String,
        val showProductDiscounts: Boolean,
        val productDiscounts: String,
        val showPromoDiscounts: Boolean,
        val promoDiscounts: String,
        val showRewardsDiscounts: Boolean,
        val rewardsDiscounts: String,
        val subTotal: String,
        val shippingTotal: String,
        val showShippingDiscount: Boolean,
        val shippingDiscount: String,
        val showRewardsCredit: Boolean,
        val rewardsCredit: String,
        val showStoreCredit: Boolean,
        val storeCredit: String,
        val showGiftCard: Boolean,
        val giftCard: String,
        val total: String,
        val dutyAndTax: DutyAndTax?,
        val formattedGrandTotal: String?,
        val phoneNumber: String = "",
        val couponCodeDiscounts: List<ThankYouPageCouponCodeDiscount>? = null
    ) {

        /**
         * Flags are true only for a strictly positive amount; a null or zero amount hides the row.
         * The rewards-credit flag instead parses the formatted string and is true for any non-zero
         * value.
         */
        constructor(order: PlaceOrderResponse) : this(
            count = order.itemCount?.toString() ?: "",
            totalAmount = order.formattedProductSubTotal ?: "",
            showDiscountsTotal = order.discountTotal?.let { it > 0.0 } == true,
            discountsTotal = order.formattedDiscountTotal ?: "",

            showProductDiscounts = order.productDiscounts?.let { it > 0.0 } == true,
            productDiscounts = order.formattedProductDiscounts?.let {
                // A value that already contains "-" is used unchanged; otherwise a minus is
                // prefixed, so "$5.00" becomes "-$5.00".
                if (it.contains("-")) it else null
            } ?: "-${order.formattedProductDiscounts}",

            showPromoDiscounts = false,
            promoDiscounts = order.rewardsDiscountsTotal?.takeIf { it > 0.0 }?.let {
                // Fills the text only when the rewards discount total is positive; otherwise it is
                // "". The row itself is never shown, because showPromoDiscounts is false.
                order.formattedManualPromoDiscountsTotal
            } ?: "",

            showRewardsDiscounts = order.rewardsDiscountsTotal?.let { it > 0.0 } == true,
            rewardsDiscounts = order.formattedRewardsDiscountsTotal ?: "",
            subTotal = order.adjustedSubtotal ?: "",
            shippingTotal = makeShippingTotal(order.shippingTotal ?: ""),

            showShippingDiscount = false,
            shippingDiscount = order.formattedShippingDiscount ?: "",
            showRewardsCredit = order.usedRewardsCredit?.takeIf { parseToDoublePrice(it) != 0.0 } != null,
            rewardsCredit = order.usedRewardsCredit ?: "",
            showStoreCredit = order.storeCreditApplied?.takeIf { it > 0.0 } != null,
            storeCredit = order.formattedStoreCreditApplied ?: "",
            showGiftCard = order.appliedGiftCardAmount?.takeIf { it > 0.0 } != null,
            giftCard = order.formattedAppliedGiftCardAmount ?: "",
            total = order.orderTotal ?: "",
            dutyAndTax = order.dutyAndTax,
            formattedGrandTotal = order.formattedGrandTotal,
            couponCodeDiscounts = order.couponCodeDiscounts,
            phoneNumber = order.shippingAddress?.phoneNumber ?: ""
        )

        companion object {

            // Returns the localized "free" label when checkIfZero reports the shipping text as
            // zero; otherwise it returns the text unchanged.
            fun makeShippingTotal(total: String): String {
                val app = GlobalContext.get().get<Application>()
                return with(total) {
                    when {
                        checkIfZero(this) -> {
                            app.getString(R.string.ids_txt_free)
                        }
                        else -> this
                    }
                }
            }
        }
    }

    /**
     * The payment line on the summary: logo URL, detail text and the status as reported.
     */
    data class PaymentInfo constructor(
        val imageUrl: String,
        val detail: String,
        val paymentStatus: String? = null,
    ) {

        constructor(order: PlaceOrderResponse) : this(
            imageUrl = order.paymentTypeLogo ?: "",
            detail = makePaymentDetail(order),
            paymentStatus = order.paymentStatus
        )

        companion object {

            // Works out what is left to pay after store credit, gift card and rewards. With a
            // total of "$100.00", store credit 30 and gift card 20, the remainder is 50.00, so the
            // card line is shown. When credits cover everything, only the account type is shown.
            // If the block throws, the card line is used; that fallback is computed before the
            // block runs.
            @Suppress("USELESS_CAST")
            fun makePaymentDetail(order: PlaceOrderResponse): String {
                return kotlin.runCatching {
                    // The formatted total is parsed by getDoublePrice; a null total counts as 0.0.
                    val numTotal = order.orderTotal?.let {
                        it.getDoublePrice()
                    } ?: 0.0
                    val numStoreCredit = order.storeCreditApplied?.let {
                        it as Double
                    } ?: 0.0
                    val numGiftCard = order.appliedGiftCardAmount?.let {
                        it as Double
                    } ?: 0.0
                    val numRewardsCredit = order.paidRewardTotal?.let {
                        it as Double
                    } ?: 0.0

                    with(order) {
                        // The subtraction is done in BigDecimal, then truncated to two decimals.
                        // For example, 0.009 left over becomes 0.00 and so counts as fully paid.
                        val decimal = BigDecimal(numTotal)
                            .subtract(BigDecimal(numStoreCredit))
                            .subtract(BigDecimal(numGiftCard))
                            .subtract(BigDecimal(numRewardsCredit))
                            .setScale(2, BigDecimal.ROUND_DOWN)
                            .toDouble()
                        // The 0.001 threshold treats any remainder of at least one cent, after
                        // truncation, as an amount still charged to the card.
                        if (decimal > 0.001) {
                            getExpiredDate(this)
                        } else {
                            accountType ?: ""
                        }
                    }
                }.getOrDefault(getExpiredDate(order))
            }

            // Shows masked card digits followed by the expiry month and the last two digits of the
            // year. When either expiry field is 0 it falls back to the account type, or "".
            private fun getExpiredDate(order: PlaceOrderResponse): String {
                with(GlobalContext.get().get<Application>()) {
                    return if (order.expirationMonth != 0 && order.expirationYear != 0) {
                        "•••• ${order.cardDigit}  ${getString(R.string.ids_lbl_exp_cc)}. ${order.expirationMonth}/${order.expirationYear?.toString()?.takeLast(2)}"
                    } else {
                        order.accountType ?: ""
                    }
                }
            }
        }

    }

    /**
     * One paid-method row. All texts are nullable and are passed through from the payment result
     * as they are.
     */
    data class PaymentMethodDetailShowInfo constructor(
        val disPlayName: String?,
        val disPlayAmount: String?,
        val accountType: String?,
        val isNeedDisplay: Boolean = false,
        val creditCardDigits: String? = null,
    )

}
