/*
 * Wraps SdRegister data as an SdComposable event whose event type is always the string
 * "registration".
 */
package com.melvovan.mobile.commons.simondata.model.events.predefined

import com.melvovan.mobile.commons.simondata.SdComposable
import com.melvovan.mobile.commons.simondata.model.properties.SdRegister

class SdRegistration(override val properties: SdRegister) : SdComposable {
    override val eventType: String
        get() = "registration"
}
