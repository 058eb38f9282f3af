/*
 * Shows a customs-information web form inside a draggable bottom sheet and turns the page's
 * messages into drawer state. CustomsInfoFormDrawer owns the UI state and passes callbacks down
 * through StatelessWebView to rememberHybridEngineView, which builds one HybridEngineView whose
 * message handler reports title, back-button, fill state, loading and deep links back up through
 * those callbacks. Deep links decide whether a sync dialog opens, the drawer closes with success,
 * address editing reopens with a new name and phone, or a verification web view opens. Closing
 * asks for confirmation once the page has requested it, and a skeleton covers the page until it
 * reports loaded or five seconds pass.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.fullstory.FS
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.NavHostTitleLayout
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.RoundedCorners16
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.h5engine.HybridEngineView
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.ci.CIMessage
import com.melvovan.mobile.prepay.checkout.ci.CIMessageCenter
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.view.toAddress
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.AddressSkeleton
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogWithLeafLoading
import com.melvovan.mobile.prepay.compose.dialog.ConfirmationDialog
import com.valentinilk.shimmer.shimmer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts the customs form drawer. The caller gets onCloseDrawer(success, noNetwork): the first flag
 * is true only after a sync-done link or when the page reports success, and the second is true
 * only on the no-network path. Nothing is drawn if either the action handler or the order state is
 * missing from the composition locals.
 */
