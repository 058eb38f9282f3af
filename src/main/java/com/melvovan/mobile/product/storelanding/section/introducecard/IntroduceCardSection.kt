package com.melvovan.mobile.product.storelanding.section.introducecard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent

/**
 * indexOfRow may be null and is passed unchanged to every IntroduceCard this section draws.
 */
class IntroduceCardSection(private val indexOfRow: Int?) : PageSection {

    val vm: IntroduceCardViewModel = IntroduceCardViewModel()

    @Composable
    override fun SectionView(): Unit {
            val state by vm.state.collectAsState()
            // The state starts out loading, so "Loading" shows until the first LoadData intent is
            // handled.
            if(state.isLoading) {
                ICLText(title = "Loading")
            } else {
                // If loading has finished but data is null, the section draws nothing.
                state.data?.let { IntroduceCard(data = it, indexOfRow = this.indexOfRow) }
            }
        }

    override fun loadData(intent: SectionIntent): Unit {
        // Any other intent type is dropped without effect.
        if(intent is IntroduceCardIntent.LoadData) {
            vm.dispatchIntent(intent)
        }
    }
}
