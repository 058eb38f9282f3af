/*
 * Tries one native library load, lazily on the first read of isLoaded, and caches the outcome; a
 * link error or any other exception gives false.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object NativeLibraryCheck {

    val isLoaded: Boolean by lazy {
        tryLoad()
    }

    private fun tryLoad(): Boolean {
        return try {
            System.loadLibrary("")
            true
        } catch (_: UnsatisfiedLinkError) {
            false
        } catch (_: Exception) {
            false
        }
    }
}
