/*
 * A base bottom sheet dialog fragment whose content is drawn by Compose inside a rounded white box
 * that starts 54dp below the top of the sheet. When the dialog is shown, a show listener makes the
 * Material sheet container transparent, captures its BottomSheetBehavior and applies setBehavior,
 * which subclasses may override. onStart adjusts navigation bar contrast on the dialog window.
 * onCreateView builds the ComposeView that hosts the subclass's CartBaseBottomSheetContent.
 */
package com.melvovan.mobile.prepay.base

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R

/**
 * Base bottom sheet that lays out its content with Compose,
 * with a single BottomSheetDialogFragment-based sheet.
 *
 * Subclasses provide the sheet content via [CartBaseBottomSheetContent].
 */
abstract class CartBaseComposeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Null until the dialog's show listener runs, and it stays null if the sheet view is not
     * found; only this class can assign it.
     */
    protected var behavior: BottomSheetBehavior<*>? = null
        private set

    override fun getTheme(): Int = R.style.CartBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The sheet view can only be found once the dialog is shown, so the lookup and
            // behavior setup wait for this listener; any exception is logged through AnalyticsUtil
            // instead of being thrown.
            setOnShowListener {
                try {
                    val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    // Transparent container so the rounded Compose background shows through
                    bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
                    this@CartBaseComposeBottomSheet.behavior = bottomSheet?.let { sheet ->
                        BottomSheetBehavior.from(sheet)
                    }
                    this@CartBaseComposeBottomSheet.behavior?.let {
                        it.setBehavior()
                    }
                } catch (e: Exception) {
                    AnalyticsUtil.getInstance().logException(e)
                }
            }
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Runs on every start of the fragment, when the dialog window already exists.
            EdgeToEdgeUtils.adjustNavigationBarContrast(it, resources.configuration)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                ICLTokenTheme {
                    // The 54dp top padding leaves a transparent strip above the rounded
                    // background, because the container was made transparent. Navigation bar
                    // padding is added only when isDefaultEdgeToEdgePaddingEnabled returns true.
                    val modifier = with(EdgeToEdgeUtils) { Modifier
                        .padding(top = 54.dp)
                        .fillMaxSize()
                        .background(
                            color = colorResource(R.color.ColorBgWhite),
                            shape = topRoundedCorners16
                        ).navigationBarsPaddingIf(isDefaultEdgeToEdgePaddingEnabled()) }
                    Box(
                        modifier = modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        CartBaseBottomSheetContent()
                    }
                }
            }
        }
    }

    @Composable
    protected abstract fun CartBaseBottomSheetContent()

    /**
     * Keeps the sheet fully expanded: it can't be dragged or hidden, and the collapsed state is
     * skipped. The fragment stays cancelable.
     */
    protected open fun BottomSheetBehavior<*>.setBehavior() {
        isCancelable = true
        skipCollapsed = true
        isHideable = false
        isDraggable = false
        state = BottomSheetBehavior.STATE_EXPANDED
        // maxHeight is the full display height in pixels, so a 2400 px display gives 2400; with no
        // context it falls back to 1080.
        val screenHeightPx = context?.resources?.displayMetrics?.heightPixels ?: 1080
        maxHeight = screenHeightPx
    }

    /**
     * Subclasses return false to leave navigation bar padding off the content box.
     */
    open fun isDefaultEdgeToEdgePaddingEnabled(): Boolean = true
}
