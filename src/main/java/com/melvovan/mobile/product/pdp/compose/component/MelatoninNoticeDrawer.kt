/*
 * Shows a product notice in a Material bottom sheet whose body is built with Compose. The factory
 * creates the fragment with a ProductApi and an optional dismiss callback. When the dialog is
 * shown, the sheet container is made transparent, fully expanded and fixed in place. The view then
 * hosts a box 90% of the window height that holds MelatoninNoticeContent. The back icon and a
 * cancel (back press or outside tap) both reach the dismiss callback. The content splits one HTML
 * string resource into two paragraphs, and its links open an external web dialog.
 */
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
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.pdp.compose.PdpContextProvider
import com.melvovan.mobile.product.pdp.compose.ProductDetailViewModelLookup
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.mobile.product.productdetail.view.PDPStatusBarTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.view.ExternalWebDialogFragment1
import com.melvovan.mobile.product.storelanding.screenHeightPx
import org.koin.android.viewmodel.ViewModelOwner

/**
 * The constructor takes non-Bundle arguments. A sheet the system recreates through the no-argument
 * constructor takes the product page's view model, which the activity holds, and has no
 * dismissCallback.
 */
class MelatoninNoticeDrawer(
    productApi: ProductApi? = null,
    private val dismissCallback: (() -> Unit)? = null,
) : BottomSheetDialogFragment(), ProductComponent {

    /**
     * Resolved on first access, using the constructor argument if one was given. Otherwise it
     * falls back to ProductDetailViewModelLookup, keyed to the hosting activity; requireActivity
     * and the trailing !! throw if the fragment is detached or the lookup yields null. NONE mode
     * does no locking, so access belongs on the main thread. The JvmName avoids a JVM signature
     * clash between this property's getter and the explicit getProductApi() below.
     */
    @get:JvmName("pageProductApi") private val productApi: ProductApi by lazy(LazyThreadSafetyMode.NONE) {
        productApi ?: ProductDetailViewModelLookup(this, null, { ViewModelOwner.from(requireActivity()) }, null).invoke()!!
    }

    companion object Factory {

        fun newInstance(
            productApi: ProductApi,
            dismissCallback: (() -> Unit)?
        ): AppCompatDialogFragment? {
            // Construction failures are reported through handleException and turn into a null
            // result, so callers must handle a missing dialog.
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

    /**
     * Set by the show listener in onCreateDialog. It stays null until the dialog is shown, or if
     * the sheet container view is not found.
     */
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
                    ) {
                        // The window container height is in pixels and is scaled to 90%. For
                        // example, 2000px becomes 1800px, which is then converted to dp.
                        val density = LocalWindowInfo.current
                        val sizePx = (density.containerSize.height * 0.9F).toInt()
                        val size = sizePx.toDp()
                        // Setting heightIn min and max to the same value pins the box to exactly
                        // that height, whatever the content measures.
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
                            // The activity may be null once the fragment is detached. Calling
                            // dismiss() does not go through onCancel, so the callback is invoked
                            // here explicitly before the sheet closes.
                            MelatoninNoticeContent(
                                activity = activity,
                                onBack = {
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
        // BottomSheetDialogFragment's super implementation builds a BottomSheetDialog, which is
        // what the cast relies on. The listener runs each time the dialog is shown.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener { dialogInterface: DialogInterface? ->
                try {
                    // Clearing the Material container's background leaves only the Compose box's
                    // own background, with its rounded top corners, visible.
                    val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
                    this@MelatoninNoticeDrawer.behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }

                    this@MelatoninNoticeDrawer.behavior?.apply {
                        // Skipping the collapsed state, disabling dragging and forcing the
                        // expanded state keep the sheet at full height; it can only be closed by
                        // the back icon or by cancelling.
                        skipCollapsed = true
                        isDraggable = false
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } catch (e: Exception) {
                    // Any failure while configuring the sheet is logged and the dialog stays
                    // shown. If logging itself throws, that error goes to handleException instead.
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
            // Keeping the dialog cancelable lets back presses and outside taps cancel it, which
            // routes through onCancel and its callback.
            isCancelable = true
            // Removing the window's background drawable keeps the window from painting its own
            // background around the sheet.
            dialog?.window?.setBackgroundDrawable(null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // The framework closes the dialog on cancel; this override only adds the callback
        // notification.
        super.onCancel(dialog)
        dismissCallback?.invoke()
    }

    /**
     * The try block catches failures of the lazy lookup, such as a detached fragment or a null
     * lookup result, and returns null instead of throwing.
     */
    fun getProductApi(): ProductApi? {
        return try {
            productApi
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductApi", e, "Product")
            null
        }
    }

    /**
     * Returns null when no callback was supplied, which includes an instance the system recreated
     * through the no-argument constructor.
     */
    fun getDismissCallback(): (() -> Unit)? {
        return try {
            dismissCallback
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDismissCallback", e, "Product")
            null
        }
    }
}

@Composable
fun MelatoninNoticeContent(
    activity: FragmentActivity? = null, onBack: (() -> Unit)? = null
) {

    // The notice text is expected as exactly two HTML parts separated by "</p>"
    val htmlTextList: List<String> =
        stringResource(id = R.string.ids_as_simple_melatonin_info_android).split("</p>")
    // For example, "<p>A</p><p>B" splits into "<p>A" and "<p>B" and renders. "<p>A</p><p>B</p>"
    // yields a third, empty part, so nothing renders.
    if (htmlTextList.size != 2) return
    Column(
        modifier = Modifier.background(
            color = iclColors.primaryContainer, shape = RoundedCornerShape(16.dp)
        )
            .clip(RoundedCornerShape(16.dp))
            .padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(bottom = 20.dp).padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // The back icon has no content description. Tapping it only calls onBack, which is a
            // no-op when onBack is null.
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier.wrapContent()
                    .clickable { onBack?.invoke() }
            )
            ICLText(
                text = stringResource(id = R.string.ids_as_melatonin_notice_title),
                modifier = Modifier.padding(start = 8.dp),
                style = TextStyle(
                    color = iclColors.primaryText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )
            )
        }
        // The interop connection passes nested scroll events from the Compose scroll below to the
        // View-based bottom sheet that hosts it.
        Surface(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Caps the text area at 75% of the screen height. For example, 2000px at density
                // 2.5 gives 1500px, which is 600dp.
                val screenHeightDp = with(LocalDensity.current) {
                    (screenHeightPx * 0.75f).toDp()
                }
                // The maximum height plus verticalScroll make the two paragraphs scroll only when
                // they are taller than the cap.
                Column(
                    modifier = Modifier.heightIn(max = screenHeightDp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    // Only the first part has its "<p>" tag stripped; the second part is passed
                    // with its opening tag intact.
                    ICLHtmlText(
                        html = htmlTextList[0].replace("<p>", ""),
                        modifier = Modifier.padding(horizontal = 20.dp),
                        style = ICLTokens.typography.bodyDefault
                    )
                    // The link handler is remembered with activity as its key, so it is rebuilt
                    // only when the activity instance changes.
                    ICLHtmlText(
                        html = htmlTextList[1],
                        modifier = Modifier.padding(horizontal = 20.dp).padding(top = 16.dp),
                        style = ICLTokens.typography.bodyDefault,
                        linkStyle = HyperlinkTextStyle(color = colorResource(id = R.color.ColorTextLink), false),
                        onLinkClick = remember(activity) {
                            { url: String ->
                                val dialog = ExternalWebDialogFragment1().apply {
                                    // The URL travels in the fragment's argument Bundle under the
                                    // key "url", which fragment arguments keep across recreation.
                                    arguments = Bundle().apply { putString("url", url) }
                                }
                                // The activity passed here may be null, since it comes from the
                                // fragment's nullable activity property.
                                DialogUtil.showForceDialog(activity, dialog)
                            }
                        }
                    )
                }
            }

        }
    }
}
