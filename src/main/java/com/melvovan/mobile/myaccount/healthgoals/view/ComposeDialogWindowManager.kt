/*
 * Keeps an ordered list of dialog windows through weak references, so a window registered here can
 * still be garbage collected. Adding first drops any cleared references, then appends the window,
 * so the most recent window counts as the top one. Both read methods also prune before they
 * answer. Every method catches exceptions and reports them with the same tag. On failure the write
 * methods do nothing, and the read methods return null.
 */
package com.melvovan.mobile.myaccount.healthgoals.view

import android.view.Window
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.lang.ref.WeakReference

internal object ComposeDialogWindowManager {

    /**
     * Ordered by registration, so the last element is treated as the top window.
     */
    private val dialogWindows = mutableListOf<WeakReference<Window>>()

    fun addDialogWindow(window: Window?) {
        // A null window is ignored, so nothing is stored for it.
        if (window == null) return
        try {
            cleanUp()
            dialogWindows.add(WeakReference(window))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addDialogWindow", e, "MyAccount")
        }
    }

    fun setDialogWindow(window: Window?) {
        try {
            addDialogWindow(window)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDialogWindow", e, "MyAccount")
        }
    }

    fun clearDialogWindow(window: Window?) {
        if (window == null) return
        try {
            // Removes every entry whose referent equals the given window, so a window added twice
            // goes entirely, and cleared references are swept out in the same pass.
            dialogWindows.removeAll {
                try {
                    it.get() == window || it.get() == null
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "clearDialogWindow${'$'}lambda${'$'}0",
                        e,
                        "MyAccount"
                    )
                    // If the check throws, the entry is kept rather than removed.
                    false
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearDialogWindow", e, "MyAccount")
        }
    }

    fun getTopDialogWindow(): Window? {
        try {
            cleanUp()
            // The collector can clear the last reference after pruning, so this may still return
            // null when entries exist.
            return dialogWindows.lastOrNull()?.get()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTopDialogWindow", e, "MyAccount")
            return null
        }
    }

    fun getAllDialogWindows(): List<Window>? {
        try {
            cleanUp()
            // mapNotNull skips any reference cleared after pruning, so the list holds only live
            // windows.
            return dialogWindows.mapNotNull { it.get() }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAllDialogWindows", e, "MyAccount")
            return null
        }
    }

    private fun cleanUp() {
        try {
            dialogWindows.removeAll {
                try {
                    it.get() == null
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "cleanUp${'$'}lambda${'$'}0",
                        e,
                        "MyAccount"
                    )
                    false
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cleanUp", e, "MyAccount")
        }
    }
}
