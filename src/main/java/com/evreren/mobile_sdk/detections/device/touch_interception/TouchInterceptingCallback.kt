package com.evreren.mobile_sdk.detections.device.touch_interception

import android.view.ActionMode
import android.view.KeyEvent
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import kotlinx.coroutines.launch

internal class TouchInterceptingCallback(private val delegate: Window.Callback) : Window.Callback {

    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        return delegate.dispatchGenericMotionEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return delegate.dispatchKeyEvent(event)
    }

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean {
        return delegate.dispatchKeyShortcutEvent(event)
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        return delegate.dispatchPopulateAccessibilityEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (it.action == MotionEvent.ACTION_DOWN) {
                val obtainedEvent = MotionEvent.obtain(it)
                TouchInterceptor.scope.launch(block = TouchEventSender(obtainedEvent))
            }
        }
        return delegate.dispatchTouchEvent(event)
    }

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
        return delegate.dispatchTrackballEvent(event)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        delegate.onActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        delegate.onActionModeStarted(mode)
    }

    override fun onAttachedToWindow() {
        delegate.onAttachedToWindow()
    }

    override fun onContentChanged() {
        delegate.onContentChanged()
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        return delegate.onCreatePanelMenu(featureId, menu)
    }

    override fun onCreatePanelView(featureId: Int): View? {
        return delegate.onCreatePanelView(featureId)
    }

    override fun onDetachedFromWindow() {
        delegate.onDetachedFromWindow()
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        return delegate.onMenuItemSelected(featureId, item)
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        return delegate.onMenuOpened(featureId, menu)
    }

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        delegate.onPanelClosed(featureId, menu)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        delegate.onPointerCaptureChanged(hasCapture)
    }

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        return delegate.onPreparePanel(featureId, view, menu)
    }

    override fun onProvideKeyboardShortcuts(
        data: MutableList<KeyboardShortcutGroup>?,
        menu: Menu?,
        deviceId: Int
    ) {
        delegate.onProvideKeyboardShortcuts(data, menu, deviceId)
    }

    override fun onSearchRequested(): Boolean {
         return delegate.onSearchRequested()
    }

    override fun onWindowAttributesChanged(attributes: WindowManager.LayoutParams?) {
        delegate.onWindowAttributesChanged(attributes)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        delegate.onWindowFocusChanged(hasFocus)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
        return delegate.onWindowStartingActionMode(callback)
    }

    override fun onWindowStartingActionMode(
        callback: ActionMode.Callback?,
        type: Int
    ): ActionMode? {
        return delegate.onWindowStartingActionMode(callback, type)
    }

    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
        return delegate.onSearchRequested(searchEvent)
    }
}
