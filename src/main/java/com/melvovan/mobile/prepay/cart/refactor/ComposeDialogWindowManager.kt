/*
 * Keeps a list of dialog windows behind weak references, so a window that gets garbage collected
 * drops out without an explicit removal. Adding a window, reading the top one and listing all of
 * them first purge cleared references. Clearing removes the given window along with any cleared
 * ones. Each public method catches exceptions and passes them to HandleExceptionUtils instead of
 * throwing.
 */
package com.melvovan.mobile.prepay.cart.refactor

import android.view.Window
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.lang.ref.WeakReference

object ComposeDialogWindowManager {
    /**
     * Entries are kept in registration order, and the last live entry counts as the top dialog.
     */
    private val dialogWindows = ArrayList<WeakReference<Window>>()

    fun addDialogWindow(window: Window?) {
        if (window == null) return
        try {
            // Purging before appending keeps dead references from piling up as dialogs come and
            // go.
            cleanUp()
            // The same window added twice gets two entries, and clearDialogWindow removes both
            // because it matches every entry equal to the window.
            dialogWindows.add(WeakReference(window))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addDialogWindow", e, "Checkout")
        }
    }
    
    /**
     * This appends through addDialogWindow rather than replacing anything, and a null window is
     * ignored.
     */
    fun setDialogWindow(window: Window?) {
        try {
            addDialogWindow(window)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDialogWindow", e, "Checkout")
        }
    }

    fun clearDialogWindow(window: Window?) {
        if (window == null) return
        try {
            dialogWindows.removeAll { weakRef ->
                try {
                    weakRef.get() == window || weakRef.get() == null
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("clearDialogWindow\$lambda\$0", e, "Checkout")
                    // Returning false keeps the entry when its check throws.
                    false
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearDialogWindow", e, "Checkout")
        }
    }
    
    fun getTopDialogWindow(): Window? {
        return try {
            cleanUp()
            // Returns null when the list is empty, and also when the last referent is cleared
            // between the purge and this read.
            dialogWindows.lastOrNull()?.get()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTopDialogWindow", e, "Checkout")
            null
        }
    }

    fun getAllDialogWindows(): List<Window>? {
        return try {
            cleanUp()
            // An empty registry gives an empty list, and null comes back only when an exception is
            // caught.
            dialogWindows.mapNotNull { weakRef -> weakRef.get() }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAllDialogWindows", e, "Checkout")
            null
        }
    }
    
    private fun cleanUp() {
        try {
            dialogWindows.removeAll { weakRef ->
                try {
                    weakRef.get() == null
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("cleanUp\$lambda\$2", e, "Checkout")
                    false
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cleanUp", e, "Checkout")
        }
    }
}
