/*
 * Shows the app update prompt, either as a cancelable dialog for an optional update or as a
 * locked, fully expanded bottom sheet for a forced one, chosen by the EXTRA_IS_FORCE_UPDATE
 * argument. The fragment holds a Compose-observable UpdaterUiState. UpdateViewModel emits
 * UpdateViewState values through LiveData, onViewStateChange folds each one into a copy of that
 * state, and UpdaterScreen renders it and sends clicks back to the fragment's handlers. A
 * DownloadCompleteReceiver registered for the system download-complete broadcast passes its result
 * to the view model, which is its completeListener. In onViewCreated the content is set and the
 * observer attached before the view model is initialised and asked for the link.
 */
package com.melvovan.mobile.commons.tools.updater

import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.design.components.iconbutton.MelvovanIconButton
import com.melvovan.design.components.iconbutton.MelvovanIconButtonColors
import com.melvovan.design.components.iconbutton.MelvovanIconButtonSizes
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.FragmentUpdaterBinding
import com.melvovan.mobile.commons.base.ui.fragment.BaseDialogFragment
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils.navigationBarsPaddingIf
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Combines a view-binding dialog fragment with Compose content: the binding supplies the
 * ComposeView and all visible UI is drawn by UpdaterScreen from uiState.
 */
class UpdateDialogFragment : BaseDialogFragment<FragmentUpdaterBinding, UpdateViewModel>() {
    /**
     * Resolved lazily through Koin; the same instance is observed for view states and set as the
     * download receiver's completeListener.
     */
    override val viewModel: UpdateViewModel by viewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdaterBinding =
        FragmentUpdaterBinding::inflate

    /**
     * One instance for the fragment's lifetime, because the object registered in initObserver must
     * be the same object passed to unregisterReceiver in onDestroy.
     */
    private val downloadCompleteReceiver = DownloadCompleteReceiver()
    /**
     * Compose snapshot state read inside setContent, so every reassignment via copy() recomposes
     * UpdaterScreen with the new values.
     */
    internal var uiState by mutableStateOf(UpdaterUiState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isCancelable is set before the dialog exists; DialogFragment applies it to the dialog it
        // builds, so back press and outside taps can close only an optional update.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragmentStyle)
        isCancelable = !isForceExtra
    }

    /**
     * Optional updates keep DialogFragment's default dialog built from the style set in onCreate;
     * only forced updates get the bottom sheet configured below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (!isForceExtra) {
            return super.onCreateDialog(savedInstanceState)
        }

        // Devices on Android 15 (API 35) or newer get the edge-to-edge variant of the sheet theme.
        val theme =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                R.style.BottomSheetDialogThemeNoFloatingEdgeToEdgeRadius16
            } else {
                R.style.BottomSheetDialogThemeNoFloatingRadius16
            }

        // A forced update is shown as a fully expanded bottom sheet that cannot be dismissed.
        return BottomSheetDialog(
            requireContext(),
            theme,
        ).apply {
            // Back press and outside touches are both blocked, so only the fragment's own
            // dismiss() calls can close the sheet, and handleUpdateClick skips dismiss() for
            // forced updates.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The sheet view exists only once the dialog is shown, so its behaviour is adjusted in
            // the show listener; if the view is not found the sheet keeps its default behaviour.
            setOnShowListener {
                findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { sheet ->
                        BottomSheetBehavior.from(sheet).apply {
                            // Expanded, with the collapsed state skipped and dragging disabled,
                            // the sheet cannot be swiped down or hidden by the user.
                            state = BottomSheetBehavior.STATE_EXPANDED
                            skipCollapsed = true
                            isDraggable = false
                        }
                    }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the force flag from the arguments before the first composition, so the right
        // layout is drawn before any view state arrives; onViewStateChange later overwrites it.
        uiState = uiState.copy(isForceUpdate = isForceExtra)

        // composeUpdater is a ComposeView in the inflated binding; the content reads uiState, so
        // any later assignment recomposes it.
        viewBinding.composeUpdater.setContent {
            MelvovanDesignTheme {
                UpdaterScreen(
                    state = uiState,
                    onCancelClick = ::handleCancelClick,
                    onUpdateClick = ::handleUpdateClick,
                    onDownloadLinkClick = ::handleDownloadLinkClick,
                )
            }
        }

        initObserver()
        initViewModel()
    }

    /**
     * Logs notnow_click and then closes the dialog; only the soft layout's close icon and "maybe
     * later" button reach this handler, since the forced layout has no cancel control.
     */
    private fun handleCancelClick() {
        track("notnow_click")
        dismiss()
    }

