/*
 * Defines the search screen's intents as a closed set of MviIntent subtypes. Actions with no
 * payload are singleton objects, and the rest are data classes carrying a string or a boolean
 * flag.
 */
package com.melvovan.mobile.product.compose.search.viewmodel

/**
 * Because the class is sealed, a when over these intents can be exhaustive without an else branch.
 */
sealed class SearchScreenIntent : MviIntent {
    data class ClearSingleHistory(val name: String) : SearchScreenIntent()
    object ClearAllHistories : SearchScreenIntent()
    object GetTrendingNow : SearchScreenIntent()
    object ClearUserInput : SearchScreenIntent()
    /**
     * The dialog intents carry their flag, so one subtype covers both showing and hiding.
     */
    data class ShowAudioPermissionDialog(val show: Boolean) : SearchScreenIntent()
    data class ExecuteSearch(val searchKeyword: String) : SearchScreenIntent()
    data class SaveToHistory(val name: String) : SearchScreenIntent()
    data class SetSearchKeyWord(val keyWord: String) : SearchScreenIntent()

    data class ShowScanCode(val show: Boolean) : SearchScreenIntent()

    data class ShowHidePermissionRationaleDialog(val show: Boolean) : SearchScreenIntent()
    data class ShowHidePermissionSettingDialog(val show: Boolean) : SearchScreenIntent()
    data class ShowAppNotInstalledDialog(val show: Boolean) : SearchScreenIntent()
}
