/*
 * Defines the contract each share channel implements: build an intent, then share text alone or
 * with an image.
 */
package com.melvovan.mobile.myaccount.share.model

import android.content.Intent

interface ShareInterface {

    /**
     * Nullable here, though the Telegram implementation narrows it to a non-null Intent.
     */
    fun getIntent(shareContentInternal: ShareContentInternal): Intent?

    fun share(shareContentInternal: ShareContentInternal)
    fun shareWithImage(shareContentInternal: ShareContentInternal)

    companion object {
        const val IMAGE = "image/*"
        const val TEXT_PLAIN = "text/plain"
    }
}
