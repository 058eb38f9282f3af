package com.melvovan.mobile.commons.utils

/**
 * One city or state of the catalog's shipping lists (keyed by country code): the id, the code the
 * address form sends, the name and the label shown to the user, and the country it belongs to.
 * Every field may be missing in the response, so all default to null.
 */
data class CityItem(
    val id: Int? = null,
    val code: String? = null,
    val name: String? = null,
    val label: String? = null,
    val countryCode: String? = null,
)
