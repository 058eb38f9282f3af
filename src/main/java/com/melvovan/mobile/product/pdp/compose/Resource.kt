/*
 * Maps CMS keys to Android string resources by turning dashes into underscores, lowercasing with a
 * fixed locale and looking the result up as a "string" identifier. The composable overloads fall
 * back to the raw key. The Context version returns null only when something throws.
 */
package com.melvovan.mobile.product.pdp.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.formatArgs

@Composable
fun stringFromCmsKey(key: String): String {
    val context = LocalContext.current
    // The inner return exits early with the key itself, so stringResource runs only for a found
    // id.
    return stringResource(context.findResId(key) ?: return key)
}

@Composable
fun stringFromCmsKey(key: String, args: Array<Any>): String {

    // An unresolved key is itself formatted with args.
    return stringFromCmsKey(key).formatArgs(*args)
}

// CMS keys use dashes, string resource names use underscores
internal fun Context.findResId(key: String): Int? = try {
    // getIdentifier returns 0 when nothing matches, and 0 is mapped to null below.
    runCatching {
        resources.getIdentifier(
            key.replace("-", "_").toLowerCase(Locale("en-US")),
            "string",
            packageName
        )
    }.getOrNull()?.let { if (it > 0) it else null }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("findResId", e, "Product")
    null
}

internal fun Context.stringFromCmsKey(key: String): String? = try {
    findResId(key)?.let { getString(it) } ?: key
} catch (e: Exception) {
    HandleExceptionUtils.handleException("stringFromCmsKey", e, "Product")
    null
}
