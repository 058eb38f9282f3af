/*
 * Composable body of the bottom sheet: a full-width ConstraintLayout that stacks a title, a 1dp
 * gray divider and a BlogTags list. Each one is chained to the one above it and stretched between
 * the parent's edges. Taps in BlogTags are forwarded to onSortBy, and BlogTags is given
 * sortByStateOther as its sort state.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.melvovan.android.compose.ui.theme.ICLTextTheme
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.plp.compose.SearchBlogViewModel
import kotlinx.coroutines.CoroutineScope

internal class SlideUpDrawerSheetContent(
    private val title: String,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onConfirmText: String,
    private val onCancelText: String,
    private val isPositiveEnabled: Boolean,
    private val isNegativeEnabled: Boolean,
    private val blogViewModel: SearchBlogViewModel,
    private val sortByStateOther: MutableState<SortByOther>,
    private val onSortBy: (SortBy) -> Unit,
    private val sortByState: MutableState<SortBy>,

    ) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        ConstraintLayout(Modifier
            .fillMaxWidth(),
        ) {
            // The refs keep their names as given: sortByView constrains the divider, and
            // sheetContent constrains the BlogTags list.
            val (titleView,
                sheetContent,
                sortByView
            ) = createRefs()

            Text(text = title,
                style = TextStyle(
                    ICLTextTheme.textColor(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                ), modifier = Modifier.constrainAs(titleView) {
                // The title sits 20dp below the sheet's top, and fillToConstraints gives it the
                // full parent width, so a long title wraps instead of overflowing.
                top.linkTo(parent.top, margin = 20.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            })

            // With no top margin, the divider touches the title's bottom. The background is
            // applied before height(1.dp), which gives a 1dp gray line across the full width.
            Divider( modifier= Modifier
                .constrainAs(sortByView){
                    top.linkTo(titleView.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .background(color = Color.Gray)
                .height(1.dp),
            )

            // BlogTags receives sortByStateOther as its sort state and no navController. Of the
            // two values its itemClick passes, only the first reaches onSortBy as the chosen
            // SortBy.
            BlogTags(
                blogViewModel = blogViewModel,
                sortByState = sortByStateOther,
                navController = null,
                modifier = Modifier
                    .constrainAs(sheetContent) {
                        // The 20dp margin plus the 20dp top padding below put the tags' content
                        // 40dp under the divider. Because background comes after padding, the
                        // primaryContainer fill covers only the padded-in area.
                        top.linkTo(sortByView.bottom, margin = 20.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(top = 20.dp, start = 8.dp, end = 2.dp)
                    .background(iclColors.primaryContainer),
                itemClick = { clickedItem,analytics ->
                    onSortBy.invoke(clickedItem)
                }
            )

        }
    }
}
