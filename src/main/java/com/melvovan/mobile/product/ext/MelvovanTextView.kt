/*
 * Reports, once per change, whether the text's last line is cut off with an ellipsis. setText and
 * setLineObserver each arm a one-shot flag. The next onLayout posts a check that calls the
 * observer and then clears the flag. Later layouts report nothing until the text or the observer
 * changes again.
 */
package com.melvovan.mobile.product.ext

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.aop.plugin.HandleExceptionUtils

@Suppress("DEPRECATION")
class MelvovanTextView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context,attrs) {

    /**
     * Stays null until setLineObserver is called, so checks before then report to no one.
     */
    private var observer: ((Boolean) -> (Unit))? = null

    private var isOnce: Boolean = false

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        try {
            super.onLayout(changed, left, top, right, bottom)

            if (isOnce) {
                // Posting runs the check after the current layout pass, when the layout and line
                // count reflect the new text.
                post {
                    try {
                        observer?.invoke(layout.getEllipsisCount(lineCount - 1) > 0)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onLayout\$lambda\$0", e, "Product")
                    }
                }
                // Cleared right after posting, so repeated layouts trigger only one callback.
                isOnce = false
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("onLayout",e,"Product")
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        try {
            super.setText(text,type)
            isOnce = true
        }catch (e: Exception){
            HandleExceptionUtils.handleException("setText",e,"Product")
        }
    }

    fun setLineObserver(lineObserver: (Boolean) -> (Unit)){
        try {
            observer = lineObserver
            // Arming here lets a newly set observer get a result on the next layout even if the
            // text does not change.
            isOnce = true
        }catch (e: Exception){
            HandleExceptionUtils.handleException("setLineObserver",e,"Product")
        }
    }
}
