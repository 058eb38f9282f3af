/*
 * Turns a view click into a share request on the holder's callback.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View

internal class BindAnswerClickListener(private val holder: QAViewHolder): View.OnClickListener {

    override fun onClick(v: View) {
        // Passes null, so the request names no particular item.
        holder.callback.shareQA(null)
    }

}
