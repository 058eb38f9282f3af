/*
 * One callback through which a host shows brand header text, possibly null.
 */
package com.melvovan.mobile.product.catalog.legacy.brandkt

interface Brandable {

    fun setBrandsHeader(header: String?)
}
