/*
 * Declares the two Impact POST endpoints as suspend Retrofit calls. Bodies are nullable because
 * Impact's compose methods return null on failure. Returning Response keeps non-2xx statuses
 * visible instead of throwing.
 */
package com.melvovan.mobile.commons.impact

import com.melvovan.mobile.commons.impact.model.AppInstallRequest
import com.melvovan.mobile.commons.impact.model.AppInstallResponse
import com.melvovan.mobile.commons.impact.model.PageLoadRequest
import com.melvovan.mobile.commons.impact.model.PageLoadResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ImpactService {
    @POST("PageLoad")
    suspend fun pageLoad(
        @Body pageLoad: PageLoadRequest?,
    ): Response<PageLoadResponse>

    @POST("AppInstall")
    suspend fun appInstall(
        @Body appInstallReq: AppInstallRequest?,
    ): Response<AppInstallResponse>
}
