package com.melvovan.android.compose.ui.composescrollbars.scrolltype

import androidx.compose.foundation.lazy.LazyListState
import com.melvovan.android.compose.ui.composescrollbars.scrolltype.knobtype.ScrollbarsDynamicKnobType

/**
 * The scrolled content the scrollbars follow.
 */
sealed interface ScrollbarsScrollType {

    sealed interface Lazy : ScrollbarsScrollType {

        sealed interface List : Lazy {
            val state: LazyListState

            /** A lazy list whose items may differ in size: the content length is estimated. */
            data class Dynamic(
                val knobLength: ScrollbarsDynamicKnobType,
                override val state: LazyListState
            ) : List
        }
    }
}
