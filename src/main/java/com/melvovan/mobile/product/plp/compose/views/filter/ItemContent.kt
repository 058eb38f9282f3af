/*
 * Renders one clickable row of a lazy list of filter groups. The row highlights itself when its
 * group matches the selected group, and it shows how many selected items belong to that group. The
 * list index picks the group from items. A click reports that group through onFilterSelected, and
 * any exception from the callback goes to HandleExceptionUtils instead of propagating. The count
 * is recomputed on each composition by converting filterSelections against filterGroups and
 * matching each result's group id.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.product.R

/**
 * LeftPanel 篩選分組列表的單列內容：顯示分組標題及該分組已選篩選項的數量
 *
 * @param items 篩選分組列表
 * @param selectedGroup 目前選中的分組
 * @param onFilterSelected 點擊分組時的回調
 */
class ItemContent(
    private val items: List<FilterGroup>,
    private val selectedGroup: FilterGroup?,
    private val onFilterSelected: (FilterGroup) -> Unit,
    private val filterSelections: List<FilterSelection>,
    private val filterGroups: List<FilterGroup>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val group = items[index]
        // Groups are compared by id, not by identity, and a null selectedGroup leaves every row
        // unselected.
        val isSelected = group.id == selectedGroup?.id
        // The selected row gets a white background with bold emphasis text, and other rows get a
        // gray background with regular secondary text.
        val rowBg = if (isSelected) {
            colorResource(R.color.ColorBgWhite)
        } else {
            colorResource(R.color.ColorBgGray)
        }
        val textStyle = if (isSelected) {
            TextStyle(
                color = colorResource(R.color.ColorTextEmphasisTrial),
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                lineHeight = 16.sp
            )
        } else {
            TextStyle(
                color = colorResource(R.color.ColorTextSecondary),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                lineHeight = 16.sp
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    try {
                        onFilterSelected(group)
                    } catch (e: Exception) {
                        // Exceptions from the callback are reported here and not rethrown, so the
                        // click ends quietly.
                        HandleExceptionUtils.handleException("invoke", e, "Product")
                    }
                }
                .background(rowBg)
                .padding(start = 12.dp, top = 16.dp, bottom = 16.dp, end = 8.dp)
                .tag("selectGroup", group.id),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives the title the remaining width, and it wraps to three lines before
            // ellipsizing, which leaves room for the count.
            ICLText(
                text = group.title,
                style = textStyle,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            // A null result from toFilterItems counts as empty; for example, three selected items
            // with this group's id give count 3.
            val count = filterSelections.toFilterItems(filterGroups).orEmpty()
                .count { it.group.id == group.id }
            // A zero count shows an empty string instead of 0, so the slot stays but is blank.
            ICLText(
                text = if (count > 0) count.toString() else "",
                style = textStyle
            )
        }
    }
}
