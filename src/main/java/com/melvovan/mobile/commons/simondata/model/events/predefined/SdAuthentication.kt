/*
 * Wraps SdAuth data as an SdComposable event, reporting the fixed event type "authentication" on
 * every read.
 */
package com.melvovan.mobile.commons.simondata.model.events.predefined

import com.melvovan.mobile.commons.simondata.SdComposable
import com.melvovan.mobile.commons.simondata.model.properties.SdAuth

class SdAuthentication(override val properties: SdAuth) : SdComposable {
    override val eventType: String
        get() = "authentication"
}
