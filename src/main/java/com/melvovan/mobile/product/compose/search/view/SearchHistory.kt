/*
 * Renders the search-history section of a lazy list and routes taps on search suggestions to the
 * right screen. SearchHistory adds a header row with a clear-all action and one SearchItem per
 * stored term, and sends user actions to SearchViewModel as intents. The suggestion click handler,
 * reached through getOnTreadingNowItemClick, picks a destination from the suggestion type. It
 * opens either a search-results intent via launchSearchIntent or a catalog intent via
 * gotoNextStep, then saves the term to history, clears the input and records tracking events.
 * Every function here catches its own exceptions and reports them to HandleExceptionUtils instead
 * of rethrowing.
 */
package com.melvovan.mobile.product.compose.search.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Category
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.view.products.ProductsViewModel
import com.melvovan.mobile.product.compose.search.view.products.getSearchIntent
import com.melvovan.mobile.product.compose.search.viewmodel.SearchScreenIntent
import com.melvovan.mobile.product.compose.search.viewmodel.SearchViewModel
import com.melvovan.mobile.product.compose.theme.green08
import com.melvovan.mobile.product.compose.theme.offBlack
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.track.trackSearchClick
import com.melvovan.mobile.track.trackSearchResult

fun LazyListScope.SearchHistory(
    searchHistory: List<String>,
    searchViewModel: SearchViewModel
) {
    try {
        // With an empty list, no items are added at all, so neither the header nor the clear-all
        // button appears.
        if (searchHistory.isNotEmpty()) {
            item {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(Color(0xFFF5F5F5))
                ) {
                    // The two references returned by createRefs anchor the title on the left and
                    // the clear-all text on the right of the same 48dp row.
                    val (tvTItle, btnClearAll) = createRefs()

                    ICLText(
                        text = stringResource(id = R.string.ids_lbl_search_history),
                        modifier = Modifier
                            .constrainAs(tvTItle) {
                                // Linking both top and bottom to the parent centers the text
                                // vertically, with a 12dp inset from the start edge.
                                start.linkTo(parent.start, margin = 12.dp)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                        color = offBlack,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.SansSerif,
                        maxLines = 1,
                    )

                    ICLText(
                        text = stringResource(id = R.string.ids_btn_clear_a),
                        modifier = Modifier
                            .clickable {
                                // Clearing only sends an intent; this function holds no history
                                // state, so the rows disappear only when the caller recomposes
                                // with a new searchHistory.
                                searchViewModel.processIntent(SearchScreenIntent.ClearAllHistories)
                            }
                            .constrainAs(btnClearAll) {
                                // Mirrors the title's constraints on the end edge, so the two
                                // texts sit at opposite sides of the row.
                                end.linkTo(parent.end, margin = 12.dp)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                        color = green08,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.SansSerif,
                        maxLines = 1,
                    )
                }
            }
            // The index is ignored; each term becomes a SearchItem with an empty category and
            // isHistory set to true.
            itemsIndexed(searchHistory) { _, item ->
                item.run {
                    SearchItem(
                        name = this,
                        category = "",
                        searchViewModel = searchViewModel,
                        isHistory = true
                    )
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(methodName = "SearchHistory", exception = e, moduleName = "Product")
    }
}

/**
 * Hands out the shared private click handler; the nullable return type is only used on the
 * exception path.
 */
fun getOnTreadingNowItemClick(): ((SearchViewModel, ProductsViewModel.ProductSuggestion, String, Context, ProductService) -> Unit)? {
    return try {
        onTreadingNowItemClick
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(methodName = "getOnTreadingNowItemClick", exception = e, moduleName = "Product")
        null
    }
}

/**
 * Parameters arrive in this order: view model, tapped suggestion, current typed text, context for
 * starting activities, and the service that builds intents.
 */
private val onTreadingNowItemClick: (SearchViewModel, ProductsViewModel.ProductSuggestion, String, Context, ProductService) -> Unit = { searchViewModel: SearchViewModel,
                                       suggestion: ProductsViewModel.ProductSuggestion,
                                       userInput: String,
                                       context: Context,
                                       productService: ProductService ->
    try {
        // Matching on the type string is exact, so any value other than these three falls to the
        // plain keyword search below.
        when (suggestion.type) {
            "InCategory" -> {
                // Only this branch passes the suggestion's category, which makes
                // launchSearchIntent attach the category extras.
                launchSearchIntent(
                    keyword = suggestion.name.toString(),
                    category = suggestion.category,
                    userInput = userInput,
                    context = context,
                    productService = productService
                )
            }

            "Brand" -> {
                // Brand and HealthTopic differ only in the catalog path name; a missing url
                // becomes an empty string before the intent is built.
                gotoNextStep(
                    suggestion.url.orEmpty(),
                    Constants.CatalogV3Path.CATEGORY.urlName,
                    userInput, context = context, productService = productService
                )
            }

            "HealthTopic" -> {
                gotoNextStep(
                    suggestion.url.orEmpty(),
                    Constants.CatalogV3Path.HEALTH_TOPIC.urlName,
                    userInput, context, productService = productService
                )
            }

            else -> {
                launchSearchIntent(
                    keyword = suggestion.name.toString(),
                    category = null,
                    userInput = userInput,
                    context = context,
                    productService
                )
            }
        }
        // These steps run after every branch; because each helper catches its own failures,
        // history, input clearing and tracking still happen even if navigation failed.
        searchViewModel.processIntent(SearchScreenIntent.SaveToHistory(suggestion.name.toString()))
        searchViewModel.processIntent(SearchScreenIntent.ClearUserInput)
        // Both tracking calls use the same search type and the suggestion name as the word.
        trackSearchResult(searchType = "search_smart", word = suggestion.name.toString())
        trackSearchClick(
            searchType = "search_smart",
            word = suggestion.name.toString()
        )
    } catch (e: Exception) {
        // The null is discarded, since the lambda's declared result is Unit.
        HandleExceptionUtils.handleException(methodName = "onTreadingNowItemClick\$lambda\$0", exception = e, moduleName = "Product")
        null
    }
}

private fun gotoNextStep(
    url: String,
    step: String,
    userInput: String,
    context: Context,
    productService: ProductService
) {
    try {
        val categoryIntent = productService.getCategoryIntent(context, url, step, "")
        // Safe calls skip the extras when getCategoryIntent returns null.
        categoryIntent?.putExtra("KEY_ACTION", "VALUE_SEARCH")
        // TextUtils.isEmpty treats null and "" alike, so search_letters is added only when the
        // user typed something.
        if (!TextUtils.isEmpty(userInput)) {
            categoryIntent?.putExtra("search_letters", userInput)
        }
        context.startActivity(categoryIntent)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(methodName = "gotoNextStep", exception = e, moduleName = "Product")
    }
}

fun launchSearchIntent(
    keyword: String,
    category: Category?,
    userInput: String,
    context: Context,
    productService: ProductService
) {
    try {
        // A null intent means nothing is started and no error is reported.
        val searchIntent = getSearchIntent(keyword, userInput, context, productService)
        if (searchIntent != null) {
            // Category id, name and search_letters are attached only when a category is given.
            // Unlike gotoNextStep, search_letters is set here even when userInput is empty.
            if (category != null) {
                searchIntent.putExtra("catID", category.id.toString())
                searchIntent.putExtra("catName", category.name)
                searchIntent.putExtra("search_letters", userInput)
            }
            context.startActivity(searchIntent)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(methodName = "launchSearchIntent", exception = e, moduleName = "Product")
    }
}
