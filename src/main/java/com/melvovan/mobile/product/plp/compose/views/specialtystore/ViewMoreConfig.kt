package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Configuration for the "View More" element of a section.
 *
 * @param url Link target; [hasViewAllUrl] is false when it is null or blank.
 * @param text Display label.
 */
data class ViewMoreConfig(
    val url: String?,
    val text: String
) {
    /**
     * Computed on every read from url, so it is not part of equals or hashCode.
     */
    val hasViewAllUrl: Boolean
        get() = try {
            !url.isNullOrBlank()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(
                "getHasViewAllUrl",
                exception,
                "Product"
            )
            // If the check throws, the element is treated as having no link.
            false
        }
}
