package com.melvovan.mobile.commons.utils.legacy

import com.melvovan.aop.plugin.HandleExceptionUtils

interface GA4ProductViewEventSource : GA4ProductInfoProvider {

    /**
     * Stock status for view events, kept alongside the inherited product fields.
     */
    val stockStatusV2: Int?

    override val index: Long?
        get() = kotlin.runCatching {
            super.index
        }.getOrElse {
            HandleExceptionUtils.handleException("getIndex", it, "Commons")
            null
        }

    override val itemGroupId: String?
        get() = kotlin.runCatching {
            super.itemGroupId
        }.getOrElse {
            HandleExceptionUtils.handleException("getItemGroupId", it, "Commons")
            null
        }

    override val itemPrice: Double?
        get() = kotlin.runCatching {
            super.itemPrice
        }.getOrElse {
            HandleExceptionUtils.handleException("getItemPrice", it, "Commons")
            null
        }

}
