/*
 * Applies a chosen language to browsing, notifications or both. It records in
 * LanguageConfigStorage what revertLanguageSetting needs to undo the change. Each branch saves the
 * previous value before changing it, and writes updateType and needShowSuccessPop only from a
 * success callback. The browse part goes through updateLocalCCL and the notification part through
 * submitNotificationRequests, and a failure in either shows the shared error toast.
 */
package com.melvovan.mobile.product.home.views.expansion

import android.app.Activity
import android.text.SpannableString
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import timber.log.Timber

internal fun saveLanguagePreferences(
    model: ExpansionViewModel,
    browseIn: Boolean,
    notificationsIn: Boolean,
    languageCode: String,
    storage: LanguageConfigStorage,
    activity: Activity,
    languageAvailable: String
) {
    fun showError() {
        model.emitEffect(
            ExpansionEffect.ShowToast(
                SpannableString(activity.getString(com.melvovan.mobile.product.R.string.ids_rwd_lbl_error_occurred_try_later)),
                ToastError
            )
        )
    }
    // Both true gives updateType 0, browse only gives 1 and notifications only gives 2. A
    // false-to-false pair matches no branch, so only the fields at the end are written.
    when (browseIn to notificationsIn) {
        true to true -> {
            model.submitNotificationRequests(
                languageCode,
                { customerLocales, _ ->
                    storage.preCountryCode = customerLocales?.customerLocales?.countryCode ?: ""
                    storage.preLanguageCode = customerLocales?.customerLocales?.languageCode ?: ""
                    Timber.tag("LanguageConfig").d("save preCountryCode:${storage.preCountryCode},preLanguageCode:${storage.preLanguageCode}")

                    // This is read before updateLocalCCL so the current local code, defaulting to
                    // "US", is kept for a revert.
                    storage.preCCLLanguageCode = PreferenceManager.getInstance()
                        .getStringValue("languageCode", "US")
                    Timber.tag("LanguageConfig").d("updateLocalCCL languageCode:$languageCode,preCCLLanguageCode:${storage.preCCLLanguageCode}")

                    // This runs only after the notification request succeeds, so a notification
                    // failure leaves the local language unchanged.
                    model.updateLocalCCL(activity, languageCode) { result ->
                        if (result) {
                            storage.updateType = 0
                            storage.needShowSuccessPop = true
                        } else {
                            showError()
                        }
                    }
                },
                { _ ->
                    showError()
                }
            )
        }

        // This branch leaves preLanguageCode and preCountryCode as they were.
        true to false -> {
            storage.preCCLLanguageCode = PreferenceManager.getInstance()
                .getStringValue("languageCode", "US")
            Timber.tag("LanguageConfig").d("updateLocalCCL languageCode:$languageCode,preCCLLanguageCode:${storage.preCCLLanguageCode}")
            model.updateLocalCCL(activity, languageCode) { result ->
                if (result) {
                    storage.updateType = 1
                    storage.needShowSuccessPop = true
                } else {
                    showError()
                }
            }
        }

        false to true -> {
            model.submitNotificationRequests(
                languageCode,
                { customerLocales, _ ->
                    storage.preCountryCode = customerLocales?.customerLocales?.countryCode ?: ""
                    storage.preLanguageCode = customerLocales?.customerLocales?.languageCode ?: ""
                    Timber.tag("LanguageConfig").d("save preCountryCode:${storage.preCountryCode},preLanguageCode:${storage.preLanguageCode}")

                    // A notification-only change shows its success toast at once, with
                    // languageAvailable filled into the text, so no later success pop is
                    // requested.
                    val text = CMSUtils.parameterReplace(
                        activity.getString(com.melvovan.mobile.product.R.string.ids_cata_update_lang_success),
                        languageAvailable
                    )
                    model.emitEffect(
                        ExpansionEffect.ShowToast(
                            SpannableString(text)
                        )
                    )
                    storage.updateType = 2
                    storage.needShowSuccessPop = false
                },
                { _ ->
                    showError()
                }
            )
        }
    }
    // These sit outside the when, so they are written on every call, even when no branch runs or a
    // request fails.
    storage.languageCode = languageCode
    storage.languageAvailable = languageAvailable
    Timber.tag("LanguageConfig").d("save languageCode:$languageCode,languageAvailable:$languageAvailable")
}
