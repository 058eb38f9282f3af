package com.melvovan.mobile.i18n

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Resolves a CMS key to its current, translated string.
 *
 * A specific CMS client is plugged in via [LocalCmsStringResolver]. Return
 * null (or blank) to let callers fall back to a key's `fallback`, or to the
 * raw key when a key has no fallback either.
 *
 * [cmsString] is `remember`-keyed on the resolver instance, so a new
 * instance is picked up the next time it's provided.
 */
fun interface CmsStringResolver {
    /**
     * Called during composition inside remember, so it runs on the UI thread and should return
     * quickly.
     */
    fun resolve(key: String): String?
}

/**
 * The [CmsStringResolver] in effect for a composition tree. Null means no
 * resolver has been provided, in which case every key resolves to its
 * fallback, or to the raw key.
 */
val LocalCmsStringResolver = staticCompositionLocalOf<CmsStringResolver?> { null }
