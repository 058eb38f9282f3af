/*
 * Reports photo-picker analytics. Each step is logged as a PHOTO_PICKER event whose bundle maps
 * the step name to success or failure, plus an optional message. Caught errors are logged wrapped
 * in PhotoPickerException, with the original as its cause.
 */
package com.melvovan.mobile.commons.utils

import android.os.Bundle
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

object PhotoPickerTracker {

    /**
     * The bundle key for the optional detail text. A null message is still put under this key.
     */
    private const val KEY_MESSAGE = "message"

    const val TRIGGER_CHOOSER = "trigger_chooser"
    const val TRIGGER_SHOOTING = "trigger_shooting"
    const val TRIGGER_PICKING = "trigger_picking"
    const val TRIGGER_CROPPING = "trigger_cropping"

    const val START_CHOOSER = "start_chooser"
    const val START_SHOOTING = "start_shooting"
    const val START_PICKING = "start_picking"
    const val START_CROPPING = "start_cropping"

    const val FINISH_SHOOTING = "finish_shooting"
    const val FINISH_PICKING = "finish_picking"
    const val FINISH_CROPPING = "finish_cropping"


    const val VAL_FAILURE = "failure"
    const val VAL_SUCCESS = "success"

    /**
     * Wrapping keeps the original throwable as the cause while giving every report one common
     * type.
     */
    fun trackError(e: Throwable) {
        AnalyticsUtil.getInstance().logNewRelicException(PhotoPickerException(e))
    }

    fun trackEvent(event: String, value: String, message: String? = null) {
        // Any failure while building or sending the event is swallowed, so tracking cannot throw
        // into PhotoPicker's handlers.
        runCatching {
            AnalyticsUtil.getInstance().apply {
                logNewRelicEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.PHOTO_PICKER)
                        .withBundle(Bundle().apply {
                            // The step name itself is the key, so each event bundle holds a single
                            // step, for example "finish_picking" to "success".
                            putString(event, value)
                            putString(KEY_MESSAGE, message)
                        })
                        .build()
                )
            }
        }
    }
}
