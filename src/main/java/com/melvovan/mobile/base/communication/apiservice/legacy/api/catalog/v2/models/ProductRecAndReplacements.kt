/*
 * Pairs an optional product with an optional integer type, read from same-named JSON fields and
 * null when absent.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.mobile.core.models.legacy.ProductJsonModel

data class ProductRecAndReplacements(
    @JsonProperty(value = "recOrReplacementProduct")
    val recOrReplacementProduct: ProductJsonModel? = null,
    @JsonProperty(value = "type")
    val type: Int? = null
)
