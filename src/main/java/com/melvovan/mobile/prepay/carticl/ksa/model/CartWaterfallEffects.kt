package com.melvovan.mobile.prepay.carticl.ksa.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

object CartWaterfallEffects {
    var cartHeight = 0
    /** Position changes of the waterfall are ignored until this time (ms). */
    var ignoreScrollEventUntil: Long = 0
    /**
     * Backed by Compose state so reads during composition recompose when the selected index
     * changes; cartHeight is not observed.
     */
    var selectedIndex by mutableIntStateOf(0)
}
