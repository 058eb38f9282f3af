package com.melvovan.mobile.i18n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.intl.Locale

/**
 * Resolves a translatable string against the current [LocalCmsStringResolver].
 *
 * The returned string is `remember`-keyed on the key, resolver instance,
 * key overrides and active locale, so text updates whenever any of those
 * change.
 */
@Composable
fun cmsString(key: CmsKey): String {
    val resolver = LocalCmsStringResolver.current
    val overrides = LocalCmsKeyOverrides.current
    val locale = Locale.current.toLanguageTag()
    // The language tag is a key, so switching locale re-resolves even when resolver and overrides
    // are unchanged.
    return remember(key, resolver, overrides, locale) {
        resolveCmsString(key, resolver, overrides, locale, CmsLog::warn)
    }
}

/**
 * Resolves [key] after applying [overrides]. Calls [warn] whenever a
 * provided resolver returned null or a blank string and the result fell
 * back to the key's own fallback (or the raw key).
 */
internal fun resolveCmsString(
    key: CmsKey,
    resolver: CmsStringResolver?,
    overrides: Map<String, CmsKey>,
    language: String,
    warn: (String) -> Unit,
): String {
    // Overrides are looked up once by the original key and not chained, so an override pointing at
    // another overridden key is not followed again.
    val key = overrides[key.key] ?: key
    val resolved = resolver?.resolve(key.key)
    if (!resolved.isNullOrBlank()) return resolved

    // A blank fallback counts as absent, so the raw key is shown rather than empty text.
    val used = key.fallback?.takeIf { it.isNotBlank() } ?: key.key
    // Without a resolver, falling back is expected and logs nothing.
    if (resolver != null) {
        val reason = if (resolved == null) "returned null" else "returned a blank string"
        val fallbackDescription =
            if (used == key.key) {
                "the raw key"
            } else {
                "the fallback \"$used\""
            }
        warn("CMS key ${key.key} ($language): resolver $reason, showing $fallbackDescription")
    }
    return used
}
