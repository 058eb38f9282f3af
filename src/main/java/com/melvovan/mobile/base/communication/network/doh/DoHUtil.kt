/*
 * Constants for DoH resolution: the flag key, a JSON config, a qualifier name and the seed country
 * codes.
 */
package com.melvovan.mobile.base.communication.network.doh

object DoHUtil {

    const val ANDROID_DOH_DOMAIN_FLAG = "android_doh_domain"

    /**
     * JSON in the `DoHDomainModel` shape: IT and MY entries with listed hosts only, no
     * `enableAll`.
     */
    const val ANDROID_DOH_DOMAIN_DEFAULT = "{\"data\":[{\"code\":\"IT\",\"domains\":[\"checkout12.shop.example\",\"checkout.shop.example\",\"catalog1.app.shop.example\",\"catalog.app.shop.example\",\"pal1.app.shop.example\",\"pal.app.shop.example\"]},{\"code\":\"MY\",\"domains\":[\"ml.shop.example\"]}]}"
    const val QUALIFIER_NAME_DOH_BOOTSTRAP = "doh-bootstrap"

    const val ITALY_COUNTRY_CODE = "IT"
    const val MALAYSIA_COUNTRY_CODE = "MY"
    const val INDONESIA_COUNTRY_CODE = "ID"
    const val RUSSIA_COUNTRY_CODE = "RU"
    const val THAILAND_COUNTRY_CODE = "TH"
}
