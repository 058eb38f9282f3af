/*
 * Carries an availability flag, defaulting to false, and an optional message.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models

data class GetLiveChatResponse(val isAvailableToChat:Boolean = false,
                               val message:String?) {
}
