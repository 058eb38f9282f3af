/*
 * Click listener that shares the fragment's current question through shareQA, whichever view was
 * clicked.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View

class ShareQuestionClickListener(
    private val fragment: IndividualQuestionFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.shareQA(fragment.question)
    }
}
