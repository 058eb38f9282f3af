/*
 * Repeats a callback on the main thread. sendNextMessage posts message 1 after interval
 * milliseconds, handleMessage runs the callback and posts the next message, and stop drops the
 * callback along with any pending message. The interval is read at each post, so a change takes
 * effect from the next tick.
 */
package com.melvovan.mobile.product.home.views.sections.banner

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException

class Timer(interval: Long, callBack: (() -> Unit)? = null) : Handler(Looper.getMainLooper()) {

    var interval: Long  = interval
        get() {
            return try { field
            } catch (e:Exception){
                handleException("getInterval",e,"Product")
                0L
            }
        }
        set(value) {
            try {    field = value
            } catch (e:Exception){
                handleException("setInterval",e,"Product")
            }
        }

    var callBack: (() -> Unit)? = callBack
        get() {
            return try {    field
            } catch (e:Exception){
                handleException("getCallBack",e,"Product")
                null
            }
        }
        set(value) {
            try {    field = value
            } catch (e:Exception){
                handleException("setCallBack",e,"Product")
            }
        }

    /**
     * stop sets this flag so that, when stop is called from inside the callback, handleMessage
     * does not re-post the message that stop just removed.
     */
    private var stoppedDuringTick = false

    override fun handleMessage(msg: Message) {
        try {
            super.handleMessage(msg)
            // The flag is cleared before each callback, so only a stop during this tick prevents
            // rescheduling.
            stoppedDuringTick = false
            callBack?.invoke()
            if (!stoppedDuringTick) sendNextMessage()
        } catch (e:Exception){
            handleException("handleMessage",e,"Product")
        }
    }

    fun stop() {
      try { callBack = null
            stoppedDuringTick = true
            removeMessages(1)
      }catch (e:java.lang.Exception){
          handleException("stop",e,"Product")
      }
    }

    fun sendNextMessage(){
        try {  sendEmptyMessageDelayed(1, interval)
        } catch (e:java.lang.Exception){
            handleException("sendNextMessage",e,"Product")
        }
    }
}
