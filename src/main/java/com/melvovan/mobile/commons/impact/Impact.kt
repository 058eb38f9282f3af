package com.melvovan.mobile.commons.impact

import android.os.Build
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.impact.ImpactConstants.AppName
import com.melvovan.mobile.commons.impact.ImpactConstants.AppPackage
import com.melvovan.mobile.commons.impact.ImpactConstants.CampaignId
import com.melvovan.mobile.commons.impact.ImpactConstants.DATE
import com.melvovan.mobile.commons.impact.ImpactConstants.DeviceOs
import com.melvovan.mobile.commons.impact.ImpactConstants.ImpactAppId
import com.melvovan.mobile.commons.impact.model.AppInstallRequest
import com.melvovan.mobile.commons.impact.model.AppInstallResponse
import com.melvovan.mobile.commons.impact.model.InstallEvent
import com.melvovan.mobile.commons.impact.model.PageLoadRequest
import com.melvovan.mobile.commons.impact.model.PageLoadResponse
import com.melvovan.mobile.commons.network.ClientPresetting
import com.melvovan.mobile.commons.network.launchRequest
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import retrofit2.Response

class Impact private constructor() : KoinComponent {
    companion object {
        val instance: Impact? = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder: Impact? = Impact()
    }

    /**
     * Reports a page load, with an optional deeplink. Each call without a scope builds a new
     * Main-dispatcher scope, which nothing here cancels. Results and failures go only to the
     * callbacks.
     */
    fun callPageLoad(deeplink: String? = null, scope: CoroutineScope = CoroutineScope(Dispatchers.Main), onError: (Throwable) -> Unit, onSuccess: (Response<PageLoadResponse>) -> Unit) {
        scope.launchRequest(onSuccess = onSuccess, onError = onError, request = {
            RetrofitFactory.impactService.pageLoad(composePageLoad(deeplink))
        })
    }

    /**
     * Reports an app install to Impact using only campaign, app id and date.
     */
    fun callAppInstall(scope: CoroutineScope = CoroutineScope(Dispatchers.Main), onError: (Throwable) -> Unit, onSuccess: (Response<AppInstallResponse>) -> Unit) {
        scope.launchRequest(onSuccess = onSuccess, onError = onError, request = {
            RetrofitFactory.impactService.appInstall(composeAppInstall())
        })
    }

    /**
     * Sends the click id to the melvoVan install endpoint, not to Impact.
     */
    fun notifyInstall(clickId: String, scope: CoroutineScope = CoroutineScope(Dispatchers.Main), onError: (Throwable) -> Unit, onSuccess: (Response<Unit>) -> Unit) {
        scope.launchRequest(onSuccess = onSuccess, onError = onError, request = {
            RetrofitFactory.melvovanService.notifyInstallEvent(InstallEvent(clickId))
        })
    }

    /**
     * Returns null instead of throwing, so building the request never breaks the caller. The
     * failure is reported under the "Commons" tag.
     */
    private fun composePageLoad(deeplink: String?): PageLoadRequest? {
        return try {
            PageLoadRequest(
                    campaignId = CampaignId,
                    deeplinkUrl = deeplink,
                    impactAppId = ImpactAppId,
                    installId = ClientPresetting.clientInfo?.deviceId.toString(),
                    date = DATE,
                    appName = AppName,
                    bundleId = AppPackage,
                    appVer = ClientPresetting.clientInfo?.versionName,
                    deviceModel = Build.MANUFACTURER,
                    deviceVersion = Build.MODEL,
                    deviceOs = DeviceOs
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("composePageLoad", e, "Commons")
            null
        }
    }


    /**
     * Same null-on-failure rule as composePageLoad.
     */
    private fun composeAppInstall(): AppInstallRequest? {
        return try {
            AppInstallRequest(
                    campaignId = CampaignId,
                    date = DATE,
                    impactAppId = ImpactAppId,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("composeAppInstall", e, "Commons")
            null
        }
    }


    // Lower-case hex SHA-1 digest of the UTF-8 bytes of the input
    private fun sha1(input: String): String? {
        return try {
            MessageDigest.getInstance("SHA-1")
                    .digest(input.toByteArray())
                    .fold("") { acc, byte -> acc + "%02x".format(byte) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sha1", e, "Commons")
            null
        }
    }
}
