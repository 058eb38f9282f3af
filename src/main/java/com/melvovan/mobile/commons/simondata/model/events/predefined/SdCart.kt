/*
 * Wraps an SdCartProperty list of cart items as an SdComposable event with the fixed type "cart".
 */
package com.melvovan.mobile.commons.simondata.model.events.predefined

import com.melvovan.mobile.commons.simondata.SdComposable
import com.melvovan.mobile.commons.simondata.model.properties.SdCartProperty

class SdCart(override val properties: SdCartProperty) : SdComposable {
    override val eventType: String
        get() = "cart"
}
