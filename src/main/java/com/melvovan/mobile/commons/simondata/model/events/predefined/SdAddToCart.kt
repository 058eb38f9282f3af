/*
 * Wraps an SdProduct as an SdComposable event whose event type is always the string "add_to_cart".
 */
package com.melvovan.mobile.commons.simondata.model.events.predefined

import com.melvovan.mobile.commons.simondata.SdComposable
import com.melvovan.mobile.commons.simondata.model.properties.SdProduct

class SdAddToCart(override val properties: SdProduct) : SdComposable {
    override val eventType: String
        get() = "add_to_cart"
}
