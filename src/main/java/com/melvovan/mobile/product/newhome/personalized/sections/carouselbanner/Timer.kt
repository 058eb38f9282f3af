/*
 * Repeats a callback on the main thread at a fixed interval by posting message 1 to a main-looper
 * Handler. sendNextMessage starts the chain, each handled message invokes the callback and
 * schedules the next one, and stop removes the pending message and drops the callback. The chain
 * begins only after one sendNextMessage call, and a second call while it runs starts a second,
 * parallel chain.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.melvovan.aop.plugin.HandleExceptionUtils

class Timer(interval: Long, callBack: (() -> Unit)? = null) : Handler(Looper.getMainLooper()) {
    
    /**
     * Read at each scheduling, so a new value applies from the next posted message.
     */
    private var interval: Long = interval
    fun getInterval(): Long {
        return try {
            interval
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getInterval", e, "Product")
            0
        }
    }
    
    fun setInterval(value: Long) {
        try {
            interval = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setInterval", e, "Product")
        }
    }
    
    private var callBack: (() -> Unit)? = callBack
    fun getCallBack(): (() -> Unit)? {
        return try {
            callBack
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCallBack", e, "Product")
            null
        }
    }

    fun setCallBack(value: (() -> Unit)?) {
        try {
            callBack = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCallBack", e, "Product")
        }
    }
    
    override fun handleMessage(msg: Message) {
        try {
            super.handleMessage(msg)
            // The callback runs before the next message is posted, so each interval is counted
            // from the end of the previous callback.
            callBack?.invoke()
            sendNextMessage()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleMessage", e, "Product")
        }
    }
    
    fun stop() {
        try {
            callBack = null
            // Removes only what-1 messages, which are the only kind sendNextMessage posts.
            removeMessages(1)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("stop", e, "Product")
        }
    }
    
    fun sendNextMessage() {
        try {
            sendEmptyMessageDelayed(1, interval)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendNextMessage", e, "Product")
        }
    }
    
}
