/*
 * Draws one placeholder chip in the skeleton color as an entry of a lazy row, with a leading gap
 * only before the first chip.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.iclColors

class ChipsSkeletonItem(
    private val items: Array<Any?>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        (items[index] as Number).toInt()
        // Padding comes after size, so it eats into the fixed 92 by 48 dp box. The colored area is
        // 60 by 32 dp for the first chip, which has 16 dp on both sides, and 76 by 32 dp for every
        // later one.
        Box(
            modifier = Modifier
                .size(92.dp, 48.dp)
                .padding(start = if (index == 0) 16.dp else 0.dp, top = 16.dp, end = 16.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(iclColors.skeleton)
        )
    }

}
