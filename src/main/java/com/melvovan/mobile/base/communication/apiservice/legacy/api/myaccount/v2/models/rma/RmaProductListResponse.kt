/*
 * Wraps the product list found under the JSON key prodList, which defaults to null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma

import com.fasterxml.jackson.annotation.JsonProperty

data class RmaProductListResponse(
  @field:JsonProperty("prodList") val prodList: List<ProdListItem>? = null,
)
