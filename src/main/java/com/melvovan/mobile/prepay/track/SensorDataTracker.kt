/*
 * Builds analytics event bundles for cart, checkout and payment actions and passes each to
 * AnalyticsUtil.logSensorDataEvent, together with the Application fetched from the Koin
 * GlobalContext. The add-to-cart path turns an arbitrary product object into commodity and brand
 * attributes. It does this by dispatching on the object's runtime type to one of many Bundle
 * extension overloads, each of which writes the same three keys. The order-level trackers log one
 * detail event per product before they log their summary event. Every tracker wraps its work in a
 * try that catches Throwable and writes the message to Timber, so a failure drops that event
 * without reaching the caller.
 */
package com.melvovan.mobile.prepay.track

import android.app.Application
import android.content.Context
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.ProductDetailJsonModel
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.getDoublePrice
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.GA4ProductInfoProvider
import com.melvovan.mobile.commons.utils.legacy.GA4WrappedProductModel
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.PALProductModel
import com.melvovan.mobile.core.models.legacy.Product
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.core.models.legacy.RecommendedProduct
import com.melvovan.mobile.core.models.legacy.checkout.ReceiptInfo
import com.melvovan.mobile.postpay.myaccount.model.LineItem
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.CartProductInterface
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.service.model.product.wishlist.ProductInfo

import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * Logs AddToShoppingCart for one cart product; a null product returns at once with no event.
 */
fun trackAddToCartForChinaApp(product: CartProductInterface?) {
    //AddToShoppingCart
    product ?: return

    try {
        // createAddToCartGA4Item gives an empty bundle, not null, when the product type matches no
        // branch, so the event still goes out with only the first-time flag and commodity_id; the
        // return fires only if building the bundle itself throws.
        val bundle = product.createAddToCartGA4Item() ?: return
        // The flag defaults to true, so the first add on a fresh install reports true; it is
        // cleared only after the event has been logged, so if logging throws, the next add still
        // reports true.
        val firstAddToShoppingCart = PreferenceManager.getInstance().getBooleanValue("First_AddToShoppingCart", true)
        // The dollar sign is escaped so the key is the literal text $is_first_time rather than a
        // string template.
        bundle.putBoolean("\$is_first_time", firstAddToShoppingCart)

        //add commodity_id
        bundle.putString("commodity_id", product.productId)

        // The Application is looked up in Koin on every call; the lookup sits inside the try, so a
        // missing definition only drops this event.
        val application = GlobalContext.get().get<Application>()
        AnalyticsUtil.getInstance()
            .logSensorDataEvent("AddToShoppingCart", bundle, application)

        PreferenceManager.getInstance().setBooleanValue("First_AddToShoppingCart", false)
    } catch (t: Throwable) {
        // Only a failure while writing the message reaches HandleExceptionUtils; the original
        // throwable is just logged to Timber.
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackAddToCartForChinaApp", e)
        }
    }
}

/**
 * Extension on Any?, so any object, including null, can be passed; null or an unsupported type
 * yields a bundle with no keys. The dispatcher already handles its own exceptions, so this catch
 * only covers failures outside it, and null is returned only in that case.
 */
fun Any?.createAddToCartGA4Item(): Bundle? {

    try {
        val bundle = Bundle()
        // Passing true lets a GA4WrappedProductModel be unwrapped to its raw product before
        // matching.
        bundle.extractGA4AttributesFrom(this, true)
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("createAddToCartGA4Item", e)
    }

    return null
}

/**
 * Picks the attribute overload by runtime type. Branches are tried from top to bottom and the
 * first match wins, so the concrete model classes are matched before the broad interfaces below
 * them; an object that is both a Product and a ProductModelInterface, for example, is read through
 * the Product overload. Each call inside a branch resolves statically to the overload for the
 * smart-cast type.
 */
