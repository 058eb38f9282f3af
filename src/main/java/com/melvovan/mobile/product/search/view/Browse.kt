/*
 * Draws a full-width browse panel with a title followed by two wrapping groups of icon items:
 * first the menu's special deals, then its categories. Each item sends its events on to
 * onEventSent, tagged with the section type of its group.
 */
package com.melvovan.mobile.product.search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.ui.Space
import com.melvovan.mobile.product.search.LandingPageSectionType
import com.melvovan.mobile.product.search.data.SearchMenu
import com.melvovan.mobile.product.storelanding.section.FlowRowExt

@Composable
fun Browse(
    menu: SearchMenu,
    onEventSent: (eventName: String, type: LandingPageSectionType) -> Unit,
) {
    Column(
        Modifier
            .background(iclColors.primaryContainer)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(stringResource(R.string.ids_lbl_browse))
        Space(12)
        // Items wrap onto new lines, 16 dp apart horizontally and 8 dp apart vertically.
        FlowRowExt(
            horizontalGap = 16.dp,
            verticalGap = 8.dp,
            Alignment.Start
        ) {
            menu.specialDeals.forEach {
                // Events the item reports with a null type are dropped; the rest reach onEventSent
                // with their name and type unchanged.
                IconItem(it.label, it.image, it.link, LandingPageSectionType.QUICKACCESS, { name, type -> type?.let { onEventSent(name, it) } })
            }
        }
        Space(16)
        // Same layout and event handling as the group above, but items are tagged CATEGORIES.
        FlowRowExt(
            horizontalGap = 16.dp,
            verticalGap = 8.dp,
            Alignment.Start
        ) {
            menu.categories.forEach {
                IconItem(it.label, it.image, it.link, LandingPageSectionType.CATEGORIES, { name, type -> type?.let { onEventSent(name, it) } })
            }
        }
        Space(12)
    }
}
