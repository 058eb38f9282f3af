/*
 * Returns PXManager's HTTP headers when EvreRen is enabled, otherwise a new empty map, so callers
 * always get a non-null map.
 */
package com.melvovan.mobile.commons.utils

import com.melvovan.mobile.commons.utils.legacy.isEvreRenEnabled
import com.evreren.msdk.PXManager

class EvreRenUtil {
    companion object {
        fun httpHeaders(): Map<String, String> {
            if (isEvreRenEnabled())
                return PXManager.httpHeaders()
            else
                return HashMap()
        }
    }


}
