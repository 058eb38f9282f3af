/*
 * Region options for one form field, with an optional selection and hint; the field's key decides
 * the region kind.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

import com.melvovan.mobile.prepay.carticl.model.CountryListModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.RegionType

data class CountryCityList(
    val formField: FormField,
    val models: List<CountryListModel>,
    val selectedCode: String? = null,
    val hint: String? = null
) {
    /**
     * The key match ignores case, and any other key falls back to CITY.
     */
    val type: RegionType
        get() = when {
            formField.raw.key.equals("countryCode", true) -> RegionType.COUNTRY
            formField.raw.key.equals("regionName", true) -> RegionType.STATE
            else -> RegionType.CITY
        }

    /**
     * A null title yields an empty string.
     */
    fun getCountryTitle():String{
        return formField.raw.title ?:""
    }
}
