/*
 * Unpacks the listener, the dialog, the boxed item index and the join point from
 * PhotoSourcePickerListener.onClick and runs onClickBody for the crash-handling aspect.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.DialogInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PhotoSourceClickClosure(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The dialog is cast as nullable because onClick may receive a null DialogInterface, and
        // the boxed index is cast back to Int.
        PhotoSourcePickerListener.onClickBody(state[0] as PhotoSourcePickerListener, state[1] as DialogInterface?, state[2] as Int, state[3] as JoinPoint )
        return null
    }
}
