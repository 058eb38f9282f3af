/*
 * Shows a chat web view fragment in a toolbar activity that is opened with "url" and "title"
 * extras. On creation it saves the account's country, language and currency codes plus the session
 * ID, then shows a fragment built from the intent. A later intent rebuilds the fragment only if
 * those saved values or the URL's "intent" query parameter no longer match.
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

class ChatBotWebActivity : BaseToolBarActivity() {
    private var ccl = ""
    private var sessionId = ""

    var department: String? = null
    var query_intent: String? = null
    var departmentStatus: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        try {
            intent?.extras?.getString("title", null)?.let { setToolBarTitle(it) }
        } catch (e: Exception) {
            NonBusinessUtils.handleException(e)
        }
        // The snapshot is taken before the fragment is shown, so later intents are compared
        // against the values this fragment was opened with.
        initCredential()
        startNewChatbot(intent)
    }

    private fun startNewChatbot(intent: Intent){
        openFragment(ChatBotWebViewFragment.newInstance(intent))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            try {
                //reload only if the credentials or the intent query changed
                if(!isValidCredential(intent.extras?.getString("url", null))){
                    // The snapshot is refreshed before the new fragment is opened, so the next
                    // comparison uses current values.
                    initCredential()
                    startNewChatbot(intent)
                }
            } catch (e: Exception) {
                NonBusinessUtils.handleException(e)
            }
        }
    }

    private fun isValidCredential(newUrl: String?): Boolean {
        // True only if all three match. For example, with the same account values and query_intent
        // "billing", a URL ending in "?intent=billing" keeps the current chat.
        return (ccl == getCurrentCCL() && sessionId == getCurrentSessionId() && query_intent == Uri.parse(newUrl).getQueryParameter("intent"))
    }

    private fun initCredential() {
        ccl = getCurrentCCL()
        sessionId = getCurrentSessionId()
    }

    private fun getCurrentCCL(): String {
        // The three codes are joined with no separator.
        return MelvoVanAccountManager.getCountryCode() + MelvoVanAccountManager.getLanguageCode() + MelvoVanAccountManager.getCurrencyCode()
    }

    private fun getCurrentSessionId(): String {
        return MelvoVanAccountManager.getSessionID()
    }

    override fun onBackPressed() {
        // The task moves to the background instead of the activity finishing, so the chat stays
        // open for when the user returns.
        moveTaskToBack(true)
    }

    companion object {
        /**
         * onCreate reads "title" for the toolbar title, and onNewIntent reads "url" for its query
         * parameter check.
         */
        fun newIntent(context: Context, title: String, url: String): Intent {
            val intent = Intent(context, ChatBotWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            return intent
        }
    }

}
