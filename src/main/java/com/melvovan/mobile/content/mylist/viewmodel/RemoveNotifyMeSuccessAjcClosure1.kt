package com.melvovan.mobile.content.mylist.viewmodel

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class RemoveNotifyMeSuccessAjcClosure1(objectArray: Array<Any>) : AroundClosure(objectArray) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        // Casts depend on the slot order set in accept: consumer, body, join point.
        RemoveNotifyMeSuccess.accept_aroundBody0(closureState[0] as RemoveNotifyMeSuccess, closureState[1] as ResponseBody, closureState[2] as JoinPoint)
        return null
    }
}
