/*
 * Runs CreateCancelledDialogDialog2.onButton1Body with the CreateCancelledDialogDialog2 instance,
 * the DialogFragment and the join point cast from state slots 0, 1 and 2. args is ignored and null
 * is always returned.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CreateCancelledDialogClosure1(inline: Array<Any?>) : AroundClosure(inline) {

     override fun run(args: Array<Any?>): Any? {
        CreateCancelledDialogDialog2.onButton1Body(state[0] as CreateCancelledDialogDialog2, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
