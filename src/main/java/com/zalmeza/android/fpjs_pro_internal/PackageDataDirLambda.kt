/*
 * Finds the on-disk data directory of one named package and returns it paired with that package
 * name, as a function object that takes an optional timeout context. invoke hands the work to
 * loadDataDir, and both update a shared companion state value computed from counter.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class PackageDataDirLambda(
    private val packageContext: PackageContext,
    private val packageName: String
) : (SafeWithTimeoutProContext?) -> KeyValuePair {
    private companion object {
        var state = 0
        var counter = 1
    }

    override fun invoke(context: SafeWithTimeoutProContext?): KeyValuePair {
        // (a and b) + (a or b) equals a + b, so with counter at 1 step is 122, which is even, so
        // the first branch is skipped.
        val step = (counter and 0x79) + (counter or 0x79)
        state = step % 128
        if (step % 2 != 0) {
            loadDataDir(context)
            throw NullPointerException()
        }
        val result = loadDataDir(context)
        // With counter at 1 this is 110, which is even, so the pair from loadDataDir is returned.
        val next = counter + 109
        state = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun loadDataDir(context: SafeWithTimeoutProContext?): KeyValuePair {
        // Throws NullPointerException when the context has no package manager, and
        // getApplicationInfo throws NameNotFoundException for a package that is not installed.
        val manager = packageContext.packageManager!!
        val dataDir = manager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).dataDir
        val result = KeyValuePair(packageName, dataDir)
        // This equals counter + 0x45, which is 70 for counter 1.
        val step = ((counter or 0x45) shl 1) - (counter xor 0x45)
        state = step % 128
        return result
    }
}
