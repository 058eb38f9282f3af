/*
 * Holds two composable lambdas for chips: one fills the screen with the primary container color
 * and stacks a selectable chip row, a skeleton row and a plain chip row; the other draws one
 * skeleton chip as a lazy list item. Both take their colors from iclColors.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.iclColors

// Shared composable lambdas: the chips preview content and a single skeleton chip item.
object `ComposableSingletons$ChipsKt` {

    /**
     * The Boolean argument is ignored, so the output is the same for either value.
     */
    internal val `lambda$-1701233383`: @Composable (Boolean) -> Unit = { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(iclColors.primaryContainer),
        ) {
            // Labels pass through chipName unchanged, and clicks are discarded.
            ICLSelectableChips(
                modifier = Modifier.padding(top = 48.dp),
                chips = mutableListOf("All", "Bath & personal Care", "Creatine"),
                chipName = { it },
                onItemClick = { _, _ -> })

            ICLChipsSkeleton(modifier = Modifier.padding(top = 16.dp))

            ICLChips(
                modifier = Modifier.padding(top = 48.dp),
                chips = mutableListOf("All", "Bath & personal Care", "Creatine"),
                chipName = { it },
                onItemClick = { _: Int, _: String -> }
            )
        }
    }

    /**
     * The index is ignored, so every item is identical; CircleShape on a 32 dp height rounds both
     * ends fully.
     */
    internal val `lambda$-682875208`: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        Box(modifier = Modifier
                .size(80.dp, 32.dp)
                .background(iclColors.skeleton, CircleShape)
        )
    }

}
