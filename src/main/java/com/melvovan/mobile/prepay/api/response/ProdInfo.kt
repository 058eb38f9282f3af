/*
 * Holds one product's id with its list and current price text, all nullable.
 */
package com.melvovan.mobile.prepay.api.response

import androidx.annotation.Keep

@Keep
data class ProdInfo(val pid: Int?, val listPrice: String?, val price: String?)