    /**
     * Logs which kind of update was accepted and hands the context to UpdateUtils.toStore; if the
     * fragment has no context nothing is opened. A forced dialog stays open after the click, while
     * an optional one is dismissed.
     */
    private fun handleUpdateClick() {
        track(
            if (isForceExtra) "force_updating_click" else "optional_updating_click",
        )
        context?.let(UpdateUtils::toStore)
        if (!isForceExtra) {
            dismiss()
        }
    }

    /**
     * Opens the URL kept from the last non-empty ShowLink state; when downloadLinkUrl is null the
     * click is only logged.
     */
    private fun handleDownloadLinkClick() {
        track("androdiapp_download_click")
        uiState.downloadLinkUrl?.let(::openInBrowser)
    }

    private fun initObserver() {
        // The cast requires viewModel.state to really be a MutableLiveData at runtime, otherwise
        // it throws here; each emitted UpdateViewState goes to onViewStateChange.
        observe(viewModel.state as MutableLiveData<UpdateViewState>, ::onViewStateChange)
        context?.let {
            // Registered on the context as exported, so the download service's completion
            // broadcast reaches the receiver; it is unregistered in onDestroy.
            ContextCompat.registerReceiver(
                it,
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED,
            )
        }

        // Download-complete events go straight from the receiver to the view model, which reports
        // the result back through its view state rather than to the fragment directly.
        downloadCompleteReceiver.completeListener = viewModel
    }

    private fun initViewModel() {
        // initState gets the argument flag; the view state it emits then sets the title, content
        // and isForceUpdate actually shown.
        viewModel.initState(isForceExtra)
        // The link is requested only when the companion's showDownloadLink flag is true; otherwise
        // getApklink is never called and no link appears.
        if (showDownloadLink) {
            viewModel.getApklink()
        }
    }

    /**
     * Read from the arguments on every access; a missing bundle or missing key both mean an
     * optional update.
     */
    private val isForceExtra get() = arguments?.getBoolean(EXTRA_IS_FORCE_UPDATE, false) ?: false

    /**
     * Each branch replaces uiState with a copy, so fields a branch does not name keep their
     * earlier values. During a download StartDownload hides the update button and link,
     * Downloading changes only the progress, and FinishDownload shows both again with progress set
     * to 100.
     */
    private fun onViewStateChange(state: UpdateViewState) {
        // In the two update branches a title or content argument that is null or blank falls back
        // to a string resource; for example EXTRA_TITLE_FORCED set to " " shows
        // ids_app_title_updateapp.
        when (state) {
            is UpdateViewState.RegularUpdate ->
                uiState = uiState.copy(
                    isForceUpdate = false,
                    title = arguments?.getString(EXTRA_TITLE_OPTIONAL).ifNullOrBlank(
                        getString(R.string.ids_app_title_opt_updateapp),
                    ),
                    content = arguments?.getString(EXTRA_CONTENT_OPTIONAL).ifNullOrBlank(
                        getString(R.string.ids_app_desc_new_version),
                    ),
                    showUpdateButton = true,
                )

            is UpdateViewState.ForceUpdate ->
                uiState = uiState.copy(
                    isForceUpdate = true,
                    title = arguments?.getString(EXTRA_TITLE_FORCED).ifNullOrBlank(
                        getString(R.string.ids_app_title_updateapp),
                    ),
                    content = arguments?.getString(EXTRA_CONTENT_FORCED).ifNullOrBlank(
                        getString(R.string.ids_app_desc_updateapp),
                    ),
                    showUpdateButton = true,
                )

            is UpdateViewState.ShowLink -> {
                // An empty URL leaves the link hidden and keeps any URL stored earlier.
                if (state.url.isNotEmpty()) {
                    uiState = uiState.copy(
                        showDownloadLink = true,
                        downloadLinkUrl = state.url,
                    )
                }
            }

            is UpdateViewState.StartDownload ->
                uiState = uiState.copy(
                    showUpdateButton = false,
                    showDownloadLink = false,
                    isDownloading = true,
                )

            is UpdateViewState.Downloading ->
                uiState = uiState.copy(progress = state.progress)

            is UpdateViewState.FinishDownload ->
                uiState = uiState.copy(
                    showUpdateButton = true,
                    showDownloadLink = true,
                    isDownloading = false,
                    progress = 100,
                )
        }
    }

