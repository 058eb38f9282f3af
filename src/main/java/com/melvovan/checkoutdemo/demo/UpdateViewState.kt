/*
 * Models each update-screen state as a singleton subclass of BaseViewState. Downloading.progress
 * and ShowLink.url are mutable fields on shared objects, so every holder sees the last value set.
 */
package com.melvovan.checkoutdemo.demo

import com.melvovan.commons.ui.base.BaseViewState

open class UpdateViewState : BaseViewState() {
    object RegularUpdate : UpdateViewState()
    object ForceUpdate : UpdateViewState()
    object Downloading : UpdateViewState() { var progress = 0 }
    object ShowLink : UpdateViewState() { var url = "" }
    object StartDownload : UpdateViewState()
    object FinishDownload : UpdateViewState()
    object Loading : UpdateViewState()
    object Error : UpdateViewState()
    object Success : UpdateViewState()
}
