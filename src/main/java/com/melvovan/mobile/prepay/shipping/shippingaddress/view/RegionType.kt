/*
 * Names three kinds of region: country, state and city.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

enum class RegionType {
    COUNTRY,
    STATE,
    CITY,
}
