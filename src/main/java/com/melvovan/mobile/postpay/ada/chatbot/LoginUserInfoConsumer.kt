package com.melvovan.mobile.postpay.ada.chatbot

import io.reactivex.functions.Consumer

internal class LoginUserInfoConsumer(
        private val handler: LoginCallbackHandler,
) : Consumer<Boolean> {
    /**
     * The emitted value is ignored, so any emission counts as a change; clearing afterwards stops
     * further emissions from refreshing again.
     */
    override fun accept(changed: Boolean?) {
        handler.fragment.userInfoChanged = true
        handler.fragment.afterLogin = true
        handler.fragment.refreshUrl()
        handler.fragment.compositeDisposable.clear()
    }
}
