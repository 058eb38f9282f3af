/*
 * Immutable single-integer holder whose data class equality compares only the offset.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

data class RecommendationsAnchor(val offset: Int)
