/*
 * Reports a product selection to analytics as a select_item event. selectItem builds the event
 * bundle with list name, list id and country code. It adds a one-element items array holding the
 * bundle from getGA4Item. Both methods catch Exception and log it through HandleExceptionUtils, so
 * a tracking failure is not thrown to the caller.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.orderdetail.model.Product

object GATracker {
    const val LOCATION_NAME = "order summary recommendations"

    /**
     * Logs a select_item event for the given product
     */
    fun selectItem(listName: String, product: Product) {
        try {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                .withBundle(Bundle().apply {
                    putString("item_list_name", listName)
                    // The same listName fills both item_list_name and item_list_id.
                    putString("item_list_id", listName)
                    putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                    // If getGA4Item fails it returns null, and the array then holds a single null
                    // entry.
                    putParcelableArray("items", arrayOf(getGA4Item(product)))
                }).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("selectItem", e, "MyAccount")
        }
    }

    /**
     * Builds one item bundle. quantity defaults to 1, and the index key is added only when an
     * index is passed, so selectItem's call sends no index.
     */
    private fun getGA4Item(product: Product, quantity: Long = 1L, index: Int? = null) =
        try {
            Bundle().apply {
                // The part number passes through removeDash before it is used as item_id.
                putString("item_id", product.partNumber.removeDash())
                putString("item_category", "");
                putString("item_variant", "one-time");
                // A null price is sent as 0.0, so every item carries a numeric price.
                putDouble("price", product.getPrice() ?: 0.0);
                putString("item_category4", product.brandCode);
                putLong("quantity", quantity);
                // The string template would turn a null productId into the text "null".
                putString("item_category5", "${product.productId}");
                index?.let {
                    putString("index", "${it}");
                }
            }
        }  catch (e: Exception) {
            HandleExceptionUtils.handleException("getGA4Item", e, "MyAccount")
            null
        }

}
