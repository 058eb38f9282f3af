package com.melvovan.mobile.content.pdp.model.data

import com.melvovan.aop.plugin.HandleExceptionUtils

data class Flag(
    val displayName: String? = null,
    val flag: Int? = null,
    val flagColor: String? = null,
    val fontColor: String? = null,
    val url: String? = null
) {

    /**
     * get the display name (Kotlin callers may also read the displayName property; from Java,
     * getDisplayName() is the property getter)
     * */
    @JvmName("getDisplayNameSafely")
    fun getDisplayName(): String? {
        // On failure this logs under the "Product" tag and returns null, so callers must already
        // handle a missing display name.
        return try {
            displayName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDisplayName", e, "Product")
            null
        }
    }
}
