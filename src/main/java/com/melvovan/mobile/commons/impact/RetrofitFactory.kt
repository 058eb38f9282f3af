package com.melvovan.mobile.commons.impact

import com.melvovan.mobile.commons.network.HttpClientUtils
import com.melvovan.mobile.commons.network.RetrofitUtils
import com.melvovan.mobile.commons.utils.legacy.getConfigApiDomainByPal
import okhttp3.OkHttpClient

/**
 * The two endpoints Impact uses: the Impact tracking host, and the melvoVan (PAL) API for the
 * install event. Built on first use.
 */
internal object RetrofitFactory {

    val impactService: ImpactService by lazy {
        RetrofitUtils.getApi(
            ImpactService::class.java,
            "https://${ImpactConstants.ImpactLink}/",
            OkHttpClient(),
            convert = true,
            adapter = false
        )
    }

    /**
     * Uses the app's preset client (its headers and authenticator), so the network settings must
     * be set up before the first call.
     */
    val melvovanService: MelvovanService by lazy {
        RetrofitUtils.getApi(
            MelvovanService::class.java,
            getConfigApiDomainByPal().orEmpty().trimEnd('/') + "/",
            HttpClientUtils.getPresetHttpClient(),
            convert = true,
            adapter = false
        )
    }
}
