/*
 * Adds a stock status to the product info contract. It also wraps the three defaulted properties
 * in try/catch, so a getter that throws reports the exception and yields null instead.
 */
package com.melvovan.mobile.commons.utils.legacy

import com.melvovan.aop.plugin.HandleExceptionUtils

interface GA4ProductViewEventSource : GA4ProductInfoProvider {

    val stockStatusV2: Int?

    override val index: Long?
        get() = try {
            super.index
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIndex", e, "Commons")
            null
        }

    override val itemGroupId: String?
        get() = try {
            super.itemGroupId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemGroupId", e, "Commons")
            null
        }

    override val itemPrice: Double?
        get() = try {
            super.itemPrice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemPrice", e, "Commons")
            null
        }

}
