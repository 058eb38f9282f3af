package com.melvovan.mobile.commons.tools.updater

import com.melvovan.mobile.commons.base.ui.activity.BaseViewState

/**
 * States UpdateViewModel posts to the update dialog (fragment or activity).
 */
open class UpdateViewState : BaseViewState() {
    object RegularUpdate : UpdateViewState()
    object ForceUpdate : UpdateViewState()
    /**
     * Objects are singletons, so the url and progress are set just before each post and read when
     * the state is rendered.
     */
    object ShowLink : UpdateViewState() { var url = "" }
    object StartDownload : UpdateViewState()
    object Downloading : UpdateViewState() { var progress = 0 }
    object FinishDownload : UpdateViewState()
}
