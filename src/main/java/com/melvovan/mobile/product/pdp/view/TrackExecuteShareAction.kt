/*
 * Share callback that records the execute-share event and ignores the shared link.
 */
package com.melvovan.mobile.product.pdp.view

import com.melvovan.mobile.product.track.MelvovanTrackingManger

internal val TrackExecuteShareAction = { sharedLink: String -> MelvovanTrackingManger.trackExecuteShareEvent() }
