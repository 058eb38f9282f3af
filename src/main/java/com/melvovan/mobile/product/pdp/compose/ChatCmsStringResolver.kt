package com.melvovan.mobile.product.pdp.compose

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.i18n.CmsStringResolver

/**
 * Wraps [findResId] in a [CmsStringResolver] that resolves a key to its
 * string resource; keys without a matching resource resolve to null.
 */
fun chatCmsStringResolver(context: Context): CmsStringResolver? = try {
    // Any failure while building the resolver is reported and null is returned in place of a
    // resolver.
    context.let { ctx ->
        CmsStringResolver { key ->
            try {
                // A key with no matching resource, or a lookup that throws, yields null instead of
                // a string.
                ctx.findResId(key)?.let { resId -> ctx.getString(resId) }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("chatCmsStringResolver\$lambda\$0", e, "Product")
                null
            }
        }
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("chatCmsStringResolver", e, "Product")
    null
}
