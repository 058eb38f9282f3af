/*
 * Wraps SdTransaction data as an SdComposable event; the getter returns the fixed type
 * "complete_transaction" each time it is read.
 */
package com.melvovan.mobile.commons.simondata.model.events.predefined

import com.melvovan.mobile.commons.simondata.SdComposable
import com.melvovan.mobile.commons.simondata.model.properties.SdTransaction

class SdCompleteTransaction(override val properties: SdTransaction) : SdComposable {
    override val eventType: String
        get() = "complete_transaction"
}
