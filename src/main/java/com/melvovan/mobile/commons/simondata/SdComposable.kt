package com.melvovan.mobile.commons.simondata

import com.melvovan.mobile.commons.simondata.model.properties.SdProperty

/**
 * Interface for composable events.
 *
 * @property eventType The event type.
 * @property properties The event properties.
 */
interface SdComposable {
    /**
     * Passed unchanged to SimonDataCollector.compose as the event type.
     */
    val eventType: String
    val properties: SdProperty
}
