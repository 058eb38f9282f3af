package com.melvovan.mobile.commons.simondata.model.events.customized

import com.melvovan.mobile.commons.simondata.SdComposable
import com.melvovan.mobile.commons.simondata.model.SdEventType
import com.melvovan.mobile.commons.simondata.model.properties.SdCustomProperty

/**
 * The predefined "custom" event that carries a customized event (SdCustomizable) to the collector.
 */
class SdCustom(override val properties: SdCustomProperty) : SdComposable {
    override val eventType: String
        get() = SdEventType.CUSTOM
}
