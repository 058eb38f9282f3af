/*
 * Builds the GraphQL query string that CmsDataSource sends to fetch CMS translations, with one
 * aliased translation field per key.
 */
package com.melvovan.mobile.myaccount.cms

import com.melvovan.aop.plugin.HandleExceptionUtils

class CmsKeyConstants {
    companion object {
        fun getGraphqlCmsQueryString(cmsKeys: Map<String, String?>): String? {
            return runCatching {
                // This return leaves the whole function, so an empty map yields null and no query
                // is sent.
                if (cmsKeys.isEmpty()) return null
                val queryBuilder = buildString {
                    append("{")
                    cmsKeys.entries.forEach { entry ->
                        entry.key.let { key ->
                            val value = entry.value
                            append("$key:translation (key:\"$value\")")
                            append(",")
                        }

                    }
                }
                buildString {
                    // Drops the trailing comma, so keys a to "x" and b to "y" give {a:translation
                    // (key:"x"),b:translation (key:"y")}.
                    append(queryBuilder.dropLast(1))
                    append("}")
                }
            }.getOrElse {
                HandleExceptionUtils.handleException("getGraphqlCmsQueryString", it, "MyAccount")
                null
            }

        }
    }
}
