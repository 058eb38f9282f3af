/*
 * Holds the WhatsApp marketing and transactional settings as maps of WhatsAppInfo, and works out
 * from them whether both kinds are on.
 */
package com.melvovan.mobile.postpay.communicationprefs.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.HashMap

data class WhatsApp(
    val marketing: HashMap<String, WhatsAppInfo>?,
    val transactional: HashMap<String, WhatsAppInfo>?
) {
    val isEnableAll: Boolean get() {
        try {
            // True only when the marketing flag under key "0" of the marketing map and the
            // transactional flag under key "0" of the transactional map are both true. A missing
            // map, entry or flag counts as false.
            return marketing?.get("0")?.marketing ?: false && transactional?.get("0")?.transactional ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isEnableAll", e, "com.melvovan.mobile.postpay.communicationprefs.model")
        }
        return false
    }
}
