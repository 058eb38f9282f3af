/*
 * Shows the quiz screen: a toolbar with a close icon and the quiz title, a QuizWebViewFragment
 * built from this activity's Intent, and a quiz-begin analytics event.
 */
package com.melvovan.mobile.basicservice.webview.legacy.quiz

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.attrDrawable
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent

class WebViewQuizActivity : BaseToolBarActivity() {

    override fun enableNewDesignHeader(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            getToolBar().setNavigationIcon(getTheme().attrDrawable(R.attr.iconClose))
            setToolBarTitle(getString(R.string.ids_app_quiz_page_title))

            val intent = intent
            val fragment = QuizWebViewFragment.newInstance(intent)
            // newInstance can return null, and that value is passed on to openFragment as is.
            openFragment(fragment)

            // Logged on every onCreate, including recreation after a configuration change.
            logSimpleEvent(AnalyticsEvent.EventType.QUIZ_BEGIN, Bundle().apply {
                putString("quiz_name", "recommendations quiz")
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "com.melvovan.mobile.basicservice.webview.legacy.quiz")
        }
    }

    override fun onBackPressed() {
        try {
            // super.onBackPressed is not called, so Back skips the default handling and always
            // closes the activity.
            finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "com.melvovan.mobile.basicservice.webview.legacy.quiz")
        }
    }

}
