/*
 * Provides the input manager system service from the stored context. It also keeps a counter-based
 * cache of a thread id that all callers share.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.hardware.input.InputManager
import android.os.Process

internal class InputManagerProvider(private val context: Context): () -> InputManager? {

    companion object {

        /**
         * Incremented by every getCachedTid call and shared by all callers.
         */
        @JvmField
        var tidCounter = 0
        @JvmField
        var cachedTid = 0

        // Refreshes the cached thread id once every 5687299 calls.
        @JvmStatic
        fun getCachedTid(): Int {
            // On the first call the counter is 0, so the id is read. Calls with counters 1 to
            // 5687298 return the stored value without a system call.
            if (tidCounter++ % 5687299 != 0)  {
                return cachedTid
            } else {
                cachedTid = Process.myTid()
                return cachedTid
            }
        }
    }

    override fun invoke(): InputManager? {
        return getInputManager()
    }

    private fun getInputManager() : InputManager? {
        return context.getSystemService(Context.INPUT_SERVICE) as InputManager?
    }
}
