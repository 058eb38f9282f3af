/*
 * Exposes an underlying product object of any type, possibly null.
 */
package com.melvovan.mobile.commons.utils.legacy

interface GA4WrappedProductModel {

    val rawProduct: Any?

}
