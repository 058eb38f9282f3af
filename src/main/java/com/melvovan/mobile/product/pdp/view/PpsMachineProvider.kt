/*
 * Lambda that fetches a PPSStateMachine through fetchInstance, with no argument, on every
 * invocation.
 */
package com.melvovan.mobile.product.pdp.view

import com.melvovan.mobile.track.fetchInstance
import com.melvovan.mobile.tracking.perf.PPSStateMachine

internal val PpsMachineProvider = {
     PPSStateMachine.fetchInstance()
}
