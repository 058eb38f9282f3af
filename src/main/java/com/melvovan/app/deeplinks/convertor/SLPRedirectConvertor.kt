/*
 * Resolves links whose path contains the beauty category. Inside the product-list or store-landing
 * activities the link is returned unchanged. Anywhere else it is first rewritten by
 * processBeautyUri and then sent to the redirect API, and a non-blank url in the answer becomes
 * the result. Every failure goes through onFailure, which logs the error and returns the rewritten
 * link, so errors yield that link instead of null.
 */
package com.melvovan.app.deeplinks.convertor

import android.app.Activity
import android.net.Uri
import com.melvovan.app.deeplinks.exception.DeeplinkConvertorException
import com.melvovan.app.deeplinks.router.containPath
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.optimizely.enableRedirectBeautyToBeautyStore
import com.melvovan.mobile.track.perf.PerformanceEventTracker
import org.koin.core.context.GlobalContext

class SLPRedirectConvertor : DeeplinkConvertor {

    override fun matchLink(externalUrl: Uri): Boolean = externalUrl.containPath(CATEGORY_BEAUTY)

    override fun convert(
        externalUrl: Uri,
        activity: Activity,
        callback: (Uri?) -> Unit
    ) {
        // Only the simple class name is compared, so an activity with either name in any package
        // skips the network call.
        if (activity.javaClass.simpleName == SLP_PAGE || activity.javaClass.simpleName == PLP_PAGE) {
            callback(externalUrl)
        } else {
            // The link is rewritten before the try block, so onFailure can always fall back to it.
            val parsedUri = processBeautyUri(externalUrl, enableRedirectBeautyToBeautyStore())
            // Catches errors raised while getting ApiService from Koin or while building the call.
            // Errors from the request itself arrive in the error lambda instead.
            try {
                val palService = GlobalContext.get().get<ApiService>()
                palService.pALApi.getRedirectUrl(parsedUri.toString())
                    .compose(schedulers())
                    .subscribe({
                        try {
                            PerformanceEventTracker.mark("onRedirect")
                            // A null or blank url in the response keeps the rewritten link.
                            if (it.data?.url.isNotNullOrBlank()) {
                                val targetUri = if (it.data?.url?.contains("utm.search") == true) {
                                    Uri.parse(it.data?.url)
                                } else Uri.parse(Uri.decode(it.data?.url))
                                callback(targetUri)
                            } else callback(parsedUri)
                        } catch (throwable: Throwable) {
                            onFailure(throwable, parsedUri, callback)
                        }
                    }, {
                        onFailure(it, parsedUri, callback)
                    })
            } catch (throwable: Throwable) {
                onFailure(throwable, parsedUri, callback)
            }
        }
    }

    private fun processBeautyUri(externalUrl: Uri, enableRedirectBeautyToBeautyStore: Boolean): Uri {
        val pathSegments = externalUrl.pathSegments
        val segmentsBeauty = listOf("c", "beauty")
        val segmentsBeautyStore = listOf("c", "beauty", "store")

        // windowed yields every run of consecutive segments, and an empty list when there are
        // fewer segments than the window. For example, [c, beauty, lipstick] contains [c, beauty]
        // but not [c, beauty, store].
        val isBeautySegment = pathSegments.windowed(segmentsBeauty.size).contains(segmentsBeauty)
        val isBeautyStoreSegment =
            pathSegments.windowed(segmentsBeautyStore.size).contains(segmentsBeautyStore)

        return when {
            // Only plain beauty paths go on to the redirect step. Paths already under the store,
            // and paths without the pair, come back unchanged.
            isBeautySegment && !isBeautyStoreSegment -> {
                handleBeautyRedirect(externalUrl, enableRedirectBeautyToBeautyStore)
            }

            else -> { // Store page or Legacy Redirect
                externalUrl
            }
        }
    }

    private fun handleBeautyRedirect(
        externalUrl: Uri,
        shouldRedirect: Boolean
    ): Uri {
        return if (shouldRedirect) {
            Uri.parse(externalUrl.toString().replace(CATEGORY_BEAUTY, CATEGORY_BEAUTY_STORE))
        } else {
            externalUrl
        }
    }

    private fun onFailure(
        throwable: Throwable,
        externalUrl: Uri?,
        callback: (Uri?) -> Unit,
    ) {
        logDeeplinkException(
            DeeplinkConvertorException(
                "Error occurs while converting links from Storefront legacy Link:",
                throwable
            )
        )
        // Returns the given link instead of null, so the caller still receives a link after an
        // error.
        callback.invoke(externalUrl)
    }

    companion object {
        const val CATEGORY_BEAUTY = "/c/beauty"
        const val CATEGORY_BEAUTY_STORE = "/c/beauty/store"
        const val PLP_PAGE = "ProductListActivity"
        const val SLP_PAGE = "StoreLandingPageActivity"
    }
}
