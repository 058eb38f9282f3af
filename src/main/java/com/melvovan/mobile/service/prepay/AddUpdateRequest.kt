/*
 * Pairs a pid with a quantity and frequency id; all three may be left null.
 */
package com.melvovan.mobile.service.prepay

data class AddUpdateRequest(
    val pid: Int? = null,
    val qty: Int? = null,
    val frequencyId: String? = null,
)
