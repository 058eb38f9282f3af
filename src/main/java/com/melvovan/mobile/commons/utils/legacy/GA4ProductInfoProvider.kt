/*
 * Describes product fields read for GA4 events. index, itemGroupId and itemPrice default to null,
 * so implementers may leave them out.
 */
package com.melvovan.mobile.commons.utils.legacy

interface GA4ProductInfoProvider {
    val productName: String?

    val partNumber: String?

    val pid: String?

    val discountedPrice: String?

    val brandCode: String?

    val brandName: String?

    val category: String?

    val quantity: Long?

    val index: Long?
        get() = null

    val itemGroupId: String?
        get() = null

    val itemPrice: Double?
        get() = null
}
