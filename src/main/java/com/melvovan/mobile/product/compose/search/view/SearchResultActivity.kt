/*
 * Moves an existing Android bottom navigation view into Compose by placing it in a fresh
 * FrameLayout inside an AndroidView.
 */
package com.melvovan.mobile.product.compose.search.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun SearchScreenBottomBar(
    bottomNavigationView: ViewGroup
) {
    // Keyed on the view, so the factory is rebuilt only when a different view is passed.
    val factory: (Context) -> View = remember(bottomNavigationView) {
        { context ->
            // Detach the view from its current parent before hosting it here
            (bottomNavigationView.parent as? ViewGroup)?.removeView(
                bottomNavigationView,
            )
            // A view can have only one parent, which is why the earlier removal must happen first.
            FrameLayout(context).apply {
                addView(bottomNavigationView)
            }
        }
    }
    AndroidView(factory = factory)
}