@Composable
fun CustomsInfoFormDrawer(
    info: CustomsUserInfo?,
    title: String,
    onCloseDrawer: (Boolean, Boolean) -> Unit,
    showToast: (String) -> Unit,
) {
    // Starts as the caller's title and is replaced each time the page reports one.
    var webTitle by remember { mutableStateOf(title) }
    var showBackButton by remember { mutableStateOf(false) }
    // Kept so the title bar and system back can reach the page handler; filled through
    // onWebViewCreated.
    var webView by remember { mutableStateOf<HybridEngineView?>(null) }
    // While true the web view is drawn fully transparent and the skeleton covers it; cleared by
    // the page's load-finished callback or by the five-second fallback, whichever comes first.
    var isLoading by remember { mutableStateOf(true) }
    var isInfoFilled by remember { mutableStateOf(false) }
    // Set by the page through onUpdateStates; when true, closing opens the leave confirmation
    // instead of closing at once.
    var showLeaveDialog by remember { mutableStateOf(false) }
    var showConfirmLeaveDialog by remember { mutableStateOf(false) }
    var syncingCI by remember { mutableStateOf(false) }
    var updatingCI by remember { mutableStateOf(false) }
    var showSyncCIInfoDialog by remember { mutableStateOf(false) }
    val sheetState = rememberBottomSheetDraggableState()

    val coroutineScope = rememberCoroutineScope()
    // Returning here skips the whole sheet, so the drawer cannot be used without an order-review
    // action handler.
    val actionHandler = LocalOrderReviewActionHandler.current ?: return
    val context = LocalContext.current
    val orderReviewState = LocalOrderState.current ?: return
    // May be null; the sync-failure path reopens address editing only when an address exists.
    val address = orderReviewState.orderReviewModel?.shippingAddress

    // Checked once on first composition; after a 500 ms pause the drawer closes with the
    // no-network flag set.
    LaunchedEffect(key1 = Unit) {
        // Close the drawer when there is no network
        if (!NetworkUtil.isNetworkAvailable(context)) {
            delay(500)
            onCloseDrawer(false, true)
        }
    }

    // Fallback so the skeleton never stays forever: after 5000 ms the web view is revealed even if
    // no load-finished message arrived.
    LaunchedEffect(Unit) {
        delay(5000)
        isLoading = false
    }
    // Used for drag and navigation dismissal; unlike the close button it does not hide the sheet
    // before notifying the caller.
    val onDismissRequest = {
        if (showLeaveDialog) {
            coroutineScope.launch { showConfirmLeaveDialog = true }
        } else {
            onCloseDrawer(false, false)
        }
    }
    DraggableBottomSheet(
        dragState = sheetState,
        onNavigate = { onDismissRequest() },
        onNavigateBack = { onDismissRequest() },
        titleContent = {
            NavHostTitleLayout(
                title = webTitle,
                onBack = if (showBackButton) {
                    {
                        // A page that never sent AddObserver makes handlePageBack throw; that must
                        // not crash the app.
                        runCatching { webView?.h5PageHandler?.handlePageBack(webView!!) }
                    }
                } else {
                    null
                },
                onClose = {
                    coroutineScope.launch {
                        if (showLeaveDialog) {
                            showConfirmLeaveDialog = true
                        } else {
                            sheetState.hide()
                            onCloseDrawer(false, false)
                        }
                    }
                }
            )
        },
    ) {
        // Only while the page has history does system back go to the page; when disabled, the
        // press falls through to other back handlers.
        BackHandler(enabled = showBackButton) {
            runCatching { webView?.h5PageHandler?.handlePageBack(webView!!) }
        }
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.fillMaxSize()
        ) {
            // ciTimeoutJob holds the pending auto-hide of the loading indicator so each new
            // showLoading call can cancel it first.
            val loadingScope = rememberCoroutineScope()
            val ciTimeoutJob = remember { mutableStateOf<Job?>(null) }
            StatelessWebView(
                info = info,
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // Alpha is used instead of leaving the view out, so the page keeps loading
                        // while it is hidden.
                        alpha = if (isLoading) 0f else 1f
                    },
                onTitleUpdated = { webTitle = it },
                onShowBackButtonUpdated = { showBackButton = it },
                onWebViewCreated = { webView = it },
                onDismissRequest = { isSuccess, _ ->
                    actionHandler.dispatch(CheckoutAction.ShowLoading(false))
                    onCloseDrawer(isSuccess, false)
                },
                onUpdateStates = { isFilled, shouldAskLeave ->
                    isFilled?.let { isInfoFilled = it }
                    shouldAskLeave?.let { showLeaveDialog = it }
                },
                onLoadFinished = { isLoading = false },
                onHandleDeepLink = { url ->
                    actionHandler.dispatch(CheckoutAction.ShowLoading(false))
                    if (url.isNotNullOrBlank() && url != "-1") {
                        // Links are matched by exact equality with the values in ciDeeplinkUrls; a
                        // key absent from the map never matches.
                        when (url) {
                            // Opens the sync dialog with neither button in its loading state.
                            CIMessageCenter.ciDeeplinkUrls["ci_sync_shipping_info_popup"] -> {
                                showSyncCIInfoDialog = true
                                syncingCI = false
                                updatingCI = false
                            }

                            // Sync finished: the dialog closes and the drawer reports success.
                            CIMessageCenter.ciDeeplinkUrls["ci_sync_popup_done"] -> {
                                showSyncCIInfoDialog = false
                                syncingCI = false
                                updatingCI = false
                                onCloseDrawer(true, false)
                            }

                            else -> {
                                // The failure link is matched by prefix because it carries query
                                // parameters after the stored value.
                                val isFailed = url != null &&
                                    url.startsWith(CIMessageCenter.ciDeeplinkUrls["ci_sync_popup_fail"]!!)
                                if (isFailed) {
                                    showSyncCIInfoDialog = false
                                    syncingCI = false
                                    updatingCI = false

                                    // Parse errors are swallowed. With, for example,
                                    // ?name=Ann&phonenumber=555 appended and an address present,
                                    // the drawer closes and address editing opens with only
                                    // fullName and phoneNumber replaced; if either value or the
                                    // address is missing, the drawer stays open with the dialog
                                    // closed.
                                    kotlin.runCatching {
                                        val uri = Uri.parse(url)

                                        val fullName = uri.getQueryParameter("name")
                                        val phoneNumber = uri.getQueryParameter("phonenumber")
                                        if (!fullName.isNullOrBlank() && !phoneNumber.isNullOrBlank() && address != null) {
                                            onCloseDrawer(false, false)
                                            actionHandler.dispatch(
                                                CheckoutAction.EditShippingAddress(
                                                    address.toAddress().copy(
                                                        fullName = fullName,
                                                        phoneNumber = phoneNumber,
                                                    )
                                                )
                                            )
                                        }

                                    }
                                    // Leaves the lambda so a failure link is never opened as a
                                    // verification page.
                                    return@StatelessWebView
                                }
                                // Any other non-blank link is opened as a customs verification web
                                // view.
                                actionHandler.dispatch(CheckoutAction.OpenWebViewForCIVerity(url))
                            }
                        }
                    }
                },
                showLoading = { shouldShow, timeout ->
                    actionHandler.dispatch(CheckoutAction.ShowLoading(shouldShow))
                    ciTimeoutJob.value?.cancel()
                    // hide the loading again once the timeout has passed
                    if (shouldShow && timeout != null && timeout > 0) {
                        ciTimeoutJob.value = loadingScope.launch {
                            delay(timeout.toLong())
                            actionHandler.dispatch(CheckoutAction.ShowLoading(false))
                        }
                    }
                },
                showToast = showToast,
            )

            // Skeleton
            if (isLoading) {
                // Drawn after the web view in the Box, so it sits on top of it.
                AddressSkeleton(
                    Modifier
                        .shimmer()
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .fillMaxSize(),
                    8,
                )
            }
            // The warning text depends on whether the page has reported the form as filled.
            if (showConfirmLeaveDialog) {
                val message = stringResource(
                    if (isInfoFilled) R.string.ids_txt_info_filled_lost else R.string.ids_txt_confirm_information_lost
                )
                val dialogTitle = stringResource(R.string.ids_txt_sure_to_leave)
                val confirmText = stringResource(R.string.ids_lbl_leave)
                ConfirmationDialog(
                    dialogTitle,
                    message,
                    confirmText,
                    onPositiveAction = {
                        showConfirmLeaveDialog = false
                        coroutineScope.launch {
                            sheetState.hide()
                            onCloseDrawer(false, false)
                        }
                    },
                    onNegativeAction = {
                        showConfirmLeaveDialog = false
                    },
                )
            }

            // Dialogs
            if (showSyncCIInfoDialog) {
                // The sync dialog is drawn inline at the top of the Box, over the web view, rather
                // than in its own window.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            ICLTokens.colors.colorBgWhite,
                            RoundedCorners16
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CheckoutDialogWithLeafLoading(
                        stringResource(R.string.ids_sync_shipping_info_title),
                        stringResource(R.string.ids_sync_shipping_info_button),
                        stringResource(R.string.ids_update_ci_verification_button),
                        positiveLoading = syncingCI,
                        negativeLoading = updatingCI,
                        onPositiveAction = {
                            if (!syncingCI) {
                                syncingCI = true
                                CIMessageCenter.sendMessage(
                                    CIMessage.CISyncShippingInfo(
                                        "sync"
                                    )
                                )
                            }
                        },
                        onNegativeAction = {
                            CIMessageCenter.sendMessage(CIMessage.CISyncShippingInfo("ci"))
                            showSyncCIInfoDialog = false
                        },
                    ) {}
                }
            }
        }
    }
}

