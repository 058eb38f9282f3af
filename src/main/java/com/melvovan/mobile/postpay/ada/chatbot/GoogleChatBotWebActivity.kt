/*
 * Hosts a chatbot web fragment in a toolbar activity, driven by a url and title passed as intent
 * extras. On creation it records the account's country, language and currency codes and its
 * session id, then opens a fragment built from the intent. A later intent opens a new fragment
 * only when that record no longer matches the account, or when the url's intent parameter differs
 * from query_intent.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils

class GoogleChatBotWebActivity : BaseToolBarActivity() {
    /**
     * Concatenated country, language and currency codes captured by initCredential, used to detect
     * locale changes between intents.
     */
    private var ccl = ""
    private var sessionId = ""

    var query_intent: String?=null
    var department: String?=null
    var departmentStatus:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            intent?.extras?.getString("title", null)?.let { title ->
                setToolBarTitle(title)
            }
        } catch (e: Exception) {
            NonBusinessUtils.handleException(e)
        }

        // Must run before any onNewIntent comparison, so the snapshot reflects the account at
        // launch.
        initCredential()

        startNewChatbot(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            try {
                // Same credentials and same intent parameter mean the current chat is kept;
                // otherwise it is refreshed.
                if(!isValidCredential(intent.extras?.getString("url", null))){
                    initCredential()
                    startNewChatbot(intent)
                }
            } catch (e: Exception) {
                NonBusinessUtils.handleException(e)
            }
        }
    }

    private fun startNewChatbot(intent: Intent) {
        openFragment(GoogleChatBotWebViewFragment.newInstance(intent))
    }

    private fun isValidCredential(newUrl: String?): Boolean {
        // All three must match; a new session id or any changed code alone invalidates.
        return ccl == currentCCL && sessionId == currentSessionId
                && query_intent == Uri.parse(newUrl).getQueryParameter("intent")
    }

    private fun initCredential() {
        ccl = currentCCL
        sessionId = currentSessionId
    }

    private val currentCCL: String
        get() {
            return MelvoVanAccountManager.getCountryCode() +
                    MelvoVanAccountManager.getLanguageCode() +
                    MelvoVanAccountManager.getCurrencyCode()
        }

    private val currentSessionId: String
        get() {
            return MelvoVanAccountManager.getSessionID()
        }

    companion object {

        fun newIntent(context: Context, title: String, url: String): Intent {
            // The "url" and "title" keys are the ones read back in onCreate and onNewIntent.
            return Intent(context, GoogleChatBotWebActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
            }
        }
    }


}