private fun Bundle.extractGA4AttributesFrom(product: Any?, useWrappedRawProduct: Boolean) {
    try {
        when (product) {
            is Cart.CartModel.Prod -> extractGA4AttributesFrom(product)
            is ProductInfo -> extractGA4AttributesFrom(product)
            is BuyItAgainModel.Product -> extractGA4AttributesFrom(product)
            is PALProductModel -> extractGA4AttributesFrom(product)
            is LineItem -> extractGA4AttributesFrom(product)
            is ProductDetailJsonModel -> extractGA4AttributesFrom(product)
            is com.melvovan.mobile.core.models.legacy.checkout.LineItem -> extractGA4AttributesFrom(
                product
            )
            is Product -> extractGA4AttributesFrom(product)
            is ProductJsonModel -> extractGA4AttributesFrom(product)
            is RecommendedProduct -> extractGA4AttributesFrom(product)

            is GA4WrappedProductModel -> {
                // With unwrapping on and a raw product present, the raw object is dispatched again
                // through this same when, so its own overload reads it; a raw product that is
                // itself wrapped gets unwrapped again.
                if (useWrappedRawProduct && product.rawProduct != null) {
                    extractGA4AttributesFrom(product.rawProduct, useWrappedRawProduct = true)
                } else {
                    // Otherwise the wrapper itself is read as a GA4ProductInfoProvider; if it does
                    // not implement that interface, the safe cast gives null and that overload
                    // writes nothing.
                    extractGA4AttributesFrom(product as? GA4ProductInfoProvider)
                }
            }

            is GA4ProductInfoProvider -> extractGA4AttributesFrom(product)
            is ProductModelInterface -> extractGA4AttributesFrom(product)

            // Product Card Interface
            is IProductCardInterface -> extractGA4AttributesFrom(product)
            is CartProductInterface -> extractGA4AttributesFrom(product)

            else -> {
                // nothing to track
            }
        }
    } catch (e: Exception) {
        // Catches failures in the dispatch; the bundle keeps whatever keys were written before the
        // failure.
        HandleExceptionUtils.handleException("extractGA4AttributesFrom", e)
    }
}

/**
 * Public overload, also reached from the dispatcher's CartProductInterface branch. It takes
 * attributes from ga4RawItem only when that is the prepay API Product; any other type, or null,
 * gives empty strings for both remaining keys, and brand_name is always empty.
 */
