package com.melvovan.mobile.commons.evreren

import android.app.Application
import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.config.CommonsConfigs
import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.main.PXPolicy
import com.evreren.mobile_sdk.main.PXPolicyUrlRequestInterceptionType

/**
 * Initializes the Evreren SDK
 */
 object PxInitializer {
    /**
     * [delegate]Evreren callback
     */
    private val delegate:  MelvovanPxDelegate? by lazy {
        // If construction fails the lazy value stays null and the SDK is started without a
        // delegate; lazy caches that null, so construction is not retried.
        try {
            MelvovanPxDelegate()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("delegate_delegate\$lambda\$0", e, "Commons")
            null
        }
    }

    fun initEvreRen(context: Context, doctorEnable: Boolean = false) {
        // A non-Application context falls back to its applicationContext; if neither is an
        // Application, start is skipped without any error.
        try {
            ((context as? Application) ?: context.applicationContext as? Application)?.apply {
                val appId = "YOUR_PX_APP_ID"
                // The same appId must be passed to start and setDomains so hybrid WebView traffic
                // is attributed to the same app.
                EvreRen.start(this, appId, delegate, PXPolicy().apply {
                    /* When EvreRen requests fail, automatically do API retries */
                    urlRequestInterceptionType =
                        PXPolicyUrlRequestInterceptionType.INTERCEPT_AND_RETRY_REQUEST
                    /* Enables the EvreRen SDK doctor check */
                    doctorCheckEnabled = doctorEnable
                    /* PX hybrid mode enabled */
                    if (CommonsConfigs.isPXEnableHybrid()) {
                        // Domains are registered only in hybrid mode, matching the condition
                        // EvreRenUtil.setupWebView checks before handing a WebView to the SDK.
                        setDomains(
                            arrayListOf(
                                "shop.example",
                                "shop-preprod.example",
                                "shop-test.example"
                            )
                            , appId
                        )
                    }
                }
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initEvreRen", e, "Commons")
        }
    }
}
