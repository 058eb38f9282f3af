/*
 * Holds nullable filter fields, and Jackson skips unknown JSON properties instead of failing when
 * reading one.
 */
package com.melvovan.mobile.core.models.legacy

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FilterFlag(

    val name: String?,
    val prodQty: Int?,
    val isShippingSaver: Boolean?,
    val queryParam: String?
)