fun Bundle.extractGA4AttributesFrom(product: CartProductInterface?) {
    try {
        if (product != null) {
            val rawItem = product.ga4RawItem as? com.melvovan.mobile.prepay.api.response.Product
            this.putString("commodity_name", rawItem?.displayName ?: "")
            this.putString("brand_name", "")
            this.putString("brand_id", rawItem?.brandCode ?: "")
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("extractGA4AttributesFrom", e)
    }


}

/**
 * Only this overload and the ProductInfo, Cart.CartModel.Prod, IProductCardInterface and
 * GA4ProductInfoProvider overloads fill brand_name; all the others write it as an empty string.
 */
private fun Bundle.extractGA4AttributesFrom(product: ProductDetailJsonModel?) {
    if (product != null) {
        try {
            this.putString("commodity_name", product.prodName ?: "")
            this.putString("brand_name", product.productBrandInfo?.name ?: "")
            // The string template writes cid as text whatever its type, and a null cid becomes an
            // empty string.
            this.putString("brand_id", "${product.productBrandInfo.cid ?: ""}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", e)
        }
    }
}

/**
 * The Product, PALProductModel, BuyItAgainModel.Product and RecommendedProduct overloads share one
 * shape: a name, an empty brand_name, and brandCode as brand_id.
 */
private fun Bundle.extractGA4AttributesFrom(product: Product?) {
    if (product != null) {
        try {
            this.putString("commodity_name", product.name ?: "")
            this.putString("brand_name", "")
            this.putString("brand_id", product.brandCode ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", e)
        }
    }
}

private fun Bundle.extractGA4AttributesFrom(product: PALProductModel?) {
    if (product != null) {
        try {
            this.putString("commodity_name", product.name ?: "")
            this.putString("brand_name", "")
            this.putString("brand_id", product.brandCode ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", e)
        }
    }
}

private fun Bundle.extractGA4AttributesFrom(product: BuyItAgainModel.Product?) {
    if (product != null) {
        try {
            this.putString("commodity_name", product.name ?: "")
            this.putString("brand_name", "")
            this.putString("brand_id", product.brandCode ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", e)
        }
    }
}

private fun Bundle.extractGA4AttributesFrom(product: ProductInfo?) {
    if (product != null) {
        try {
            this.putString("commodity_name", product.displayName ?: "")
            this.putString("brand_name", product.brandName ?: "")
            this.putString("brand_id", product.brandCode ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", e)
        }
    }
}

/**
 * The checkout LineItem, account LineItem, ProductModelInterface and ProductJsonModel overloads
 * carry only a name; both brand keys are written as empty strings.
 */
private fun Bundle.extractGA4AttributesFrom(product: com.melvovan.mobile.core.models.legacy.checkout.LineItem?) {
    if (product != null) {
        try {
            this.putString("commodity_name", product.prodName ?: "")
            this.putString("brand_name", "")
            this.putString("brand_id", "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", e)
        }
    }
}

/**
 * This is the postpay account LineItem imported at the top, a different type from the fully
 * qualified checkout LineItem above.
 */
private fun Bundle.extractGA4AttributesFrom(product: LineItem?) {
    if (product != null) {
        try {
            this.putString("commodity_name", product.displayName ?: "")
            this.putString("brand_name", "")
            this.putString("brand_id", "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", e)
        }
    }
}

/**
 * Cart products and product cards supply a brand name but no brand code, so brand_id stays empty.
 */
private fun Bundle.extractGA4AttributesFrom(product: Cart.CartModel.Prod?) {
    if (product != null) {
        try {
            this.putString("commodity_name", product.displayName ?: "")
            this.putString("brand_name", product.brandName ?: "")
            this.putString("brand_id", "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", e)
        }
    }
}

private fun Bundle.extractGA4AttributesFrom(product: IProductCardInterface?) {
    if (product != null) {
        try {
            this.putString("commodity_name", product.productDisplayName ?: "")
            this.putString("brand_name", product.productBrandName ?: "")
            this.putString("brand_id", "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", e)
        }
    }
}

private fun Bundle.extractGA4AttributesFrom(recommendedProduct: RecommendedProduct?) {
    if (recommendedProduct != null) {
        try {
            this.putString("commodity_name", recommendedProduct.displayName ?: "")
            this.putString("brand_name", "")
            this.putString("brand_id", recommendedProduct.brandCode ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", e)
        }
    }
}

private fun Bundle.extractGA4AttributesFrom(productModelInterface: ProductModelInterface?) {
    if (productModelInterface != null) {
        try {
            this.putString("commodity_name", productModelInterface.prodName ?: "")
            this.putString("brand_name", "")
            this.putString("brand_id", "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", e)
        }
    }
}

private fun Bundle.extractGA4AttributesFrom(product: ProductJsonModel?) {
    if (product != null) {
        try {
            this.putString("commodity_name", product.prodName ?: "")
            this.putString("brand_name", "")
            this.putString("brand_id", "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", e)
        }
    }
}

/**
 * Reached both for plain GA4ProductInfoProvider objects and for wrappers that are not unwrapped;
 * the template writes a non-string brandCode as text.
 */
private fun Bundle.extractGA4AttributesFrom(product: GA4ProductInfoProvider?) {
    if (product != null) {
        try {
            this.putString("commodity_name", product.productName ?: "")
            this.putString("brand_name", product.brandName ?: "")
            this.putString("brand_id", "${product.brandCode ?: ""}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractGA4AttributesFrom", e)
        }
    }
}


/**
 * Logs one ShoppingCart_DeleteAllClick event for the whole cart. A null cart or a null prodList
 * returns with no event; an empty prodList still logs, with empty lists and the cart quantity.
 */
fun trackDeleteAllCartForChinaApp(cart: Cart.CartModel?) {
    try {
        val prodList = cart?.prodList ?: return
        val bundle = Bundle()
        val application = GlobalContext.get().get<Application>()
        val commodityIdList = arrayListOf<String>()
        val commodityNameList = arrayListOf<String>()
        var quantity :Int
        val brandIdList = arrayListOf<String>()
        val brandNameList = arrayListOf<String>()
        // Null items add empty strings instead of being skipped, so index i in every list refers
        // to the same product.
        for (item in prodList) {
            commodityIdList.add(item?.pid ?: "")
            commodityNameList.add(item?.prodName ?: "")
            brandNameList.add(item?.brandName ?: "")
        }
        bundle.putStringArrayList("commodity_id_list", commodityIdList)
        bundle.putStringArrayList("commodity_name_list", commodityNameList)
        // prodQty is text, and toIntOrNull gives 0 for null or non-integer text: "3" gives 3, but
        // "3.0" or "" gives 0.
        quantity = (cart.prodQty)?.toIntOrNull()?:0
        bundle.putInt("commodity_quantity", quantity)
        bundle.putStringArrayList("brand_id_list", brandIdList)
        bundle.putStringArrayList("brand_name_list", brandNameList)

        AnalyticsUtil.getInstance()
            .logSensorDataEvent("ShoppingCart_DeleteAllClick", bundle, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackDeleteAllCartForChinaApp", e)
        }
    }
}

/**
 * Reports only the first product of the list as ShoppingCart_DeleteClick; getOrNull makes a null
 * or empty list return with no event.
 */
fun trackDeleteProductOfCart(prodList: List<Cart.CartModel.Prod>?) {
        try {
            val cartModel = prodList?.getOrNull(0) ?: return

            val bundle = Bundle()
            bundle.putString("commodity_id", cartModel.pid ?: "")
            bundle.putString("commodity_name", cartModel.prodName ?: "")
            bundle.putString("brand_name", cartModel.brandName ?: "")
            //没有brand_id
            bundle.putString("brand_id", "")
            // The quantity is sent as an Int here, parsed with the same fallback to 0.
            bundle.putInt("commodity_quantity",(cartModel.prodQty)?.toIntOrNull()?:0)

            val application = GlobalContext.get().get<Application>()

            AnalyticsUtil.getInstance()
                .logSensorDataEvent("ShoppingCart_DeleteClick", bundle, application)
        } catch (t: Throwable) {
            try {
                Timber.d("SD exception: ${t.message}")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("trackDeleteProductOfCart", e)
            }
        }
    }

    /**
     * Logs ShoppingCart_ReviseNumberClick when the cart quantity differs between before and after,
     * and describes the first product of prodList.
     */
    fun trackReviseNumber(
        before : Cart.CartModel?,
        after : Cart.CartModel?,
        prodList: List<Cart.CartModel.Prod>?
    ) {
        try {
            val cartModel = prodList?.get(0) ?: return

            // A null cart counts as an empty quantity, so null on both sides or equal strings skip
            // the event; the check compares raw text, so "02" and "2" still pass it.
            val oldProdQty = before?.prodQty ?: ""
            val newProdQty = after?.prodQty ?: ""
            if(oldProdQty==newProdQty){
                return
            }
            val bundle = Bundle()

            bundle.putString("commodity_id", cartModel.pid ?: "")
            bundle.putString("commodity_name", cartModel.prodName ?: "")
            bundle.putString("brand_name", cartModel.brandName ?: "")
            //没有brand_id
            bundle.putString("brand_id", "")
            // Unlike the delete trackers, this sends the product's prodQty as raw text, not the
            // cart totals compared below.
            bundle.putString("commodity_quantity",cartModel.prodQty ?: "")
            // quantities are numeric strings, so compare them as numbers when possible
            val oldQty = oldProdQty.toIntOrNull()
            val newQty = newProdQty.toIntOrNull()
            // The numeric comparison avoids text order. Going from "10" to "9" gives 10 > 9, so
            // the result is decrease, whereas comparing the strings would put "10" before "9" and
            // report increase. If either side is not an integer, string order is used, so "" to
            // "2" gives increase.
            val comparison = if (oldQty != null && newQty != null) oldQty.compareTo(newQty) else oldProdQty.compareTo(newProdQty)
            // A comparison of 0 can still happen here, as with "02" and "2"; then no
            // operation_type key is added, but the event is still logged.
            if(comparison>0){
                bundle.putString("operation_type","decrease")
            }
            if(comparison<0){
                bundle.putString("operation_type","increase")
            }

            val application = GlobalContext.get().get<Application>()

            AnalyticsUtil.getInstance()
                .logSensorDataEvent("ShoppingCart_ReviseNumberClick", bundle, application)
        } catch (t: Throwable) {
            try {
                Timber.d("SD exception: ${t.message}")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("trackReviseNumber", e)
            }
        }
    }

/**
 * Sends the coupon code and name, each empty when null, as ShoppingCart_DiscountCode.
 */
fun trackCoupon(couponCode: String?, couponName: String?) {

    try {

        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle()
        bundle.putString("coupon_id", couponCode ?: "")
        bundle.putString("coupon_name", couponName ?: "")
        AnalyticsUtil.getInstance()
            .logSensorDataEvent("ShoppingCart_DiscountCode", bundle, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCoupon", e)
        }
    }
}


/**
 * Availability is sent as the text available or unavailable, under an event named the same as the
 * key; trackShoppingCartShippingMethod sends that key as a Boolean instead.
 */
fun trackShippingMethod(name: String?, available: Boolean) {

    try {
        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle()
        bundle.putString("shipping_method_name", name ?: "")
        bundle.putString(
            "shipping_method_availability",
            if (available) "available" else "unavailable"
        )
        AnalyticsUtil.getInstance()
            .logSensorDataEvent("shipping_method_availability", bundle, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackShippingMethod", e)
        }
    }
}

/**
 * Logs CheckoutButtonClick with an empty bundle.
 */
fun trackCheckout() {

    try {
        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle()
        AnalyticsUtil.getInstance()
            .logSensorDataEvent("CheckoutButtonClick", bundle, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCheckout", e)
        }
    }
}

/**
 * Logs a SubmitOrder summary built from the current LiveData values of both view models, after one
 * SubmitOrderDetail event per cart product. If either view model is null, the function returns
 * before any event.
 */
fun trackSubmitOrder(
    cartViewModel: CartViewModel?,
    orderReviewModel: OrderReviewViewModelR?,
    orderNumber: String?
) {

    cartViewModel ?: return
    orderReviewModel ?: return

    try {
        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle()
        // These are snapshots of whatever the LiveData hold now; if nothing has been posted yet,
        // the values are null and the amounts below fall back to 0.0.
        val data = orderReviewModel.orderLiveData.value?.orderSummary?.data


        val cart = cartViewModel.cartLiveData.value?.cart?.cart

        val num = (cartViewModel.cartLiveData.value?.cart?.cart?.prodQty)?.toIntOrNull() ?: 0
        bundle.putInt("commodity_quantity", num)
        bundle.putDouble("order_amount", data?.subtotal?.getDoublePrice() ?: 0.0)
        // coupon_id is added only when a coupon code exists; otherwise the key is absent rather
        // than empty.
        cart?.orderDiscount?.couponCode?.let {
            bundle.putString("coupon_id", it)
        }

        // Detail events are logged inside this loop, before the summary. Each one catches its own
        // errors, so one bad item does not stop the rest or the summary.
        for (item in (cart?.prodList ?: arrayListOf())) {
            trackSubmitOrderDetail(orderNumber, item)
        }

        bundle.putDouble("transportation_costs", cart?.shippingCost?.getDoublePrice() ?: 0.0)
        // fee_tariff_costs is filled from the summary's shippingDiscount field here, while
        // trackPayOrder fills the same key from the receipt's tax.
        bundle.putDouble("fee_tariff_costs", data?.shippingDiscount?.getDoublePrice() ?: 0.0)
        bundle.putDouble("discount_amount", data?.discountTotal?.getDoublePrice() ?: 0.0)
        bundle.putDouble("order_actual_amount",data?.total?.getDoublePrice() ?: 0.0)
        bundle.putString("order_id", orderNumber.orEmpty())

        var paymentMethodName = ""
        // Matching ignores case and alipay is tested first, so a name containing both words maps
        // to alipay. Any other name maps to credit_cart, and a null name leaves the value empty.
        orderReviewModel.orderLiveData.value?.paymentMethod?.data?.name?.let {
            if (it.contains("alipay", true)) {
                paymentMethodName = "alipay"
            } else if (it.contains("wechat", true)) {
                paymentMethodName = "wechat"
            }else{
                paymentMethodName = "credit_cart"
            }
        }

        bundle.putString("payment_method", paymentMethodName)

        AnalyticsUtil.getInstance()
            .logSensorDataEvent("SubmitOrder", bundle, application)

    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackSubmitOrder", e)
        }
    }
}

/**
 * Logs one event per cart product, tagged with the same order id the summary carries; a null
 * product returns with no event.
 */
fun trackSubmitOrderDetail(orderNumber: String?, product: Cart.CartModel.Prod?) {
    product ?: return

    try {
        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle()
        bundle.putString("commodity_id", product.pid ?: "")
        bundle.putDouble(
            "commodity_original_price",
            product.originalPrice?.getDoublePrice() ?: 0.0
        )
        bundle.putString("commodity_name", product.prodName ?: "")
        bundle.putInt(
            "commodity_quantity",
            (product.prodQty)?.toIntOrNull() ?: 0
        )
        bundle.putString("brand_id", "")
        bundle.putString("brand_name", product.brandName ?: "")
        bundle.putString("order_id", orderNumber ?: "")

        AnalyticsUtil.getInstance().logSensorDataEvent("SubmitOrderDetail", bundle, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackSubmitOrderDetail", e)
        }
    }
}

/**
 * Logs ShippingAddress with no properties.
 */
fun trackShippingAddress() {

    try {
        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle()
        AnalyticsUtil.getInstance().logSensorDataEvent("ShippingAddress", bundle, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackShippingAddress", e)
        }
    }
}

/**
 * Logs RecipientIDcard with no properties.
 */
fun trackRecipientIDCard() {

    try {
        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle()
        AnalyticsUtil.getInstance().logSensorDataEvent("RecipientIDcard", bundle, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackRecipientIDCard", e)
        }
    }
}

/**
 * Logs one PayOrdeDetail event per receipt line item, then a PayOrder summary whose
 * commodity_quantity is the sum of the line quantities. A null receipt returns before any event.
 */
fun trackPayOrder(receiptInfo: ReceiptInfo?) {
    receiptInfo ?: return

    try {
        val orderNumber = receiptInfo.orderNumber ?: ""
        val lineItems: List<com.melvovan.mobile.core.models.legacy.checkout.LineItem> =
            receiptInfo.lineItems ?: listOf()
        var commodityQuantity = 0

        for (item in lineItems) {
            // Quantities that do not parse count as 0, so "2", "x" and "1" sum to 3.
            commodityQuantity += (item.quantity).toIntOrNull() ?: 0
            trackPayOrderDetail(orderNumber, item)
        }

        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle()
        bundle.putString("order_id", orderNumber)
        bundle.putDouble(
            "transportation_costs",
            receiptInfo.shippingAdjustedTotal?.getDoublePrice() ?: 0.0
        )
        bundle.putDouble("order_amount", receiptInfo.subTotal?.getDoublePrice() ?: 0.0)
        bundle.putDouble("order_actual_amount", receiptInfo.orderTotal?.getDoublePrice() ?: 0.0)
        bundle.putDouble("discount_amount", receiptInfo.discountTotal?.getDoublePrice() ?: 0.0)
        bundle.putDouble("fee_tariff_costs", receiptInfo.tax?.getDoublePrice() ?: 0.0)
        bundle.putInt("commodity_quantity", commodityQuantity)
        // The coupon fields are always sent, as empty strings.
        bundle.putString("coupon_id", "")
        bundle.putString("coupon_name", "")
        AnalyticsUtil.getInstance().logSensorDataEvent("PayOrder", bundle, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackPayOrder", e)
        }
    }
}

/**
 * Per-item payment event: the original price comes from the line item's price, and both brand keys
 * are empty.
 */
fun trackPayOrderDetail(
    orderId: String?,
    product: com.melvovan.mobile.core.models.legacy.checkout.LineItem?
) {
    product ?: return

    try {
        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle()
        bundle.putString("order_id", orderId ?: "")
        bundle.putInt("commodity_quantity", product.quantity.toIntOrNull() ?: 0)
        bundle.putString("commodity_id", product.pid ?: "")
        bundle.putString("commodity_name", product.prodName ?: "")
        bundle.putDouble("commodity_original_price", product.price?.getDoublePrice() ?: 0.0)
        bundle.putString("brand_id", "")
        bundle.putString("brand_name", "")

        AnalyticsUtil.getInstance().logSensorDataEvent("PayOrdeDetail", bundle, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackPayOrderDetail", e)
        }
    }
}

/**
 * operation_type carries the name of the given option, or an empty string when it is null.
 */
fun trackCompleteOrderClick(optional: CompleteOrderOptional?) {

    try {
        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle()
        bundle.putString("operation_type", optional?.name ?: "")
        AnalyticsUtil.getInstance()
            .logSensorDataEvent("CompleteOrderClick", bundle, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCompleteOrderClick", e)
        }
    }
}

/**
 * Unlike trackShippingMethod, availability is put as a Boolean under the same key, in the
 * ShoppingCart_ShippingMethod event.
 */
fun trackShoppingCartShippingMethod(method: String?, isAvailable: Boolean) {
    try {
        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle()
        bundle.putString("shipping_method_name", method ?: "")
        bundle.putBoolean("shipping_method_availability", isAvailable)

        AnalyticsUtil.getInstance().logSensorDataEvent("ShoppingCart_ShippingMethod", bundle, application)
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackShoppingCartShippingMethod", e)
        }
    }
}
