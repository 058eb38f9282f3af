/*
 * Lists the push section's intents: refresh, resume, and an activity result with an optional
 * Intent.
 */
package com.melvovan.mobile.product.home.views.sections.notification

import android.content.Intent

sealed class PushIntent {
    data object Refresh : PushIntent()
    data object Resume : PushIntent()
    data class HandleResult(val requestCode: Int, val resultCode: Int, val data: Intent?) :
        PushIntent()
}
