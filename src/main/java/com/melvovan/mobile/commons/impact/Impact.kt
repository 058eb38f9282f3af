/*
 * Wraps three network calls behind a singleton: page-load and app-install events go through the
 * Impact service, and an install notification goes through a separate service. Each public method
 * gives launchRequest a suspend lambda that calls a Retrofit method, and passes the caller's
 * success and error callbacks straight through. Request bodies are built from fixed constants,
 * ClientPresetting client info and Build device fields. If building a body throws, the exception
 * is reported and null is passed as the body.
 */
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
        /**
         * Renames the getter for Java callers to instanceValue, so it does not clash with the
         * getInstance() function on the JVM.
         */
        @get:JvmName("instanceValue")
        val instance: Impact? = SingletonHolder.holder

        /**
         * This does not throw here, since holder is assigned a constructed Impact.
         */
        fun getInstance(): Impact = instance!!
    }

    /**
     * The nested object delays construction until holder is first read, which happens when the
     * companion initializes instance.
     */
    private object SingletonHolder {
        val holder: Impact? = Impact()
    }

    /**
     * Without an explicit scope, each call creates a new Main-dispatcher scope that nothing in
     * this class cancels.
     */
    fun callPageLoad(deeplink: String? = null, scope: CoroutineScope = CoroutineScope(Dispatchers.Main), onError: (Throwable) -> Unit, onSuccess: (Response<PageLoadResponse>) -> Unit) {
        launchRequest(scope, request = {
            RetrofitFactory.impactService.pageLoad(composePageLoad(deeplink))
        }, response = onSuccess, error = onError)
    }

    fun callAppInstall(scope: CoroutineScope = CoroutineScope(Dispatchers.Main), onError: (Throwable) -> Unit, onSuccess: (Response<AppInstallResponse>) -> Unit) {
        launchRequest(scope, request = {
            RetrofitFactory.impactService.appInstall(composeAppInstall())
        }, response = onSuccess, error = onError)
    }

    /**
     * Sends the click id to the melvoVan install endpoint, not to Impact.
     */
    fun notifyInstall(clickId: String, scope: CoroutineScope = CoroutineScope(Dispatchers.Main), onError: (Throwable) -> Unit, onSuccess: (Response<Unit>) -> Unit) {
        launchRequest(scope, request = {
            RetrofitFactory.melvovanService.notifyInstallEvent(InstallEvent(clickId))
        }, response = onSuccess, error = onError)
    }

    /**
     * A null deeplink leaves PageUrl null, and the device id and app version are null when
     * ClientPresetting has no client info.
     */
    private fun composePageLoad(deeplink: String?): PageLoadRequest? {
        return try {
            PageLoadRequest(
                    CampaignId = CampaignId,
                    PageUrl = deeplink,
                    ImpactAppId = ImpactAppId,
                    CustomProfileId = ClientPresetting.clientInfo?.deviceId,
                    EventDate = DATE,
                    AppName = AppName,
                    AppPackage = AppPackage,
                    AppVer = ClientPresetting.clientInfo?.versionName,
                    DeviceMfr = Build.MANUFACTURER,
                    DeviceModel = Build.MODEL,
                    DeviceOs = DeviceOs
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("composePageLoad", e, "Commons")
            // The caller, pageLoad, still sends this null as the request body.
            null
        }
    }


    /**
     * Carries only the campaign id, event date and app id, with no device or page fields.
     */
    private fun composeAppInstall(): AppInstallRequest? {
        return try {
            AppInstallRequest(
                    CampaignId = CampaignId,
                    EventDate = DATE,
                    ImpactAppId = ImpactAppId,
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
