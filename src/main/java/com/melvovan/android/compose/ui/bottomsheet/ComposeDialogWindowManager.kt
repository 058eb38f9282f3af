package com.melvovan.android.compose.ui.bottomsheet

import android.view.View
import android.view.Window
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.window.DialogWindowProvider
import java.lang.ref.WeakReference

object ComposeDialogWindowManager {
    /**
     * Weak references keep this list from holding a dismissed dialog's window alive. The last
     * entry counts as the top dialog.
     */
    private val dialogWindows: MutableList<WeakReference<Window>> = mutableListOf()
    /**
     * This is Compose state, so composables that read windowCount recompose when it changes.
     */
    private val windowCountState = mutableIntStateOf(0)

    /** Number of currently active Compose dialog windows */
    val windowCount: Int get() = windowCountState.intValue

    /**
     * Finds the dialog window associated with the nearest ancestor [DialogWindowProvider].
     *
     * Traverses up the view hierarchy to locate the first [DialogWindowProvider],
     * which is used to determine the dialog’s [Window] instance.
     *
     * @param view The current [View] from which to start the search.
     * @return The associated [Window] if found; otherwise, `null`.
     */

    fun getWindow(view: View?): Window? = view?.let {
        // The search starts at the parent, so the view itself is never matched as a provider.
        generateSequence(view.parent) { it.parent }
            .filterIsInstance<DialogWindowProvider>()
            .firstOrNull()?.window
    }

    /**
     * Adds the window associated with [view] to the active window list.
     *
     * This overload automatically resolves the [Window] from the given [View]
     * using [getWindow] before delegating to [addWindow].
     *
     * @param view The current [View] from which to resolve the [Window].
     */
    fun addWindowFromView(view: View?) {
        addWindow(getWindow(view))
    }

    /**
     * Adds a [Window] instance to the internal list of active dialog windows.
     *
     * Automatically cleans up invalid references before adding the new window.
     * Prevents duplicate window entries.
     *
     * @param window The [Window] instance to add. Ignored if null.
     */
    fun addWindow(window: Window?) {
        if (window == null) return
        cleanUp()
        // Removing an existing entry before adding it moves that window to the top instead of
        // listing it twice.
        dialogWindows.removeAll { it.get() == window }
        dialogWindows.add(WeakReference(window))
        updateCount()
    }

    /**
     * Removes the [Window] associated with the given [View] from the manager.
     *
     * If [view] is null, the top window in the stack is removed instead.
     *
     * @param view The [View] associated with the window to remove.
     */
    fun removeWindowFromView(view: View? = null) {
        (getWindow(view) ?: if (view == null) getTopDialogWindow() else null)?.also {
            removeWindow(it)
        }
    }

    /**
     * Removes a [Window] instance from the manager.
     *
     * Automatically cleans up invalid references before removal.
     *
     * @param window The [Window] instance to remove. Ignored if null.
     */
    fun removeWindow(window: Window?) {
        if (window == null) return
        cleanUp()
        // Every entry for this window is removed. A window that isn't registered leaves the list
        // unchanged apart from the cleanup.
        dialogWindows.removeAll { it.get() == window }
        updateCount()
    }

    /**
     * Clears all currently registered dialog windows.
     *
     * Resets the internal window list and updates [windowCount] to zero.
     */
    fun clearAll() {
        dialogWindows.clear()
        updateCount()
    }

    /**
     * Returns the most recently added (top) [Window] in the dialog stack.
     *
     * Performs cleanup before retrieving the last valid window.
     *
     * @return The top [Window] if available; otherwise, `null`.
     */
    fun getTopDialogWindow(): Window? {
        cleanUp()
        return dialogWindows.lastOrNull()?.get()
    }

    /**
     * Removes any [WeakReference] entries whose [Window] has been garbage-collected.
     *
     * Keeps the internal list consistent by pruning invalid or stale references.
     */
    private fun cleanUp() {
        // Entries whose window has been garbage-collected read null here.
        dialogWindows.removeAll { it.get() == null }
    }

    /**
     * Updates the composable-tracked window count to match the current list size.
     *
     * Ensures [windowCount] always reflects the number of active windows.
     * Only triggers a recomposition if the count changes.
     */
    private fun updateCount() {
        // Writing only on change avoids state writes, and the recompositions they trigger, when
        // the size is unchanged.
        if (windowCount != dialogWindows.size) {
            windowCountState.intValue = dialogWindows.size
        }
    }
}