/**
 * Keeps no state of its own beyond the remembered view; everything the page reports goes out
 * through the callbacks.
 */
@Composable
fun StatelessWebView(
    info: CustomsUserInfo?,
    modifier: Modifier,
    onTitleUpdated: (String) -> Unit,
    onShowBackButtonUpdated: (Boolean) -> Unit,
    onWebViewCreated: (HybridEngineView) -> Unit,
    onDismissRequest: (Boolean, Boolean) -> Unit,
    onUpdateStates: (Boolean?, Boolean?) -> Unit,
    onLoadFinished: () -> Unit,
    onHandleDeepLink: (String?) -> Unit,
    showLoading: (Boolean, Int?) -> Unit,
    showToast: (String) -> Unit,
) {
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()
    val context = LocalContext.current
    val hybridEngineView = rememberHybridEngineView(
        context = context,
        info = info,
        onTitleUpdated = onTitleUpdated,
        onShowBackButtonUpdated = onShowBackButtonUpdated,
        onWebViewCreated = { onWebViewCreated(it) },
        onDismissRequest = onDismissRequest,
        onUpdateStates = onUpdateStates,
        onLoadFinished = onLoadFinished,
        onHandleDeepLink = onHandleDeepLink,
        showLoading = showLoading,
        showToast = showToast,
    )

    // Collects for as long as this composable stays composed; every event hides loading and
    // cancels any pending timeout, and 0 starts no new timer. An exception from collect ends
    // collection silently.
    LaunchedEffect(Unit) {
        kotlin.runCatching {
            CIMessageCenter.eventFlow.collect {
                showLoading(false, 0)
            }
        }
    }

    // The factory returns the remembered instance, so recomposition keeps the same view and page.
    AndroidView(
        factory = { hybridEngineView },
        modifier = modifier.nestedScroll(nestedScrollInteropConnection)
    )
}

