@file:JvmName("CmsKeyRepoKt")

package com.melvovan.mobile.prepay.carticl.domain

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Resolves a string from the CMS data map or falls back to the given string resource
 * when the CMS value is missing or blank. Returns null if resolving fails.
 */
fun Map<String, String>?.getCmsString(context: Context, key: String, fallbackRes: Int): String? = try {
    // A blank CMS value counts as missing, so an empty label from the CMS falls back to the
    // resource.
    this?.get(key)?.takeIf { it.isNotBlank() }
        ?: context.getString(fallbackRes)
} catch (e: Exception) {
    // Only getString can throw here, for example on an unknown resource id; the error is reported
    // and null is returned.
    HandleExceptionUtils.handleException("getCmsString", e, "Checkout")
    null
}

/** Composable variant: CMS value if present and not blank, otherwise the string resource. */
@Composable
fun Map<String, String>?.getCmsString(key: String, fallbackRes: Int): String =
    this?.get(key)?.takeIf { it.isNotBlank() } ?: stringResource(fallbackRes)
