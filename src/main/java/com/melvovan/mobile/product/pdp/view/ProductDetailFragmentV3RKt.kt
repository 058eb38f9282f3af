/*
 * Holds two private string constants: a loading-time key and a tag value key.
 */
package com.melvovan.mobile.product.pdp.view

private const val PDP_LOADING_TIME: String = "pdp_loading_time"

private const val OPTIMIZELY_TAG_VALUE: String = "value"
