/*
 * Declares the single install POST, which Impact.notifyInstall uses to send a click id wrapped in
 * InstallEvent.
 */
package com.melvovan.mobile.commons.impact

import com.melvovan.mobile.commons.impact.model.InstallEvent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface MelvovanService {
    @POST("api/v1/event/install")
    suspend fun notifyInstallEvent(@Body event: InstallEvent): Response<Unit>
}
