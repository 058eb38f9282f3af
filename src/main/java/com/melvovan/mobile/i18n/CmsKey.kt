package com.melvovan.mobile.i18n

/**
 * A translatable string backed by a CMS key, with an optional fallback.
 *
 * ```
 * val HOME_TITLE = CmsKey("home.title")
 * Text(cmsString(HOME_TITLE))
 * ```
 *
 * The fallback string is used when no [CmsStringResolver] has been provided,
 * or when the resolver returns null or a blank string. When the fallback is
 * null or blank, the raw key is shown instead.
 */
data class CmsKey(
    val key: String,
    val fallback: String? = null,
)
