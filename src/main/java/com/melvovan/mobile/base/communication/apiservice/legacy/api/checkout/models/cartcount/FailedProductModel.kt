/*
 * Describes one product that the cart count reply lists as failed, by pid, name and reason, all
 * nullable.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FailedProductModel(
    val pid: String? = null,
    val prodName: String? = null,
    val reason: String? = null,
)
