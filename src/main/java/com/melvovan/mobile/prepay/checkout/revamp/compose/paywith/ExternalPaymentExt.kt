/*
 * Reports soft keyboard visibility through a layout listener that compares the visible window
 * frame with the root view height. The listener stores the result in remembered Compose state, so
 * readers recompose when it flips.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import android.graphics.Rect
import android.view.ViewTreeObserver

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalView

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Tracks whether the soft keyboard is open, treating it as open when it covers more than 15% of the root view.
 */
@Composable
fun rememberKeyboardState(): KeyboardState {
    val view = LocalView.current
    val keyboardOpen = remember { mutableStateOf(false) }
    
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            val screenHeight = view.rootView.height
            // Example: a root height of 2000 and a visible bottom of 1400 give 600, which is above
            // 300, so the keyboard counts as open.
            val keypadHeight = screenHeight - r.bottom
            
            keyboardOpen.value = keypadHeight > screenHeight * 0.15
        }
        
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        
        // Removing the listener when the view changes or leaves composition stops stale listeners
        // from piling up; any failure goes to the shared exception handler.
        onDispose {
            try {
                view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            } catch (e : Exception){
                HandleExceptionUtils.handleException("dispose",e,"Checkout")
            }
        }
    }
    
    return KeyboardState(keyboardOpen.value)
}
