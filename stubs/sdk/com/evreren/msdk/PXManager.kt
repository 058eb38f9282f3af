// Stand-in for an unavailable SDK: PXManager, the older entry class of the EvreRen bot-defence SDK
// (com.evreren.msdk), is served by no registry and is not in the tree. Only what the app calls:
// the request headers, taken from the EvreRen stand-in (which adds none).
package com.evreren.msdk

import com.evreren.mobile_sdk.EvreRen

object PXManager {

    @JvmStatic
    fun httpHeaders(): Map<String, String> = EvreRen.headersForURLRequest(null) ?: emptyMap()
}
