/*
 * Adds a companion factory to PPSStateMachine that returns null when enablePPS() is false.
 * Otherwise it returns a new IHBPPSStateMachine for a null or blank page name, or the
 * PPSMachineStore lookup for that name.
 */
package com.melvovan.mobile.track

import com.melvovan.mobile.commons.utils.legacy.enablePPS
import com.melvovan.mobile.tracking.perf.IHBPPSStateMachine
import com.melvovan.mobile.tracking.perf.PPSMachineStore
import com.melvovan.mobile.tracking.perf.PPSStateMachine

fun PPSStateMachine.Companion.fetchInstance(pageName: String? = null): PPSStateMachine? {
    return if (enablePPS()) {
        if (pageName.isNullOrBlank()) {
            IHBPPSStateMachine()
        } else {
            PPSMachineStore.find(pageName)
        }
    } else {
        null
    }
}