    /**
     * runCatching absorbs the exception unregisterReceiver throws when the receiver was never
     * registered, for example when the context was null during initObserver.
     */
    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            runCatching { it.unregisterReceiver(downloadCompleteReceiver) }
        }
    }

    /**
     * All update events share type E_REMINDER_UPDATING and differ only in the string passed to
     * AnalyticsBundleFactory.getUpdateEventParams; a failure while building or logging is reported
     * through logException instead of reaching the click handler.
     */
    private fun track(type: String) {
        runCatching {
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent
                    .Builder()
                    .asType(AnalyticsEvent.EventType.E_REMINDER_UPDATING)
                    .withBundle(
                        AnalyticsBundleFactory.getUpdateEventParams(
                            type,
                        ),
                    ).build(),
            )
        }.onFailure { AnalyticsUtil.getInstance().logException(it) }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task; if no activity handles the URI or
     * the fragment is detached, startActivity throws and the error is only logged.
     */
    private fun openInBrowser(url: String) {
        runCatching {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    url.toUri(),
                ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) },
            )
        }.onFailure { AnalyticsUtil.getInstance().logException(it) }
    }

    /**
     * Returns the fallback for null, empty or whitespace-only text; for example null or "  " gives
     * the fallback, while " Hi " is returned unchanged.
     */
    private fun String?.ifNullOrBlank(fallback: String): String = if (isNullOrBlank()) fallback else this

    /**
     * Keys a caller puts into the fragment's arguments bundle, read by isForceExtra and
     * onViewStateChange.
     */
    companion object {
        val EXTRA_IS_FORCE_UPDATE = "EXTRA_IS_FORCE_UPDATE"
        val EXTRA_TITLE_FORCED = "EXTRA_TITLE_FORCED"
        val EXTRA_CONTENT_FORCED = "EXTRA_CONTENT_FORCED"
        val EXTRA_TITLE_OPTIONAL = "EXTRA_TITLE_OPTIONAL"
        val EXTRA_CONTENT_OPTIONAL = "EXTRA_CONTENT_OPTIONAL"
        val TAG = "UPDATE"
        /**
         * Mutable and shared by all instances; initialised from UpdateUtils when the companion is
         * first used, and read in initViewModel to decide whether the link is requested.
         */
        var showDownloadLink = UpdateUtils.isHuaweiDevice()
    }
}

// ---- moved from UpdateDialogFragment.2.kt ----
@Composable
fun UpdaterScreen(
    state: UpdaterUiState,
    onCancelClick: () -> Unit,
    onUpdateClick: () -> Unit,
    onDownloadLinkClick: () -> Unit,
) {
    // Picks the layout from state.isForce: the forced layout has no cancel control, while the soft
    // layout adds a close icon and a "maybe later" button.
    if (state.isForce) {
        ForceUpdateContent(
            state = state,
            onUpdateClick = onUpdateClick,
            onDownloadLinkClick = onDownloadLinkClick,
        )
    } else {
        SoftUpdateContent(
            state = state,
            onCancelClick = onCancelClick,
            onUpdateClick = onUpdateClick,
            onDownloadLinkClick = onDownloadLinkClick,
        )
    }
}

/**
 * Centered sheet body: launcher icon, title, text, then the update button, download link and
 * progress bar, each gated by its own state flag. Only the top corners are rounded, and
 * navigationBarsPaddingIf is passed true so bottom inset padding is always applied here.
 */
