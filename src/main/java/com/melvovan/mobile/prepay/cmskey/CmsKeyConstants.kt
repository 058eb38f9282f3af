/*
 * Holds the alias-to-CMS-key map and builds a GraphQL query that asks for each key through an
 * aliased translation field. CmsDataSource adds its own entries to getCmsKeys and passes the
 * result to getGraphqlCmsQueryString.
 */
package com.melvovan.mobile.prepay.cmskey

import com.melvovan.aop.plugin.HandleException

import kotlin.text.dropLast

class CmsKeyConstants {
    companion object {
        const val IDS_LBL_GLOBAL_DELIVERY = "IDS_LBL_GLOBAL_DELIVERY"
        const val IDS_LBL_EXPRESS_DELIVERY = "IDS_LBL_EXPRESS_DELIVERY"
        /**
         * The alias uses underscores, while cmsKeys requests it under a key written with a hyphen.
         */
        const val PLACE_ORDER = "IDS_BTN_PLACE_ORDER"
        const val BY_CLICKING_PLACE_ORDER_TOC = "IDS_BY_CLICKING_PLACE_ORDER_TOC"
        const val IDS_TXT_MELATONIN_ATTENTION_MSG = "IDS_TXT_MELATONIN_ATTENTION_MSG"

        // alias to CMS translation key
        private val cmsKeys = mapOf(
            PLACE_ORDER to "IDS_BTN_PLACE-ORDER",
            BY_CLICKING_PLACE_ORDER_TOC to BY_CLICKING_PLACE_ORDER_TOC,
            IDS_LBL_EXPRESS_DELIVERY to IDS_LBL_EXPRESS_DELIVERY,
            IDS_LBL_GLOBAL_DELIVERY to IDS_LBL_GLOBAL_DELIVERY,
            IDS_TXT_MELATONIN_ATTENTION_MSG to IDS_TXT_MELATONIN_ATTENTION_MSG
        )

        @HandleException("Checkout")
        fun getCmsKeys(): Map<String, String> = cmsKeys

        @HandleException("Checkout")
        fun getGraphqlCmsQueryString(cmsKeys: Map<String, String>): String? {
            // Without this check, dropLast would strip the opening brace, and the query would be
            // "}".
            if (cmsKeys.isEmpty()) return null
            val builder = StringBuilder()
            builder.append("{")
            // For example, {"A" to "K1", "B" to "K2"} builds {A:translation
            // (key:"K1"),B:translation (key:"K2"), and the trailing comma is then cut.
            cmsKeys.forEach { (alias, cmsKey) ->
                builder.append("""$alias:translation (key:"$cmsKey")""")
                builder.append(",")
            }

            // remove last comma
            return StringBuilder(builder.dropLast(1)).append("}").toString()
        }
    }
}
