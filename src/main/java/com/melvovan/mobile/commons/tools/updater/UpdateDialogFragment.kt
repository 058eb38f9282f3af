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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.FragmentUpdaterBinding
import com.melvovan.mobile.commons.base.ui.fragment.BaseDialogFragment
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import org.koin.android.viewmodel.ext.android.viewModel

class UpdateDialogFragment : BaseDialogFragment<FragmentUpdaterBinding, UpdateViewModel>() {
    override val viewModel: UpdateViewModel by viewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdaterBinding =
        FragmentUpdaterBinding::inflate

    private val downloadCompleteReceiver = DownloadCompleteReceiver()
    internal var uiState by mutableStateOf(UpdaterUiState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragmentStyle)
        // Back press and outside taps are blocked only for a forced update; onCreateDialog repeats
        // this on the BottomSheetDialog because that dialog is built separately.
        isCancelable = !isForceExtra
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (!isForceExtra) {
            return super.onCreateDialog(savedInstanceState)
        }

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
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Behavior changes are applied on show because the bottom sheet view is looked up from
            // the dialog and may be absent before then; if it is missing, the sheet keeps its
            // default behavior.
            setOnShowListener {
                findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { sheet ->
                        BottomSheetBehavior.from(sheet).apply {
                            state = BottomSheetBehavior.STATE_EXPANDED
                            // Skipping the collapsed state and disabling drag keep a forced sheet
                            // from being swiped partly or fully away.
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
        // Only the force flag is seeded here; title, content and button visibility come later from
        // the view model state, so the first composition shows default UpdaterUiState text.
        uiState = uiState.copy(isForceUpdate = isForceExtra)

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

    private fun handleCancelClick() {
        track("notnow_click")
        dismiss()
    }

    private fun handleUpdateClick() {
        track(
            if (isForceExtra) "force_updating_click" else "optional_updating_click",
        )
        context?.let(UpdateUtils::toStore)
        // In a forced update the dialog stays open after sending the user to the store, so
        // returning to the app without updating still shows it.
        if (!isForceExtra) {
            dismiss()
        }
    }

    private fun handleDownloadLinkClick() {
        track("androdiapp_download_click")
        uiState.downloadLinkUrl?.let(::openInBrowser)
    }

    private fun initObserver() {
        observe(viewModel.state as MutableLiveData<UpdateViewState>, ::onViewStateChange)
        context?.let {
            // Registered with LocalBroadcastManager, so only broadcasts sent through it in this
            // process reach the receiver; it is unregistered in onDestroy.
            LocalBroadcastManager.getInstance(it).registerReceiver(
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            )
        }

        // The listener is attached after registration; both happen on every onViewCreated while
        // the receiver is created once per fragment instance.
        downloadCompleteReceiver.setCompleteListener(viewModel)
    }

    private fun initViewModel() {
        viewModel.initState(isForceExtra)
        // showDownloadLink is read from the mutable companion property on each view creation, so
        // changing it affects only dialogs created afterwards.
        if (showDownloadLink) {
            viewModel.getApklink()
        }
    }

    /**
     * Missing arguments or a missing key are treated as an optional update.
     */
    private val isForceExtra get() = arguments?.getBoolean(EXTRA_IS_FORCE_UPDATE, false) ?: false

    private fun onViewStateChange(state: UpdateViewState) {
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
                // An empty URL leaves the link hidden, so the download link only appears once a
                // non-empty URL arrives.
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

    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(downloadCompleteReceiver)
        }
    }

    private fun track(type: String) {
        // Analytics failures are logged instead of thrown so a tracking error never blocks
        // dismissing or opening the store.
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

    private fun openInBrowser(url: String) {
        // Failures starting the browser, such as no activity for the intent, are logged rather
        // than crashing the dialog.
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
     * Blank argument strings count as missing, so an empty title or content passed in the
     * arguments still falls back to the string resource.
     */
    private fun String?.ifNullOrBlank(fallback: String): String = if (isNullOrBlank()) fallback else this

    companion object {
        val EXTRA_IS_FORCE_UPDATE = "EXTRA_IS_FORCE_UPDATE"
        val EXTRA_TITLE_FORCED = "EXTRA_TITLE_FORCED"
        val EXTRA_CONTENT_FORCED = "EXTRA_CONTENT_FORCED"
        val EXTRA_TITLE_OPTIONAL = "EXTRA_TITLE_OPTIONAL"
        val EXTRA_CONTENT_OPTIONAL = "EXTRA_CONTENT_OPTIONAL"
        val TAG = "UPDATE"
        /**
         * Evaluated once when the companion object is first loaded.
         */
        var showDownloadLink = UpdateUtils.isHuaweiDevice()
    }
}
