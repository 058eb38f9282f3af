/*
 * Reacts to a login result for the chatbot fragment: on success it subscribes to user-info
 * changes, whose consumer refreshes the URL, and verifies the token; on failure it finishes the
 * activity.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import com.melvovan.mobile.commons.extentions.addSafely

internal class LoginCallbackHandler(
        private val activity: FragmentActivity,
        val fragment: GoogleChatBotWebViewFragment,
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        // Ignores login results that arrive after the fragment is detached.
        if (!fragment.isAdded) return

        if (isSuccessful) {
            fragment.compositeDisposable.addSafely(
                    MelvoVanAccountManager.userInfoChangeObservable
                            .subscribe(LoginUserInfoConsumer(this)))

            fragment.verifyToken()
        } else {
            activity.finish()
        }
    }
}
