/*
 * Reports the start of a checkout to AppsFlyer as the initiated-checkout event. logCheckoutEvent
 * packs the cart's model into a Bundle under Firebase's ITEMS key and hands it to
 * handleBeginCheckoutEvent. That method reads the entry back and builds the parameter map from
 * whichever of the two cart model types it holds. Both builders fill price, currency and content
 * IDs. The event is sent only with a non-null context and a non-null, non-empty map. Exceptions go
 * to HandleExceptionUtils and stop the event.
 */
package com.melvovan.mobile.commons.utils.tracking

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.getDoublePrice
import com.melvovan.mobile.commons.utils.ProductNumberUtil
import com.melvovan.mobile.commons.utils.legacy.AppsflyerProvider
import com.melvovan.mobile.core.models.legacy.CartModel
import com.melvovan.mobile.prepay.cart.model.Cart

object AppsFlyerBizUtil {
    fun logCheckoutEvent(
        ctx: Context?,
        cart: Cart,
        type: String,
        provider: AppsflyerProvider? = null
    ) {
        try {
            val bundle = Bundle()
            // handleBeginCheckoutEvent reads the items back from this same ITEMS key.
            bundle.putParcelable(FirebaseAnalytics.Param.ITEMS, cart.cart)
            handleBeginCheckoutEvent(ctx, bundle, provider)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logCheckoutEvent", e, "Commons")
        }
    }

    fun handleBeginCheckoutEvent(
        ctx: Context?,
        bundle: Bundle,
        provider: AppsflyerProvider? = null
    ) {
        try {
            val parameters: MutableMap<String, Any?>?
            val parcelable = bundle.getParcelable<Parcelable?>(FirebaseAnalytics.Param.ITEMS)
            // Any other type, or a missing entry, leaves parameters null, so no event is logged.
            if (parcelable is CartModel) {
                parameters = getParameters(parcelable)
            } else if (parcelable is Cart.CartModel) {
                parameters = getUMECartParameters(parcelable)
            } else {
                parameters = null
            }

            // Both builders always put three keys in the map, even when their values are null. A
            // map is therefore empty only if none is built, so in practice only a null map skips
            // the event.
            if (ctx != null && parameters != null && parameters.isNotEmpty()) {
                AppsFlyerLib.getInstance()
                    .logEvent(ctx, AFInAppEventType.INITIATED_CHECKOUT, parameters)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleBeginCheckoutEvent", e, "Commons")
        }
    }

    fun getParameters(data: CartModel): MutableMap<String, Any?>? {
        try {
            val hashMap: MutableMap<String, Any?> = HashMap()
            // The price stays null when orderTotal is null; otherwise getDoublePrice converts it.
            hashMap[AFInAppEventParameterName.PRICE] =
                data.orderTotal?.let { it.getDoublePrice() }
            hashMap[AFInAppEventParameterName.CURRENCY] =
                PreferenceManager.getInstance().currencyCode
            // Every product in the list is reported here, each part number passed through
            // ProductNumberUtil.addHyphen. A null prodList gives a null entry.
            hashMap[AFInAppEventParameterName.CONTENT_ID] =
                data.prodList?.map {
                    ProductNumberUtil.addHyphen(
                        it.pn
                    )
                }?.toList()
            return hashMap
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getParameters", e, "Commons")
        }

        // A null result after a failure makes handleBeginCheckoutEvent skip the event.
        return null
    }

    fun getUMECartParameters(data: Cart.CartModel): MutableMap<String, Any?>? {
        try {
            val hashMap: MutableMap<String, Any?> = HashMap()
            hashMap[AFInAppEventParameterName.PRICE] =
                data.orderTotal?.let { it.getDoublePrice() }
            hashMap[AFInAppEventParameterName.CURRENCY] =
                PreferenceManager.getInstance().currencyCode
            // Only the products selected in the cart are reported
            hashMap[AFInAppEventParameterName.CONTENT_ID] =
                data.prodList?.filter { it?.isSelected == true }?.map { ProductNumberUtil.addHyphen(it?.pn) }?.toList()
            // For example, three products with two selected give a two-item ID list. With none
            // selected the list is empty, but the map still has its three keys, so the event is
            // logged.
            return hashMap
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getUMECartParameters", e, "Commons")
        }

        return null
    }
}
