/*
 * Gets the system user service from the held Context. Its companion keeps a copy of the calling
 * process's uid that is refreshed only now and then.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.os.Process
import android.os.UserManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class UserManagerProvider(
    private val context: Context
) : (SafeWithTimeoutProContext) -> UserManager {
    override fun invoke(safeProContext: SafeWithTimeoutProContext): UserManager {
        return getUserManager(safeProContext)
    }

    fun getUserManager(safeProContext: SafeWithTimeoutProContext): UserManager {
        // This plain cast throws if the lookup returns null or another type, whereas an as? cast
        // would give null.
        return context.getSystemService(Context.USER_SERVICE) as UserManager
    }

    companion object {
        @JvmField
        var cachedUid: Int = 0
        @JvmField
        var callCounter = 0

        @JvmStatic
        fun getCachedUid(): Int {
            // Only call 0 and each later multiple of 9788187 re-read Process.myUid(). A process
            // keeps the same uid, so later refreshes store the same value again.
            val result = if (callCounter % 9788187 == 0) {
                cachedUid = Process.myUid()
                cachedUid
            } else {
                cachedUid
            }
            callCounter++
            return result
        }
    }
}
