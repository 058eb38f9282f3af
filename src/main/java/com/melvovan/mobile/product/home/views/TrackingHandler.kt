/*
 * Exposes a single query for the implementer's page type.
 */
package com.melvovan.mobile.product.home.views

import com.melvovan.mobile.product.home.PageType

interface TrackingHandler {
    fun pageType(): PageType
}
