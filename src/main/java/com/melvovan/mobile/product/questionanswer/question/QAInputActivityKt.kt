/*
 * Builds intents that launch QAInputActivity, putting the ids, the category and the page type
 * under the extra keys that onCreate reads. The JvmName fixes the Java-facing class name.
 */
@file:JvmName("QAInputActivityKt")

package com.melvovan.mobile.product.questionanswer.question

import android.content.Context
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * This overload omits aid and answer, so an EDIT_ANSWER page opened through it gives
 * EditAnswerFragment null for both.
 */
fun Context.createQAInputIntent(pid: String?, qid: String?, cid: Int?, pageType: Int): Intent? {
    try {
        return Intent(this, QAInputActivity::class.java).apply {
            putExtra("pid", pid)
            putExtra("qid", qid)
            putExtra("catID", cid)
            putExtra("pageType", pageType)
        }
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("createQAInputIntent", exception, "Product")
    }
    // Reached only when building the intent throws, so callers must handle a null result.
    return null
}

/**
 * Adds aid and the current answer text, which onCreate passes on to EditAnswerFragment.
 */
fun Context.createQAInputIntent(pid: String?, qid: String?, cid: Int?, aid: String?, answer: String?, pageType: Int): Intent? {
    try {
        return Intent(this, QAInputActivity::class.java).apply {
            putExtra("pid", pid)
            putExtra("qid", qid)
            putExtra("aid", aid)
            putExtra("catID", cid)
            putExtra("pageType", pageType)
            putExtra("answer", answer)
        }
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("createQAInputIntent", exception, "Product")
    }
    return null

}
