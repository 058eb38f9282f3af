/*
 * Shows a bottom sheet that lists sort orders passed in its arguments, drawn with Compose, and
 * reports the chosen index back to the parent fragment manager. The "orders" string array and the
 * "selected" int are read from the arguments inside the composition. Picking an entry puts its
 * index under "selected" in a result bundle sent with the confirmation key, and the sheet
 * dismisses itself.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.app.ActionBar
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.mobile.commons.extentions.anko.backgroundColor
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.pdp.view.MelvoVanBottomSheetDialogFragment

internal class PLPSortDrawer : MelvoVanBottomSheetDialogFragment(), ProductComponent {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Clears the dialog window's background so that only the Compose content draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return ComposeView(requireContext()).apply {
            layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT
            )
            backgroundColor = Color.TRANSPARENT
            setContent {
                TagScope("plpSort") {
                    val orders =
                        arguments?.getStringArray("orders")?.toList() ?: emptyList()
                    // getInt returns 0 when the key is absent, and null arguments also give 0, so
                    // the first entry is selected by default.
                    val selected = arguments?.getInt("selected") ?: 0

                    // Keyed on the fragment, so recompositions reuse the same callback instances
                    // instead of creating new lambdas.
                    val onDismiss = remember(this@PLPSortDrawer) { this@PLPSortDrawer::dismissAllowingStateLoss }
                    val onConfirm = remember(this@PLPSortDrawer) {
                        { index: Int ->
                            parentFragmentManager.setFragmentResult(
                                REQUEST_KEY_CONFIRMATION, Bundle().apply {
                                    putInt("selected", index)
                                    dismissAllowingStateLoss()
                                })
                        }
                    }
                    PLPSortScreen(
                        list = orders,
                        selectedIndex = selected,
                        onSortSelected = onConfirm,
                        onClose = onDismiss
                    )
                }
            }
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the bottom sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // if the dialog is restored, dismiss it
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Listeners register on the parent fragment manager with this key and read the index from
         * the "selected" entry.
         */
        val REQUEST_KEY_CONFIRMATION = "REQUEST_KEY_CONFIRMATION"
    }
}
