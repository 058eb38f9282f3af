/*
 * Callbacks that the chat bot web view client calls on its host for navigation, login, reloading
 * and toasts.
 */
package com.melvovan.mobile.myaccount.ada.chatbot

import com.melvovan.mobile.content.mylist.view.ToastVariation

interface ChatBotViewInteraction {
    fun emailUs(url: String)
    fun back()
    fun login()
    fun loadAfterVerification()
    fun loadInAuthWebView(url: String?)
    fun showToast(message: String, toastVariation: ToastVariation)
}
