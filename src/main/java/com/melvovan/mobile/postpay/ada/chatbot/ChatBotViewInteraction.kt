package com.melvovan.mobile.postpay.ada.chatbot

/**
 * Interface to interact with ada chat bot.
 */
interface ChatBotViewInteraction {

    /**
     * Implement login
     */
    fun login()

    /**
     * Implement email us
     */
    fun emailUs(url: String)

    /**
     * Implement back click
     */
    fun back()

    /**
     * load url in auth web view
     */
    fun loadInAuthWebView(url: String)

    /**
     * load url notifying successful verification
     */
    fun loadAfterVerification()
}
