@file:JvmName("OrderStatusCardKt")

package com.melvovan.mobile.product.home.models.data

/**
 * Returns true if the card has at least one non-blank text field to render
 * (status or status description).
 */
fun OrderStatusCard.hasRenderableContent(): Boolean =
    !orderStatus?.text.isNullOrBlank() ||
        !orderStatusDescription?.text.isNullOrBlank()
