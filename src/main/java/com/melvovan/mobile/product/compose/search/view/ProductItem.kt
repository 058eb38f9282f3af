/*
 * Draws one row of a search list, either a suggestion or a history entry, in two variants that
 * share the same layout. Each row shows the name on one line and, when a category is given, a
 * second line with an icon and the category text. History rows also get a delete icon at the end,
 * and every row ends with a 1dp divider. SearchItem runs a search for the shown name when the row
 * is tapped. RichTextSearchItem instead hands the tap to an optional navigationHandler, passing
 * the current user input from SearchViewModel's state. Both variants send ClearSingleHistory from
 * the delete icon.
 */
package com.melvovan.mobile.product.compose.search.view

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.view.products.ProductsViewModel
import com.melvovan.mobile.product.compose.search.viewmodel.SearchScreenIntent
import com.melvovan.mobile.product.compose.search.viewmodel.SearchViewModel
import com.melvovan.mobile.product.compose.theme.gray14
import com.melvovan.mobile.product.compose.theme.green08
import com.melvovan.mobile.service.ProductService

/**
 * name is Any, and both the displayed text and the intents use name.toString(), so what is
 * searched or removed always equals what is shown.
 */
@Composable
fun SearchItem(
    name: Any,
    category: String,
    searchViewModel: SearchViewModel,
    isHistory: Boolean
) {
    val itemModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(Color.White)

    // Sends ExecuteSearch with the same string the row displays.
    ConstraintLayout(modifier = itemModifier.clickable{
        searchViewModel.processIntent(SearchScreenIntent.ExecuteSearch(name.toString()))
    }) {
        val (nameRef, categoryRef, iconRef, dividerRef, deleteRef) = createRefs()

        ICLText(
            text = name.toString(),
            textModifier = Modifier
                .fillMaxWidth()
                .constrainAs(nameRef) {
                    top.linkTo(parent.top, 12.dp)
                    start.linkTo(parent.start, 16.dp)
                    // The 60dp end margin keeps the name clear of the 48dp delete icon pinned to
                    // the parent end, and the single line is ellipsized instead of running under
                    // it.
                    end.linkTo(parent.end, 60.dp)
                    // Without a category, the name must anchor the row's bottom itself, which
                    // gives a height of 12dp + text height + 12dp. With a category, the category
                    // line supplies the bottom link instead.
                    if (category.isEmpty()) {
                        bottom.linkTo(parent.bottom, 12.dp)
                    }
                    width = Dimension.fillToConstraints
                },
            textColor = Color.Black,
            textSize = 14.sp,
            textFamily = FontFamily.SansSerif,
            textAlign = TextAlign.Start,
            textOverflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // iconRef and categoryRef are still created when category is empty; they are simply never
        // constrained or drawn.
        if (category.isNotEmpty()) {
            Image(
                painter = painterResource(R.drawable.group_5),
                contentDescription = null,
                modifier = Modifier.constrainAs(iconRef) {
                    top.linkTo(categoryRef.top)
                    bottom.linkTo(categoryRef.bottom)
                    // The icon starts 16dp past the name's start, which is 32dp from the parent.
                    // It is centred vertically on the category line, and the category text then
                    // starts 12dp after the icon's end.
                    start.linkTo(nameRef.start, 16.dp)
                }
            )

            ICLText(
                text = category,
                textModifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .constrainAs(categoryRef) {
                        top.linkTo(nameRef.bottom, 2.dp)
                        start.linkTo(iconRef.end, 12.dp)
                        // The third argument is the gone margin, so 12dp also applies if the
                        // anchor is ever gone.
                        bottom.linkTo(parent.bottom, 12.dp, 12.dp)
                        width = Dimension.fillToConstraints
                    },
                textColor = green08,
                textSize = 12.sp,
                textAlign = TextAlign.Start,
                maxLines = 1
            )
        }
        // The icon box is 48dp by 48dp, and 16dp padding on each side leaves 16dp by 16dp for the
        // drawn image.
        if (isHistory) {
            Image(
                painter = painterResource(R.drawable.xdelete_gray),
                contentDescription = null,
                modifier = Modifier
                    .width(48.dp)
                    .height(48.dp)
                    .padding(16.dp)
                    .clickable {
                        // This inner clickable takes the tap, so pressing the icon removes only
                        // this history entry and does not also run the row's ExecuteSearch.
                        searchViewModel.processIntent(SearchScreenIntent.ClearSingleHistory(name.toString()))
                    }
                    .constrainAs(deleteRef) {
                        // Linking both top and bottom to the parent centres the icon vertically,
                        // whether the row has one line or two.
                        linkTo(parent.top, parent.bottom)
                        end.linkTo(parent.end)
                    }
            )
        }

        // 分隔线
        Spacer(modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(gray14)
            .constrainAs(dividerRef) {
                // With only a bottom link and full width, the divider lies over the bottom edge of
                // the row, inside the 12dp bottom margin.
                bottom.linkTo(parent.bottom)
            })
    }
}

/**
 * Same layout and delete behaviour as SearchItem. Only the row tap differs: it calls
 * navigationHandler instead of sending ExecuteSearch.
 */
@Composable
fun RichTextSearchItem(
    name: Any,
    category: String,
    searchViewModel: SearchViewModel,
    isHistory: Boolean,
    productSuggestion: ProductsViewModel.ProductSuggestion,
    productService: ProductService,
    navigationHandler : ((
        SearchViewModel,
        productSuggestion: ProductsViewModel.ProductSuggestion,
        searchKeyword: String, context: Context,
        productServiceModule: ProductService
    ) -> Unit)? = null
) {
    val context = LocalContext.current
    // Reading viewState through collectAsStateWithLifecycle recomposes this row when the state
    // changes. That means the click lambda below captures the latest userInput rather than a stale
    // value.
    val searchKeyword = searchViewModel.viewState.collectAsStateWithLifecycle().value.userInput
    val itemModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(Color.White)

    ConstraintLayout(modifier = itemModifier.clickable{
        // When navigationHandler is null, tapping the row does nothing, but the delete icon still
        // works.
        navigationHandler?.invoke(searchViewModel,productSuggestion, searchKeyword, context, productService )
    }) {
        val (nameRef, categoryRef, iconRef, dividerRef, deleteRef) = createRefs()
        ICLText(
            text = name.toString(),
            textModifier = Modifier
                .fillMaxWidth()
                .constrainAs(nameRef) {
                    top.linkTo(parent.top, 12.dp)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 60.dp)
                    // Same bottom rule as SearchItem: the name closes the row only when there is
                    // no category line.
                    if (category.isEmpty()) {
                        bottom.linkTo(parent.bottom, 12.dp)
                    }
                    width = Dimension.fillToConstraints
                },
            textColor = Color.Black,
            textSize = 14.sp,
            textFamily = FontFamily.SansSerif,
            textAlign = TextAlign.Start,
            textOverflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        if (category.isNotEmpty()) {
            Image(
                painter = painterResource(R.drawable.group_5),
                contentDescription = null,
                modifier = Modifier.constrainAs(iconRef) {
                    top.linkTo(categoryRef.top)
                    bottom.linkTo(categoryRef.bottom)
                    start.linkTo(nameRef.start, 16.dp)
                }
            )

            ICLText(
                text = category,
                textModifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .constrainAs(categoryRef) {
                        top.linkTo(nameRef.bottom, 2.dp)
                        start.linkTo(iconRef.end, 12.dp)
                        bottom.linkTo(parent.bottom, 12.dp, 12.dp)
                        width = Dimension.fillToConstraints
                    },
                textColor = green08,
                textSize = 12.sp,
                textAlign = TextAlign.Start,
                maxLines = 1
            )
        }
        // The delete icon and its ClearSingleHistory intent work independently of
        // navigationHandler.
        if (isHistory) {
            Image(
                painter = painterResource(R.drawable.xdelete_gray),
                contentDescription = null,
                modifier = Modifier
                    .width(48.dp)
                    .height(48.dp)
                    .padding(16.dp)
                    .clickable {
                        searchViewModel.processIntent(SearchScreenIntent.ClearSingleHistory(name.toString()))
                    }
                    .constrainAs(deleteRef) {
                        linkTo(parent.top, parent.bottom)
                        end.linkTo(parent.end)
                    }
            )
        }

        // 分隔线
        Spacer(modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(gray14)
            .constrainAs(dividerRef) {
                // Same divider placement as in SearchItem, drawn over the row's bottom margin.
                bottom.linkTo(parent.bottom)
            })
    }
}
