/*
 * Holds a page-load tracking event whose toString turns the event, including its nested
 * parameters, into JSON with Gson.
 */
package com.melvovan.h5engine.model.tracking

import com.google.gson.Gson

data class LoadingDurationEvent(
    val eventName: String = "h5_load_finish",
    val eventParams: Parameter
) {

    override fun toString(): String {
        return Gson().toJson(this)
    }

    data class Parameter(
        val ih_duration: Float,
        val ih_h5_url: String,
        val ih_deviceid: String
    )
}
