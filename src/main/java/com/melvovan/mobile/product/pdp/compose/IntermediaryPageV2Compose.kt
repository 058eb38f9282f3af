/*
 * Shows a follow-up panel after an add-to-cart action as a transparent, fully expanded bottom
 * sheet dialog whose Compose content is driven by IntermediaryPageV2ViewModel. newInstance packs
 * the added items, cart response, arm and free-shipping threshold into fragment arguments, and
 * onCreate reads them back to initialize the view model. onCreateView collects the view model's
 * uiState and routes user actions either to view model methods or to navigation, analytics and
 * dismissal. Tracking events, whether from user actions or emitted by the view model, go through
 * reportTrackingEvent. Every override except onCreateView catches exceptions and reports them to
 * HandleExceptionUtils instead of letting them propagate.
 */
package com.melvovan.mobile.product.pdp.compose

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.rememberExecuteHide
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.pdp.compose.intermediaryv2.IntermediaryPageV2Content
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.view.MelvoVanBottomSheetDialogFragment
import com.melvovan.mobile.product.pdp.viewmodel.IntermediaryPageArm
import com.melvovan.mobile.product.pdp.viewmodel.IntermediaryPageV2TrackingEvent
import com.melvovan.mobile.product.pdp.viewmodel.IntermediaryPageV2ViewModel
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.product.AddToCartLightResponse
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class IntermediaryPageV2Compose : MelvoVanBottomSheetDialogFragment(), ProductComponent {
    /**
     * Resolved lazily through Koin's viewModel delegate, so the first access happens in onCreate
     * when initialize is called.
     */
    private val viewModel: IntermediaryPageV2ViewModel by viewModel()

    companion object {
        // Argument keys must match between newInstance and onCreate; the threshold key is a
        // separate inline literal written at 59 and read at 91.
        private const val CART_RESPONSE = "response"
        private const val ADDED_ITEMS = "items"
        private const val ARM = "arm"

        fun newInstance(
            addToCartItems: AddToCartItemsModel,
            addToCartResponse: AddToCartLightResponse,
            arm: IntermediaryPageArm,
            freeShippingThreshold: String?
        ): IntermediaryPageV2Compose? {
            // Returns null when building the fragment or its arguments throws, after reporting the
            // error, so callers have to handle a missing instance.
            return try {
                val intermediaryPageCompose = IntermediaryPageV2Compose()
                val argument = Bundle().apply {
                    putParcelable(ADDED_ITEMS, addToCartItems)
                    putParcelable(CART_RESPONSE, addToCartResponse)
                    putString("freeShippingThreshold", freeShippingThreshold)
                    // The arm is stored by its enum name, and onCreate turns it back into a value
                    // with valueOf.
                    putString(ARM, arm.name)
                }
                intermediaryPageCompose.arguments = argument
                intermediaryPageCompose
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                null
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        try {
            super.onViewStateRestored(savedInstanceState)
            // A restored instance dismisses itself instead of rebuilding its content; the
            // AllowingStateLoss variant does not throw if the fragment state has already been
            // saved.
            if (savedInstanceState != null) dismissAllowingStateLoss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewStateRestored", e, "Product")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // A missing arm becomes "", and an unknown name such as "FOO" also makes valueOf
            // throw, so both cases fall back to CONTROL.
            val arm = runCatching {
                IntermediaryPageArm.valueOf(arguments?.getString(ARM) ?: "")
            }.getOrDefault(IntermediaryPageArm.CONTROL)

            val items = arguments?.getParcelable<AddToCartItemsModel>(ADDED_ITEMS)
            val response = arguments?.getParcelable<AddToCartLightResponse>(CART_RESPONSE)

            // The view model is initialized only when both parcelables are present; otherwise the
            // sheet renders whatever uiState holds without initialization.
            if (items != null && response != null) {
                // A null threshold is passed through unchanged.
                val threshold = arguments?.getString("freeShippingThreshold")
                viewModel.initialize(arm, threshold, items, response)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    override fun getTheme(): Int {
        return try {
            // Android 15 and above use a separate transparent style; if this check throws, the
            // method returns 0 instead of a style resource.
            if (EdgeToEdgeUtils.isAndroid15OrAbove()) {
                R.style.WebModalBottomSheetStyleAbove15Transparent
            } else R.style.WebModalBottomSheetStyleTransparent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTheme", e, "Product")
            0
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        try {
            // If the superclass does not return a BottomSheetDialog, the cast throws and the catch
            // block builds a plain superclass dialog without the transparent set-up.
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            // Fully transparent window without dimming.
            dialog.window?.apply {
                setDimAmount(0f)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setBackgroundDrawableResource(android.R.color.transparent)
            }
            // Show the sheet fully expanded, transparent and non-draggable.
            dialog.setOnShowListener {
                // Runs on every show; a failure here is logged through AnalyticsUtil rather than
                // HandleExceptionUtils and leaves the sheet as it is.
                runCatching {
                    val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    sheet?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    sheet?.let {
                        BottomSheetBehavior.from(it).apply {
                            // Native dragging is turned off and the sheet opens directly at the
                            // expanded state, skipping the collapsed step; drag and hide behaviour
                            // come from the Compose DraggableBottomSheet instead.
                            isDraggable = false
                            skipCollapsed = true
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }.onFailure { AnalyticsUtil.getInstance().logException(it) }
            }
            return dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Product")
            // A failed set-up falls back to the superclass dialog.
            return super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                ProductComposeThemeV2(backgroundColor = Color.Transparent) {
                    // collectAsStateWithLifecycle collects only while the lifecycle is at least
                    // STARTED, and each new uiState recomposes the content.
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    val draggableState = rememberBottomSheetDraggableState()
                    // hide is shared by the close button and onTriggerHide, and dismissal is
                    // passed to it as the onHidden callback.
                    val hide =
                        rememberExecuteHide(draggableState, onHidden = { dismissAllowingStateLoss() })

                        // onDismiss reports PAGE_CANCEL and dismisses immediately without calling
                        // hide, whereas the close button reports PAGE_CLOSE and goes through hide.
                        DraggableBottomSheet(dragState = draggableState,
                            onDismiss = {
                                reportTrackingEvent(IntermediaryPageV2TrackingEvent.Type.PAGE_CANCEL)
                                dismissAllowingStateLoss()
                            },
                            onTriggerHide = { hide() },
                            content = {
                                IntermediaryPageV2Content(uiState = state,
                                    onScrollPositionChanged = viewModel::onScrollPositionChanged,
                                    onSectionTabSelected = viewModel::onSectionPillClicked,
                                    onAddToCartClicked = viewModel::onAddToCartClicked,
                                    onProductClick = { index ->
                                        state.products.getOrNull(index)?.let { product ->
                                            val eventLocation = viewModel.getEventLocation(index)
                                            // The index is zero-based but logged one-based, so
                                            // index 0 is sent as 1; a missing productId or event
                                            // location is sent as an empty string. An index
                                            // outside the products list logs nothing and does not
                                            // dismiss.
                                            GlobalContext.get().get<ProductService>().logSelectItemEvent(
                                                pid = product.productId ?: "",
                                                index = index + 1L,
                                                sponsored = false,
                                                location = eventLocation ?: ""
                                            )
                                            // Navigation happens only when the product has an id
                                            // and the host activity implements
                                            // BaseActivityInterface; the click is tracked and the
                                            // sheet dismissed in either case.
                                            product.productId?.let { id ->
                                                (activity as? BaseActivityInterface)?.goToProductInfo(
                                                    id, null, null, null, null, null, null
                                                )
                                            }
                                            reportTrackingEvent(IntermediaryPageV2TrackingEvent.Type.PRODUCT_CLICK)
                                            dismissAllowingStateLoss()
                                        }
                                    },
                                    onViewCartClicked = {
                                        reportTrackingEvent(IntermediaryPageV2TrackingEvent.Type.VIEW_CART_CLICK)
                                        PreferenceManager.getInstance()
                                            .setCurrentBottomTab(R.id.cart_dest)
                                        (activity as? BaseActivityInterface)?.goToCart()
                                        dismissAllowingStateLoss()
                                    },
                                    onContinueShoppingClicked = {
                                        reportTrackingEvent(IntermediaryPageV2TrackingEvent.Type.CONTINUE_SHOPPING_CLICK)
                                        dismissAllowingStateLoss()
                                    },
                                    onClose = {
                                        reportTrackingEvent(IntermediaryPageV2TrackingEvent.Type.PAGE_CLOSE)
                                        hide()
                                    })
                            })

                    // Execute the one-shot UI tracking requested by the view model.
                    LaunchedEffect(state.trackingEvent) {
                        // The effect is keyed on trackingEvent, so it relaunches whenever the
                        // event changes and does nothing for null. The event is reported before
                        // the view model is told it was consumed.
                        state.trackingEvent?.let { event ->
                            reportTrackingEvent(event.type)
                            viewModel.onTrackingEventConsumed()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a named analytics event for the given type and passes it to logOptimizelyEvent; the
     * three button types also log a button-click event through trackClick.
     */
    private fun reportTrackingEvent(type: IntermediaryPageV2TrackingEvent.Type) {
        try {
            // The when is used as an expression, so it must cover every Type, and adding a new
            // type requires a branch here.
            when (type) {
                IntermediaryPageV2TrackingEvent.Type.PRODUCT_ADD_TO_CART -> AnalyticsEvent.Builder()
                    .asName("intermediary_page_total_add_to_cart_click").build()

                IntermediaryPageV2TrackingEvent.Type.PRODUCT_CLICK -> AnalyticsEvent.Builder()
                    .asName("intermediary_page_total_item_click").build()

                IntermediaryPageV2TrackingEvent.Type.VIEW_CART_CLICK -> AnalyticsEvent.Builder()
                    .asName("intermediary_page_view_cart_click").also {
                        // trackClick runs inside also while the builder is still open, so the
                        // button-click event is logged before the named event.
                        trackClick("view cart and checkout")
                    }.build()

                IntermediaryPageV2TrackingEvent.Type.CONTINUE_SHOPPING_CLICK -> AnalyticsEvent.Builder()
                    .asName("intermediary_page_continue_shopping_click").also {
                        trackClick("continue shopping")
                    }.build()

                IntermediaryPageV2TrackingEvent.Type.PAGE_CLOSE -> AnalyticsEvent.Builder()
                    .asName("intermediary_page_close_click").also {
                        trackClick("x close")
                    }.build()

                // Uses the same event name as PAGE_CLOSE but logs no button click, which keeps a
                // dismiss by gesture separate from the X button in the click data.
                IntermediaryPageV2TrackingEvent.Type.PAGE_CANCEL -> AnalyticsEvent.Builder()
                    .asName("intermediary_page_close_click")
                    .build()

                IntermediaryPageV2TrackingEvent.Type.SECTION_PILL_CLICK -> AnalyticsEvent.Builder()
                    .asName("intermediary_page_v2_pill_click").build()

                IntermediaryPageV2TrackingEvent.Type.SCROLLED_INTO_SECOND_SECTION -> AnalyticsEvent.Builder()
                    .asName("intermediary_page_v2_section_2_scrolled").build()
            }.run {
                // Exceptions from building or logging are caught below, so a tracking failure
                // never interrupts the navigation or dismissal that follows the call.
                AnalyticsUtil.getInstance().logOptimizelyEvent(this)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportTrackingEvent", e, "Product")
        }
    }

    /**
     * Logs a BUTTON_CLICK event whose bundle carries the button label and a location detail.
     */
    private fun trackClick(buttonName: String, locationDetail: String? = null) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK).withBundle(
                    Bundle().apply {
                    putString(
                        "location_detail",
                        locationDetail ?: "atc summary panel"
                    )
                    putString("interaction_type", buttonName)
                }).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackClick", e, "Product")
        }
    }
}
