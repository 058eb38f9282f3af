package com.melvovan.mobile.commons.utils

/**
 * Helpers for the texts that come from the CMS and the string resources, which mark their
 * parameters as "{0}", "{1}" and so on.
 */
class CMSUtils {
    companion object {
        /**
         * Replaces "{0}", "{1}", ... in [template] by [params] in order. A null parameter puts an
         * empty string in its place, and placeholders without a parameter are left as they are.
         * A null template gives an empty string.
         */
        @JvmStatic
        fun parameterReplace(template: String?, vararg params: Any?): String {
            var result = template ?: return ""
            params.forEachIndexed { index, param ->
                result = result.replace("{$index}", param?.toString() ?: "")
            }
            return result
        }
    }
}
