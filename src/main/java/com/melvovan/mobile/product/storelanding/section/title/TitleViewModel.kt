/*
 * Turns a LoadData intent into a new TitleState and publishes it on a read-only StateFlow; any
 * other intent leaves the state unchanged.
 */
package com.melvovan.mobile.product.storelanding.section.title

import androidx.compose.ui.graphics.Color

import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TitleViewModel : SectionViewModel() {
    private val _state = MutableStateFlow(TitleState())
    val state: StateFlow<TitleState> = _state.asStateFlow()

    override fun dispatchIntent(intent: SectionIntent) {
        when (intent) {
            is TitleIntent.LoadData -> {
                val titleData = intent.titleData
                // A null hex string falls back to transparent below; a non-null one goes to
                // parseColor, which throws on an unrecognised format.
                val backgroundColor = titleData.backgroundColor?.let {
                    Color(android.graphics.Color.parseColor(it))
                }
                _state.value = _state.value.copy(
                    backgroundColor = backgroundColor ?: Color.Transparent,
                    storeName = titleData.storeName ?: "",
                    slogan = titleData.slogan,
                    links = titleData.links,
                    isLoading = false
                )
            }

            else -> {
                // 不处理意图
            }
        }
    }
}
