package com.melvovan.mobile.content.questionanswer.answer

import android.view.View
import kotlinx.coroutines.CoroutineScope

/** Back button click: leaves the answer screen. */
internal class BackPressedLambda(private val owner: AnswerFragment) {

    /**
     * The clicked view is ignored. Every click calls owner.onBackPressed().
     */
    val handler: suspend CoroutineScope.(View?) -> Unit = {
        owner.onBackPressed()
    }
}
