/*
 * Shared constants: two integer regional type codes and three string keys.
 */
package com.melvovan.mobile.service.myaccount

object RegionalType {

    /**
     * Default value of RegionalModel.regionalType.
     */
    const val REGIONAL_TYPE_CCL = 1
    const val REGIONAL_TYPE_MY_ACCOUNT = 2

    const val REGIONAL_TYPE = "REGIONAL_TYPE"
    const val CUSTOMER_LOCALES_MODEL = "CUSTOMER_LOCALES_MODEL"
    const val IS_FROM_SPLASH = "IS_FROM_SPLASH"
}
