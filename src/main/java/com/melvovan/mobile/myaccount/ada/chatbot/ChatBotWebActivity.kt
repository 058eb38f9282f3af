/*
 * Hosts the chat bot web view in a fragment built from the launching intent, and decides whether a
 * later intent needs a fresh chat. onCreate reads the title and the optional map string, records
 * the locale code and session id, then opens the fragment. onNewIntent checks that record and the
 * new URL's query parameters against current values, and reopens the fragment only when something
 * differs. Back presses send the task to the background instead of finishing it.
 */
package com.melvovan.mobile.myaccount.ada.chatbot

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.myaccount.ada.model.ChatbotQuery

class ChatBotWebActivity : BaseToolBarActivity() {

    companion object {
        private const val MAP_KEY =
            "unique map string"

        /**
         * The map string extra is added only when it is non-null, so a later read of MAP_KEY
         * returns null when it was left out.
         */
        fun newIntent(
            context: Context,
            title: String,
            url: String,
            mapString: String? = null
        ): Intent? {
            val intent = Intent(context, ChatBotWebActivity::class.java)
            return intent.apply {
                putExtra("url", url)
                putExtra("title", title)
                mapString?.run {
                    putExtra(MAP_KEY, this)
                }
            }
        }
    }

    var chatbotQuery: ChatbotQuery? = null

    var from: String? = null

    var on: String? = null

    var queryIntent: String? = null

    private var ccl: String? = ""
    private var sessionId: String? = ""
    private var mapString: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure while setting the title is reported and swallowed, so the chat still loads
        // below.
        try {
            intent?.extras?.getString("title", null)?.let {
                setToolBarTitle(it)
            }
        } catch (e: Exception) {
            NonBusinessUtils.handleException(e)
        }

        mapString = intent?.extras?.getString(MAP_KEY, null)
        initCredential()
        startNewChatbot(intent)
    }

    private fun startNewChatbot(intent: Intent) {
        openFragment(ChatBotWebViewFragment.newInstance(intent))
    }

    /**
     * Example: if the user logged in after the stored snapshot, the current session id differs,
     * the check fails and a new fragment replaces the chat. Identical values keep the existing
     * chat.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        try {
            if (!isValidCredential(intent.extras?.getString("url", null)) || isRMAUrlChanged(
                    intent
                )
            ) {
                // The map string is refreshed before initCredential, so the next comparison uses
                // this intent's values.
                mapString = intent.extras?.getString(MAP_KEY, null)
                initCredential()
                startNewChatbot(intent)
            }
        } catch (e: Exception) {
            NonBusinessUtils.handleException(e)
        }
    }

    private fun isValidCredential(newUrl: String?): Boolean {
        // This is true only when the locale code, the session id and the new URL's "intent" and
        // "on" query parameters all equal the stored values.
        return ccl == getCurrentCCL() && sessionId == getCurrentSessionId() && queryIntent == Uri.parse(newUrl)
                .getQueryParameter(
                    "intent"
                ) && on == Uri.parse(newUrl).getQueryParameter(
            "on"
        )
    }

    private fun isRMAUrlChanged(intent: Intent): Boolean {
        // Only a non-blank stored map string can trigger this. A stored "a" with a new "b", or
        // with no new value, returns true, while a stored null or blank value never does.
        return mapString.isNotNullOrBlank() && mapString != intent.extras?.getString(MAP_KEY, null)
    }

    private fun initCredential() {
        ccl = getCurrentCCL()
        sessionId = getCurrentSessionId()
    }

    private fun getCurrentCCL(): String? {
        // Concatenates the country, language and currency codes, so "US", "en" and "USD" give
        // "USenUSD".
        return MelvoVanAccountManager.getCountryCode() + MelvoVanAccountManager.getLanguageCode() + MelvoVanAccountManager.getCurrencyCode()
    }

    private fun getCurrentSessionId(): String? {
        return MelvoVanAccountManager.getSessionID()
    }

    /**
     * Moving the task to the back keeps this activity and its loaded chat alive instead of
     * destroying it.
     */
    override fun onBackPressed() {
        // Bury the activity
        moveTaskToBack(true)
    }
}
