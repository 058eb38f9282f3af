/*
 * Adds compose extensions that turn predefined or customized event objects into an SdEvent.
 * Predefined events go through the SimonDataCollector singleton. Customized events are wrapped as
 * SdCustom with an SdCustomProperty and then composed. Either path reports a thrown exception and
 * returns null.
 */
package com.melvovan.mobile.commons.simondata

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.simondata.model.SdEvent
import com.melvovan.mobile.commons.simondata.model.events.customized.SdCustom
import com.melvovan.mobile.commons.simondata.model.properties.SdCustomProperty

/**
 * Composes predefined Simon Data events.
 *
 * @return The composed event.
 */
fun SdComposable.compose(): SdEvent? {
    return try {
        SimonDataCollector.instance.compose(eventType = eventType, properties = properties)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("compose", e, "Commons")
        // Null means composition failed and the failure has already been reported, so callers
        // should skip sending.
        null
    }
}

/**
 * Composes customized Simon Data events.
 *
 * @return The composed event.
 */
fun SdCustomizable.compose(): SdEvent? {
    return try {
        // requiresIdentity is not passed into SdCustomProperty here.
        SdCustom(SdCustomProperty(eventName, properties = properties)).compose()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("compose", e, "Commons")
        null
    }
}
