/*
 * Shares a message with URL and promo flag, a JSON array, or a folder id.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.json.JSONArray

interface ShareAction {

    fun share(msg: String, shareUrl: String, toUsePromo: Boolean)
    fun share(jsonArray: JSONArray)
    fun share(folderId: String)
}
