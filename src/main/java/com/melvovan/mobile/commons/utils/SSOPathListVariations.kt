/*
 * Holds the key string "path" for an SSO path list map.
 */
package com.melvovan.mobile.commons.utils

object SSOPathListVariations {
    const val KEY_PATH_LIST = "path"
}
