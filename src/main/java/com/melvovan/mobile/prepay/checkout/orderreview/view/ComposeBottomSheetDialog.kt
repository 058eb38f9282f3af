/*
 * Shows a Jetpack Compose screen inside a themed Material bottom-sheet dialog. onCreate sets the
 * sheet theme. onCreateView wraps whatever Content() emits in a white Box with rounded top corners
 * and optional navigation-bar padding. onStart adjusts navigation-bar contrast on the dialog
 * window. Subclasses replace Content() and tune layout through the open sizing and padding
 * members, and errors are passed to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.app.ActionBar
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.anko.backgroundColor
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

open class ComposeBottomSheetDialog :
    BottomSheetDialogFragment(),
    CheckoutComponent {
    /**
     * Constant true, so the base class always sizes its content with fillMaxSize.
     */
    private val fillSize = true
    /**
     * Stays false, so the fillMaxWidth branch is reached only when a subclass overrides
     * isFillMaxSize to false and also overrides isFillMaxWidth.
     */
    private var fillWidth = false

    override fun onStart() {
        try {
            super.onStart()
            val dialog = dialog
            // dialog is null when the fragment is not shown as a dialog, and then contrast is left
            // unchanged.
            val window = dialog?.window
            if (window != null) {
                val configuration = resources.configuration
                EdgeToEdgeUtils.adjustNavigationBarContrast(window, configuration)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "Checkout")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView =
            ComposeView(requireContext()).apply {
                layoutParams =
                    ActionBar.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                // Transparent, so only the Box's white background with rounded top corners shows.
                backgroundColor = Color.TRANSPARENT
                setContent {
                    // Tries fillMaxSize, then fillMaxWidth, and falls back to fillMaxSize; with
                    // the base values the result is fillMaxSize.
                    val currentModifier =
                        if (isFillMaxSize) {
                            Modifier.fillMaxSize()
                        } else if (isFillMaxWidth) {
                            Modifier.fillMaxWidth()
                        } else {
                            Modifier.fillMaxSize()
                        }
                    Box(
                        modifier =
                            with(EdgeToEdgeUtils) {
                                // The background comes before the navigation-bar padding, so the
                                // white fill reaches under the bar while the content is padded
                                // above it.
                                currentModifier
                                    .background(colorResource(R.color.ColorBgWhite), topRoundedCorners16)
                                    .navigationBarsPaddingIf(isDefaultEdgeToEdgePaddingEnabled())
                            },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Qualified because inside apply the receiver is the ComposeView; this
                        // calls the fragment's overridable Content().
                        this@ComposeBottomSheetDialog.Content()
                    }
                }

                // Releases the composition when the fragment's view lifecycle is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            }

        return composeView
    }

    open fun isDefaultEdgeToEdgePaddingEnabled(): Boolean = true

    @Composable
    protected open fun Content() {
        ICLTheme {
            AdditionalFeeTipDialog {
                dismissAllowingStateLoss()
            }
        }
    }

    open val isFillMaxSize: Boolean
        get() {
            try {
                return fillSize
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isFillMaxSize", e, "Checkout")
                return false
            }
        }

    open val isFillMaxWidth: Boolean
        get() {
            try {
                return fillWidth
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isFillMaxWidth", e, "Checkout")
                return false
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Runs before the dialog is created, which happens after onCreate, so the sheet picks
            // up this theme.
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeCheckout)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }
}
