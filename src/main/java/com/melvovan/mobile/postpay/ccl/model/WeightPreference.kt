/*
 * Names unit systems and weight units as string constants grouped in one object.
 */
package com.melvovan.mobile.postpay.ccl.model

object WeightPreference {
    const val IMPERIAL = "imperial"
    const val METRIC = "metric"
    const val KILOGRAMS = "kilograms"
    const val POUNDS = "pounds"
}