@Composable
private fun ForceUpdateContent(
    state: UpdaterUiState,
    onUpdateClick: () -> Unit,
    onDownloadLinkClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MelvovanTheme.colors.bgPrimary, topRoundedCorners16)
            .navigationBarsPaddingIf(true)
            .padding(horizontal = 16.dp)
            .padding(top = 48.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // App Icon
        val context = LocalContext.current
        // remember keeps the converted bitmap across recompositions, so the drawable is not turned
        // into a bitmap again on every progress update.
        val bitmap = remember {
            ContextCompat.getDrawable(context, R.mipmap.ic_launcher_round)?.toBitmap()?.asImageBitmap()
        }
        // If the launcher drawable cannot be loaded, the icon is left out and the title follows
        // directly.
        bitmap?.let {
            Image(
                bitmap = it,
                contentDescription = null,
                modifier = Modifier.size(72.dp)
            )
        }
        // Title
        ICLText(
            text = state.title,
            style = MelvovanTheme.typography.titleH2.copy(
                color = MelvovanTheme.colors.textPrimary,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .padding(horizontal = 16.dp)
        )
        // Content
        ICLText(
            text = state.content,
            style = MelvovanTheme.typography.bodyDefault.copy(
                color = MelvovanTheme.colors.textPrimary,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
        )

        // Update button
        if (state.showActionButtons) {
            // Shown only while showActionButtons is true; the click opens the store and, for a
            // forced update, leaves this sheet in place.
            Button(
                onClick = onUpdateClick,
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MelvovanTheme.colors.brandPrimary
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 60.dp)
                    .height(48.dp)
            ) {
                ICLText(
                    text = stringResource(R.string.ids_app_update),
                    style = MelvovanTheme.typography.bodyBold.copy(
                        color = MelvovanTheme.colors.textInvertPrimary,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
        // Download link (if URL provided)
        if (state.downloadLinkVisible && !state.downloadLinkUrl.isNullOrEmpty()) {
            // Shown only when the link is enabled and a non-empty URL is present, so
            // onDownloadLinkClick has a URL to open.
            ICLText(
                text = stringResource(R.string.ids_app_link_click_download),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable(onClick = onDownloadLinkClick),
                style = TextStyle(
                    color = primaryGreen
                )
            )
        }
        // Progress Bar
        if (state.progressVisible) {
            // progress is on a 0–100 scale and the indicator takes 0–1; for example 45 becomes
            // 0.45f, and the 100 set by FinishDownload fills the bar.
            LinearProgressIndicator(
                progress = state.progress / 100f,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }
    }
}


/**
 * Start-aligned dialog card with all corners rounded: a header row with title and close icon, the
 * body text, then optional update and "maybe later" buttons, link and progress bar. The column has
 * no end padding, so the close icon sits near the edge while the text and buttons add their own
 * 16dp end padding.
 */
@Composable
private fun SoftUpdateContent(
    state: UpdaterUiState,
    onCancelClick: () -> Unit,
    onUpdateClick: () -> Unit,
    onDownloadLinkClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MelvovanTheme.colors.bgPrimary, RoundedCornerShape(16.dp))
            .padding(
                top = 4.dp,
                end = 0.dp,
                start = 16.dp,
                bottom = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header Row: Title + Close Button
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title the remaining width, so a long title wraps instead of
            // pushing the close icon out of the row.
            ICLText(
                text = state.title,
                style = MelvovanTheme.typography.titleH4.copy(
                    color = MelvovanTheme.colors.textPrimary
                ),
                modifier = Modifier.weight(1f)
            )

            // Transparent container tinted with the primary text colour; it calls the same cancel
            // handler as the "maybe later" button.
            MelvovanIconButton(
                icon = ImageVector.vectorResource(R.drawable.ic_icl_close),
                onClick = onCancelClick,
                contentDescription = "close",
                colors = MelvovanIconButtonColors.default()
                    .copy(
                        containerColor = Color.Transparent,
                        contentColor = MelvovanTheme.colors.textPrimary
                    ),
                sizes = MelvovanIconButtonSizes(32.dp, 14.dp)
            )
        }
        // Content
        ICLText(
            text = state.content,
            style = MelvovanTheme.typography.bodyDefault.copy(
                color = MelvovanTheme.colors.textPrimary
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp,end = 16.dp, bottom = 16.dp)
        )

        // Action Buttons Column
        if (state.showActionButtons) {
            // Both buttons are shown or hidden together by showActionButtons, while the close icon
            // in the header stays visible either way.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, end = 16.dp)
            ) {
                // Update Button (Primary)
                Button(
                    onClick = onUpdateClick,
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MelvovanTheme.colors.brandPrimary
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                ) {
                    ICLText(
                        text = stringResource(R.string.ids_app_update),
                        style = MelvovanTheme.typography.bodyBold.copy(
                            color = MelvovanTheme.colors.textInvertPrimary,
                            textAlign = TextAlign.Center
                        )
                    )
                }
                // Cancel Button (Secondary)
                OutlinedButton(
                    onClick = onCancelClick,
                    shape = RoundedCornerShape(50),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    border = BorderStroke(
                        width = 1.dp,
                        color = MelvovanTheme.colors.borderBrand
                    )
                ) {
                    // Uses the same handler as the close icon, which logs notnow_click and
                    // dismisses the dialog.
                    ICLText(
                        text = stringResource(R.string.ids_app_maybe_later),
                        style = MelvovanTheme.typography.bodyBold.copy(
                            color = MelvovanTheme.colors.textBrand,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
        // Download link (if URL provided)
        if (state.downloadLinkVisible && !state.downloadLinkUrl.isNullOrEmpty()) {
            // Same visibility rule as in the forced layout; the padding is on both axes because
            // this column is start-aligned rather than centered.
            ICLText(
                text = stringResource(R.string.ids_app_link_click_download),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clickable(onClick = onDownloadLinkClick),
                style = TextStyle(
                    color = primaryGreen
                )
            )
        }
        // Progress Bar
        if (state.progressVisible) {
            // Same 0–100 to 0–1 scaling as the forced layout, with horizontal padding to line up
            // with the link above.
            LinearProgressIndicator(
                progress = state.progress / 100f,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
    }
}
