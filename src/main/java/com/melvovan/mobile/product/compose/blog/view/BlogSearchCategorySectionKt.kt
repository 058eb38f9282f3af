/*
 * Draws the blog search category picker from a shared MutableState that wraps a DataState of
 * SearchBlogCategory, and draws nothing unless that state is a Success with non-null data. A
 * bordered row shows the selected display name and toggles the dropdown, while the dropdown lists
 * every category. The picker's own UI flags, meaning the menu's expanded flag and the row's
 * measured width, are kept inside the same data object. Every change builds a copy of the current
 * data and passes it to update, so the state is both the input and the store for these flags.
 */
package com.melvovan.mobile.product.compose.blog.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.model.Category
import com.melvovan.mobile.product.blogkt.landing.model.SearchBlogCategory
import com.melvovan.mobile.product.compose.ui.MediumBoldText
import com.melvovan.mobile.product.compose.ui.MediumText
import com.melvovan.mobile.product.compose.utils.update
import com.melvovan.mobile.product.network.DataState

/**
 * The caller owns the state and receives the selection through onCategoryChange; this function
 * only reports the choice and closes the menu.
 */
@Composable
fun BlogSearchCategorySection(
    modifier: Modifier,
    state: MutableState<DataState<SearchBlogCategory>?>,
    onCategoryChange: (Int, Category) -> Unit,
) {
    // Reading state.value once into a local lets the Success check smart-cast, which a direct read
    // of the mutable property would not allow.
    val currentState = state.value
    if (currentState is DataState.Success) {
        // Loading, error, null state and Success with null data all draw nothing.
        val data = currentState.data ?: return
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MediumBoldText(
                modifier = Modifier.padding(vertical = 16.dp),
                colorRes = R.color.gray_600,
                text = stringResource(R.string.ids_lbl_blog_select_category),
            )
            Row(modifier = modifier
                .fillMaxWidth()
                // Remember the row width so the dropdown can match it
                .onSizeChanged {
                    // The width arrives in pixels and is stored unconverted, and the dropdown
                    // turns it into dp below.
                    state.update(data.copy(width = it.width))
                }
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.grey_border_line),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable {
                    // Each tap flips expanded, so a second tap on the row closes a menu that is
                    // already open.
                    state.update(data.copy(expanded = data.expanded.not()))
                },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start) {
                MediumText(
                    modifier = modifier
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    colorRes = R.color.gray_600,
                    text = data.selectedDisplayName
                )
                Spacer(modifier = modifier.weight(1f))
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    contentDescription = "",
                    modifier = modifier
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = 16.dp)
                )
            }

            // Converting the stored pixel width with the current density makes the menu as wide as
            // the row. For example, 1080 px at density 3.0 becomes 360 dp.
            val density = LocalDensity.current
            // Tapping outside the menu only clears expanded and leaves the selection unchanged.
            DropdownMenu(
                modifier = Modifier.width(with(density) {data.width.toDp()} ),
                expanded = data.expanded,
                onDismissRequest = {
                    state.update(data.copy(expanded = false))
                },
            ) {
                // If categories is null the menu has no items. The index passed on is the item's
                // position in that list.
                data.categories?.forEachIndexed { index, category ->
                    DropdownMenuItem(
                        text = {
                            ICLText(
                                text = category.getCategoryName()
                            )
                        }, onClick = {
                            onCategoryChange(
                                index, category
                            )
                            state.update(data.copy(expanded = false))
                        })
                }
            }
        }
    }
}
