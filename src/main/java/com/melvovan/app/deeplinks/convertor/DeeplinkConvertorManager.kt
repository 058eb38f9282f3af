/*
 * Dispatches an incoming link to the first convertor whose matchLink accepts it. When none
 * matches, or anything throws along the way, the callback receives the link unchanged.
 */
package com.melvovan.app.deeplinks.convertor

import android.app.Activity
import android.net.Uri
import com.melvovan.app.deeplinks.exception.DeeplinkConvertorException
import com.melvovan.app.deeplinks.utils.logDeeplinkException

class DeeplinkConvertorManager {

    /**
     * Order matters: the first convertor whose matchLink returns true handles the link, so more
     * specific matchers come before MelvoVanConvertor and AdjustConvertor.
     */
    private val convertors: MutableList<DeeplinkConvertor> = mutableListOf(
        IterableConvertor(),
        ImpactConvertor(),
        SLPRedirectConvertor(),
        NativeRedirectConvertor(),
        MelvoVanHostRedirectConvertor(),
        MelvoVanConvertor(),
        AdjustConvertor(),
    )

    fun addConvertor(convertor: DeeplinkConvertor) {
        // Added convertors go to the end, so they are only tried when no default convertor
        // matches.
        convertors += convertor
    }

    fun convert(externalUrl: Uri, activity: Activity, callback: (redirectUri: Uri?) -> Unit) {
        runCatching {
            // Runs for every link before matching, whichever convertor is then chosen.
            AdjustConvertor.handleCjAndAwin(externalUrl)
            convertors
                .firstOrNull { it.matchLink(externalUrl) }
                ?.convert(externalUrl, activity, callback)
                ?: run {
                    callback.invoke(externalUrl)
                }
        }.onFailure {
            logDeeplinkException(DeeplinkConvertorException(
                "Failed to convert $externalUrl",
                it
            ))
            callback.invoke(externalUrl)
        }
    }
}
