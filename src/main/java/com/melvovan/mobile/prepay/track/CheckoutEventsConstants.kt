/*
 * Optimizely event tag keys, exposed to Java through the CheckoutEventsKt class.
 */
@file:JvmName("CheckoutEventsKt")

package com.melvovan.mobile.prepay.track

const val OPTIMIZELY_TAG_REVENUE = "revenue"
const val OPTIMIZELY_TAG_VALUE = "value"
