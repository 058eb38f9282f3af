/*
 * Constant key names for entries in the domain properties assets, looked up with
 * Properties.getProperty by DomainSetting.
 */
package com.melvovan.mobile.base.communication.domain

/**
 * The class has no members of its own. Only its companion constants are used.
 */
class PropertiesKey {
    companion object {
        const val CATALOG = "catalog"
        const val CATALOG_API = "catalogApi"
        const val CAT_API = "catApi"
        const val CHECKOUT_API = "checkoutApi"
        const val CHECKOUT = "checkout"
        const val STR_API = "strApi"
        const val STATIC = "static"
        const val MY_ACCOUNT_API = "myAccountApi"
        const val PAYMENT = "payment"
        const val LL_STORE_CATALOG = "llStoreCatalog"
        const val NEW_CATALOG = "newCatalog"
        const val CATALOG_MELVOVAN = "catalogMelvoVan"
        const val CATALOG_LOVELETTER = "catalogLoveLetter"
        const val COMMS_PREFERENCE = "commsPreference"

        const val PAL_S3 = "palS3"
        const val PAL_API = "palApi"
        const val PAL_CHECKOUT_API = "palCheckoutApi"
        const val PAL_CENTRAL_API = "palCentralApi"

        const val ALTERNATIVE = "alternative"

        const val SUGGESTIONS = "suggestions"
        /**
         * The constant name and its value differ: lookups through ORDERS_ORDER read the key
         * ordersOrderApi, not ordersOrder.
         */
        const val ORDERS_ORDER = "ordersOrderApi"
        const val UGC = "ugc"
        const val SECURE = "secure"

        const val DATA_SCIENCE = "datascience"

        const val DOMAIN_CONFIG = "domainConfig"
    }
}
