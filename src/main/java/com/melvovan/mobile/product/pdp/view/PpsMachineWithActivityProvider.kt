/*
 * Lambda that fetches the PPSStateMachine instance for the "pdp_with_activity" key on every
 * invocation.
 */
package com.melvovan.mobile.product.pdp.view

import com.melvovan.mobile.track.fetchInstance
import com.melvovan.mobile.tracking.perf.PPSStateMachine

internal val PpsMachineWithActivityProvider = {
     PPSStateMachine.fetchInstance("pdp_with_activity")
}
