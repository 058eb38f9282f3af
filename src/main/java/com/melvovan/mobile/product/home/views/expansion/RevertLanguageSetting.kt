/*
 * Undoes a language change recorded by saveLanguagePreferences. It replays the stored previous
 * codes through the same view-model calls, and the stored updateType decides which calls run.
 */
package com.melvovan.mobile.product.home.views.expansion

import android.app.Activity
import android.text.SpannableString
import com.melvovan.mobile.content.mylist.view.ToastError
import timber.log.Timber

internal fun revertLanguageSetting(
    model: ExpansionViewModel,
    storage: LanguageConfigStorage,
    activity: Activity
) {
    val updateType = storage.updateType
    val preCCLLanguageCode = storage.preCCLLanguageCode
    val preLanguageCode = storage.preLanguageCode
    // There is nothing to restore when neither previous code was saved.
    if (preLanguageCode.isEmpty() && preCCLLanguageCode.isEmpty()) return
    Timber.tag("LanguageConfig").d("revertLanguageSetting preLanguageCode:$preLanguageCode,preCCLLanguageCode:$preCCLLanguageCode")

    // Only a failed notification request shows this toast. The updateLocalCCL callbacks are empty,
    // so a failed local revert is silent.
    fun showError() {
        model.emitEffect(
            ExpansionEffect.ShowToast(
                SpannableString(activity.getString(com.melvovan.mobile.product.R.string.ids_rwd_lbl_error_occurred_try_later)),
                ToastError
            )
        )
    }

    // updateType: 0 = notification and browse language changed, 1 = browse language only, 2 = notification language only
    when (updateType) {
        // Any updateType outside 0 to 2 matches no branch and reverts nothing. Storage is not
        // reset afterwards here.
        0 -> {
            model.submitNotificationRequests(
                preLanguageCode,
                { _, _ -> },
                { showError() }
            )
            model.updateLocalCCL(activity, preCCLLanguageCode) {}
        }

        1 -> {
            model.updateLocalCCL(activity, preCCLLanguageCode) {}
        }

        2 -> {
            model.submitNotificationRequests(
                preLanguageCode,
                { _, _ -> },
                { showError() }
            )
        }
    }
}
