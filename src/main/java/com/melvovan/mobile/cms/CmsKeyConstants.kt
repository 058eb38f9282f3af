/*
 * Builds one GraphQL query with an aliased translation field per entry; for example, a to k gives
 * {a:translation (key:"k")}, and empty input gives null.
 */
package com.melvovan.mobile.cms

class CmsKeyConstants {
    companion object {
        fun getGraphqlCmsQueryString(cmsKeys: Map<String, String>): String? {
            if (cmsKeys.isEmpty()) return null

            val pairs = cmsKeys.entries.map { (alias, key) ->
                "$alias:translation (key:\"$key\")"
            }.joinToString(separator = ",")

            return "{$pairs}"
        }
    }
}
