/*
 * Wraps an SdProduct as an SdComposable event; its type string is "waitlist", with no underscore.
 */
package com.melvovan.mobile.commons.simondata.model.events.predefined

import com.melvovan.mobile.commons.simondata.SdComposable
import com.melvovan.mobile.commons.simondata.model.properties.SdProduct

class SdWaitList(override val properties: SdProduct) : SdComposable {
    override val eventType: String
        get() = "waitlist"
}
