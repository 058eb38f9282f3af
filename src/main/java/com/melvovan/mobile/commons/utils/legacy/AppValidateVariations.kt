/*
 * Holds three string keys for whitelist, blacklist and all-enabled settings.
 */
package com.melvovan.mobile.commons.utils.legacy

object AppValidateVariations {
    const val KEY_WHITE_LIST = "whiteList"
    const val KEY_BLACK_LIST = "blackList"
    const val KEY_ALL_ENABLED = "allEnabled"
}