/**
 * The view and its handler are created once per composition with no remember keys, so the
 * callbacks and info captured on first composition stay in use even if the caller later passes
 * different ones.
 */
@Composable
fun rememberHybridEngineView(
    context: Context,
    info: CustomsUserInfo?,
    onTitleUpdated: (String) -> Unit,
    onShowBackButtonUpdated: (Boolean) -> Unit,
    onWebViewCreated: (HybridEngineView) -> Unit,
    onDismissRequest: (Boolean, Boolean) -> Unit,
    onUpdateStates: (Boolean?, Boolean?) -> Unit,
    onLoadFinished: () -> Unit,
    onHandleDeepLink: (String?) -> Unit,
    showLoading: (Boolean, Int?) -> Unit,
    showToast: (String) -> Unit,
): HybridEngineView {
    return remember {
        HybridEngineView(context, null).apply {
            // Reported before h5PageHandler is assigned, which is why the drawer reaches the
            // handler through safe calls.
            onWebViewCreated(this)
            h5PageHandler = CustomsInfoFormMessageHandler(
                weakContext = WeakReference(context),
                customsUserInfo = info,
                onTitleUpdated = onTitleUpdated,
                onShowBackButtonUpdated = onShowBackButtonUpdated,
                onDismissRequest = onDismissRequest,
                onUpdateStates = onUpdateStates,
                onLoadFinished = onLoadFinished,
                onHandleDeepLink = onHandleDeepLink,
                showLoading = showLoading,
                showToast = { showToast(it.orEmpty()) },
            )
            // Runs the setup from the view's message queue after construction returns, not inside
            // remember.
            post {
                WebView.setWebContentsDebuggingEnabled(false)
                // If the inner WebView is not found, the loading setup is skipped, but start below
                // still runs.
                findViewById<WebView>(com.melvovan.h5engine.R.id.h5_webview)?.apply {
                    setNestedScrollingEnabled(true)
                    setFocusable(true)
                    setFocusableInTouchMode(true)
                    setPadding(0, 0, 0, 0)
                    setBackgroundColor(Color.Transparent.toArgb())
                    // Base URL may be null; the form HTML comes from the customs response, or an
                    // empty string when info or the form is missing.
                    val url = getS3Url()
                    val customsForm = info?.customsInfoResponse?.customsForm ?: ""
                    FS.trackWebView(this)
                    loadDataWithBaseURL(
                        url,
                        customsForm,
                        "text/html",
                        "UTF-8",
                        ""
                    )

                    // Stops the parent, such as the sheet, from taking the touch stream; returning
                    // false still lets the WebView handle the event itself.
                    setOnTouchListener { v, _ ->
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        return@setOnTouchListener false
                    }
                }
                val languageCode = MelvoVanAccountManager.getLanguageCode()
                val deviceId = Utils.getDeviceID(context)
                // Both the language code and the device ID must be non-null here, or the !! throws
                // inside the posted block.
                start(languageCode!!, deviceId!!, true, true)
            }
        }
    }
}

fun getS3Url(): String? {
    return try {
        val s3Domain = PreferenceManager.getInstance().getPALS3Domain()
        "https://${Uri.parse(s3Domain).host ?: ""}"
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getS3Url", e, "Checkout")
        null
    }
}
