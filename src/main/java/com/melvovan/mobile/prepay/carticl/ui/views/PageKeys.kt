/*
 * Gives integer keys to four pages and maps each key to the string resource used as that page's
 * title.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.mobile.prepay.R

object PageKeys {
    const val COUNTRY_LANDING = 1
    const val COUNTRY_LIST = 2
    const val ADDRESS = 3
    const val CITY_LIST = 5

    /**
     * COUNTRY_LANDING and ADDRESS map to the same title resource.
     */
    val pageTitleCmsKey = mapOf(
        COUNTRY_LANDING to R.string.ids_cart_ship_to,
        COUNTRY_LIST to R.string.ids_lbl_country,
        ADDRESS to R.string.ids_cart_ship_to,
        CITY_LIST to R.string.ids_lbl_city,
    )
}
