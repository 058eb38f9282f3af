package com.melvovan.mobile.product.pdp.compose.component

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalWindowInfo

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.pdp.compose.PdpContextProvider
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.mobile.product.productdetail.view.PDPStatusBarTheme

/**
 * The constructor takes non-Bundle arguments, so a fragment recreated by the system through a
 * no-argument constructor would lack them.
 */
class MelatoninNoticeDrawer(
    private val productApi: ProductApi,
    private val dismissCallback: (() -> Unit)? = null,
) : BottomSheetDialogFragment(), ProductComponent {

    companion object Factory {

        fun newInstance(
            productApi: ProductApi,
            dismissCallback: (() -> Unit)?
        ): AppCompatDialogFragment? {
            // Returns null instead of throwing if construction fails, so callers must handle a
            // missing fragment.
            return try {
                MelatoninNoticeDrawer(
                    productApi = productApi,
                    dismissCallback = dismissCallback
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                null
            }
        }
    }

    private var behavior: BottomSheetBehavior<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                PDPStatusBarTheme {
                    PdpContextProvider(
                        productApi = productApi,
                        isFromRecommendation = false
                    ) {
                        val density = LocalWindowInfo.current
                        // The sheet body is pinned to 90% of the window container height; e.g.
                        // 2000 px gives 1800 px, converted to dp for heightIn.
                        val sizePx = (density.containerSize.height * 0.9F).toInt()
                        val size = sizePx.toDp()
                        Box(
                            modifier = Modifier
                                .heightIn(
                                    min = size,
                                    max = size
                                )
                                .fillMaxWidth()
                                .background(
                                    color = ICLTokens.colors.colorBgWhite,
                                    shape = topRoundedCorners16
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            MelatoninNoticeContent(
                                activity = activity,
                                onClose = {
                                    dismissCallback?.invoke()
                                    dismiss()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    // Once shown, the sheet is made transparent, fully expanded and not draggable.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener { dialogInterface: DialogInterface? ->
                try {
                    // The sheet's own container is looked up by the Material id only after show,
                    // when the dialog has laid it out.
                    val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    // The container is made transparent so only the rounded white Box background
                    // shows, keeping the top corners visible.
                    bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
                    this@MelatoninNoticeDrawer.behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }

                    this@MelatoninNoticeDrawer.behavior?.apply {
                        // With collapse skipped, expanded state and dragging off, the sheet can
                        // only be closed by the close action or by cancelling.
                        skipCollapsed = true
                        isDraggable = false
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } catch (e: Exception) {
                    // Any failure while styling is logged and swallowed so showing the dialog
                    // never throws; a failure in logging is handled separately.
                    try {
                        AnalyticsUtil.getInstance().logException(e)
                    } catch (e2: Exception) {
                        HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e2, "Product")
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Back press and outside taps may dismiss the sheet even though dragging is disabled.
            isCancelable = true
            // The window background is removed so nothing is drawn behind the transparent sheet
            // container.
            dialog?.window?.setBackgroundDrawable(null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    fun getProductApi(): ProductApi? {
        return try {
            productApi
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductApi", e, "Product")
            null
        }
    }

    fun getDismissCallback(): (() -> Unit)? {
        return try {
            dismissCallback
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDismissCallback", e, "Product")
            null
        }
    }
}
