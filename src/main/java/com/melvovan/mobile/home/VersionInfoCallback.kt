/*
 * Shows the version-info dialog with the response text when the version request succeeds and has a
 * body.
 */
package com.melvovan.mobile.home

import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import java.io.IOException

class VersionInfoCallback(
    private val activity: HomeActivity,
) : BaseCallback<ResponseBody>(activity) {
    override fun onResponse(
        call: Call<ResponseBody?>,
        response: Response<ResponseBody?>,
    ) {
        super.onResponse(call, response)
        if (response.isSuccessful && response.body() != null) {
            try {
                // string() reads the whole body once; an IOException while reading is logged
                // through Timber, and no dialog appears.
                val value: String = response.body()!!.string()
                activity.showCustomDialogVersionInfo(value)
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
    }
}
