package com.melvovan.mobile.commons.tools.updater

/**
 * What UpdaterScreen shows; UpdateDialogFragment copies it on each UpdateViewState.
 *
 * @property progress download progress in percent (0..100).
 */
data class UpdaterUiState(
    val isForceUpdate: Boolean = false,
    val title: String = "",
    val content: String = "",
    val showUpdateButton: Boolean = false,
    val showDownloadLink: Boolean = false,
    val downloadLinkUrl: String? = null,
    val isDownloading: Boolean = false,
    val progress: Int = 0,
) {
    val isForce: Boolean get() = isForceUpdate
    val showActionButtons: Boolean get() = showUpdateButton
    val downloadLinkVisible: Boolean get() = showDownloadLink
    val progressVisible: Boolean get() = isDownloading
}
