/*
 * Wraps one optional device type string, null when not given.
 */
package com.melvovan.mobile.commons.simondata.model

data class SdDevice(
        val type: String? = null
)
