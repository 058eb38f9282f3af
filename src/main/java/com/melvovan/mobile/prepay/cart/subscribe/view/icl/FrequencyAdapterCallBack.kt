/*
 * Declares a single callback through which an implementer receives one Boolean flag.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view.icl

interface FrequencyAdapterCallBack {
    fun updateFrequency(isUnScribe: Boolean)
}
