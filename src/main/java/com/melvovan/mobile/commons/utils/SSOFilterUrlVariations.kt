/*
 * Map keys that eligibleForSSO reads from the remote SSO filter map.
 */
package com.melvovan.mobile.commons.utils

object SSOFilterUrlVariations {
    const val KEY_ALL_ENABLED = "allEnabled"
    const val KEY_BLACK_LIST = "blackList"
    const val KEY_WHITE_LIST = "whiteList"
}
