/*
 * Renders the sort and filter area of a reviews screen, reading state from the view model provided
 * through LocalAllReviewsViewModel and sending search, pill and filter choices back as
 * AllReviewAction values through dispatch. SortAndFilterSection stacks quick pills, a search field
 * with a filter button, tags for active filters and a matched-review count. It opens
 * FilterBottomSheet while a remembered local flag is true. PillSelector and SelectedFiltersView
 * collect filterUiState themselves, so which pills look selected and which tags show comes from
 * view model state, not from local state. PillButton turns a selected flag into colors and reports
 * the inverted flag when clicked.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.component.countFormat
import com.melvovan.mobile.product.review.compose.AllReviewAction
import com.melvovan.mobile.product.review.compose.LocalAllReviewsViewModel
import com.melvovan.mobile.product.review.compose.model.FilterAndSort
import com.melvovan.mobile.product.review.compose.model.FilterType
import com.melvovan.mobile.product.review.compose.model.ReviewQuery
import com.melvovan.mobile.product.review.compose.model.SortType
import com.melvovan.mobile.product.review.compose.model.label

/**
 * Review and summary state are collected with lifecycle awareness, so the section recomposes when
 * search text, count or summary data change; the sheet flag is plain remembered state and resets
 * if this composable leaves composition.
 */
@Composable
fun SortAndFilterSection(
    modifier: Modifier = Modifier,
) {
    val model = LocalAllReviewsViewModel.current
    val reviewUiState = model.reviewUiState.collectAsStateWithLifecycle()
    val summaryUiState = model.summaryUiState.collectAsStateWithLifecycle()
    val showFilterBottomSheet = remember {
        mutableStateOf(false)
    }
    // The current query only seeds the initial selections of the bottom sheet; the sheet edits a
    // copy of these values and the query changes only when apply dispatches a new one.
    val selectedReviewQuery = model.reviewQuery
    Column(
        modifier = modifier
            .background(colorResource(R.color.ColorBgWhite))
    ) {
        PillSelector()
        Spacer(modifier = Modifier.height(8.dp))
        // The field shows the text held in reviewUiState and each edit is dispatched as
        // SearchReview, so the view model owns the search text rather than the field.
        val searchKey = reviewUiState.value.textToSearch
        SearchAndFilterItem(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            text = searchKey,
            onTextChange = { query ->
                model.dispatch(AllReviewAction.SearchReview(query))
            },
            onFilterClick = {
                showFilterBottomSheet.value = true
            },
        )
        Spacer(modifier = Modifier.height(12.dp))
        SelectedFiltersView()
        // Falls back to a plain 0 when there is no count or it cannot be formatted
        val totalCount = reviewUiState.value.reviewCount?.countFormat() ?: 0
        // String.replace swaps every literal {0} token in the resource for the count text, and
        // leaves the resource unchanged if the token is absent.
        ICLText(
            text = stringResource(id = R.string.ids_matched_reviews).replace("{0}", totalCount.toString()),
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                ).id("matchedReviews"),
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
        // While the sheet is open its options are rebuilt on each recomposition from the latest
        // summary data.
        if (showFilterBottomSheet.value) {
            val ratingData = summaryUiState.value.summaryData?.rating
            // Ratings are listed from five stars down to one, and a missing summary or star bucket
            // gives a count of 0, so all five options appear even before summary data arrives.
            val ratingOptions = listOf(
                RatingOption(5, ratingData?.fiveStar?.count ?: 0),
                RatingOption(4, ratingData?.fourStar?.count ?: 0),
                RatingOption(3, ratingData?.threeStar?.count ?: 0),
                RatingOption(2, ratingData?.twoStar?.count ?: 0),
                RatingOption(1, ratingData?.oneStar?.count ?: 0),
            )

            // Languages map one to one from the summary, keeping nullable name, code and count as
            // they are; with no summary or no language list the sheet gets an empty list.
            val languageOptions = summaryUiState.value.summaryData?.languages?.map {
                LangOption(
                    langName = it?.languageName,
                    langCode = it?.languageCode,
                    count = it?.count,
                )
            } ?: emptyList()

            val filterOptions = FilterOptions(
                sorts = sortOptions,
                ratings = ratingOptions,
                languages = languageOptions,
            )
            // Ratings are stored in the query as strings and converted to Int for the sheet, so a
            // query rating of "4" becomes 4.
            val selectedSort = selectedReviewQuery.sortId
            val selectedRatings = selectedReviewQuery.ratings?.map { it.toInt() } ?: emptyList()
            // With no language in the query, the sheet preselects the app language from
            // PreferenceManager.
            val selectedLanguage = selectedReviewQuery.lc ?: PreferenceManager.getInstance().languageCode
            // Unset flags default to images off and translation on, and "only logged" counts as
            // selected whenever cc holds any non-blank text.
            val imagesOnly = selectedReviewQuery.withImagesOnly ?: false
            val onlyLoggedReview = selectedReviewQuery.cc.isNotNullOrBlank()
            val autoTranslated = selectedReviewQuery.isShowTranslated ?: true

            FilterBottomSheet(
                filterOptions = filterOptions,
                selectedSort = selectedSort,
                selectedRatings = selectedRatings,
                selectedLanguage = selectedLanguage,
                imagesOnly = imagesOnly,
                onlyLoggedReview = onlyLoggedReview,
                autoTranslated = autoTranslated,
                onClose = {
                    showFilterBottomSheet.value = false
                },
                onApply = { sort, rating, lang, sortName, imgOnly, onlyLogged, translated ->
                    val newFilter = ReviewQuery(
                        sortId = sort,
                        ratings = rating.map { it.toString() },
                        lc = lang,
                        withImagesOnly = imgOnly,
                        isShowTranslated = translated,
                        cc = if (onlyLogged) {
                            // Choosing only-logged reviews stores the user's country code in cc,
                            // otherwise an empty string, which the non-blank check above reads
                            // back as unselected; the rebuilt ReviewQuery replaces the whole query
                            // and carries the sort name alongside it.
                            PreferenceManager.getInstance().countryCode
                        } else {
                            ""
                        },
                    )
                    model.dispatch(AllReviewAction.ApplySortAndFilter(newFilter, sortName))
                },
            )
        }
    }
}

/**
 * Builds four quick pills, two for filters (Country, Critical) and two for sorts (Newest, Most
 * helpful), in that fixed order. A filter pill dispatches SelectFilter or RemoveFilter for its
 * FilterType, and a sort pill dispatches SelectSort with its sort id or RemoveSort, depending on
 * the flag PillButton passes to it.
 */
@Composable
fun PillSelector() {
    val model = LocalAllReviewsViewModel.current
    val filterUiState = model.filterUiState.collectAsStateWithLifecycle()
    val filterPill: (String, FilterType) -> FilterAndSort = { displayName, type ->
        FilterAndSort(
            displayName = displayName,
            filterType = type,
            onClick = { isSelect ->
                if (isSelect) {
                    model.dispatch(AllReviewAction.SelectFilter(type))
                } else {
                    model.dispatch(AllReviewAction.RemoveFilter(type))
                }
            },
        )
    }

    val sortPill: (String, String) -> FilterAndSort = { displayName, type ->
        FilterAndSort(
            displayName = displayName,
            sortId = type,
            onClick = { isSelect ->
                if (isSelect) {
                    model.dispatch(AllReviewAction.SelectSort(type))
                } else {
                    model.dispatch(AllReviewAction.RemoveSort)
                }
            },
        )
    }

    val ranks = listOf(
        filterPill(FilterType.Country.label(), FilterType.Country),
        filterPill(FilterType.Critical.label(), FilterType.Critical),
        sortPill(stringResource(R.string.ids_lbl_newest_review), SortType.Newest.sortId),
        sortPill(stringResource(R.string.ids_lbl_most_helpful), SortType.MostHelpful.sortId),
    )
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(ranks) { sort ->
            if (sort.displayName.isNotNullOrBlank()) {
                // A pill counts as selected when its filter type is in selectedFilters or its sort
                // id equals selectSort. Because filterUiState is read inside derivedStateOf, the
                // result updates without a remember key and triggers recomposition only when it
                // flips.
                val isSelected = remember {
                    derivedStateOf {
                        filterUiState.value.selectedFilters.contains(sort.filterType) || filterUiState.value.selectSort == sort.sortId
                    }
                }
                PillButton(
                    text = sort.displayName,
                    selected = isSelected.value,
                    onClick = { isSelect ->
                        sort.onClick(isSelect)
                    },
                )
            }
        }
    }
}

/**
 * Each of background, border and text color comes from a success palette when selected and a
 * neutral one otherwise. The click passes !selected, so tapping a selected pill asks for removal
 * and tapping an unselected one asks for selection.
 */
@Composable
fun PillButton(
    text: String,
    selected: Boolean,
    onClick: (Boolean) -> Unit,
) {
    val bgColor = if (selected) {
        colorResource(R.color.BoxColorBgSuccess)
    } else {
        colorResource(R.color.ColorBgWhite)
    }
    val borderColor = if (selected) {
        colorResource(R.color.BoxColorBorderSelectedSuccess)
    } else {
        colorResource(R.color.ColorBorder)
    }
    val textColor = if (selected) {
        colorResource(R.color.BoxColorTextStrongSuccess)
    } else {
        colorResource(R.color.ColorTextPrimary)
    }
    SelectablePill(
        text = text,
        onClick = { onClick(!selected) },
        containerColor = bgColor,
        borderColor = borderColor,
        textStyle = TextStyle(
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        ),
        testTag = "candidateSortAndFilters",
    )
}

/**
 * Shows removable tags for active filters, dropping tags with an empty label and ordering the rest
 * by descending priority. The filtered list is remembered against visibleFilterTags, so it is
 * recomputed only when that list changes.
 */
@Composable
fun SelectedFiltersView() {
    val model = LocalAllReviewsViewModel.current
    val filterUiState = model.filterUiState.collectAsStateWithLifecycle()
    val pillItems = filterUiState.value.visibleFilterTags
    val items = remember(pillItems) {
        pillItems.filter { it.label.isNotEmpty() }.sortedByDescending { it.priority }
    }
    // Starts with an empty string, so a language tag stays hidden until the flow emits a name.
    val languageName = model.languageName.collectAsStateWithLifecycle("")
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        items(items) { pill ->
            val text = when (pill.filterType) {
                FilterType.Language -> {
                    languageName.value
                }

                FilterType.Country -> {
                    ""
                }

                else -> pill.label
            }
            // Blank text skips the tag. Tapping a shown tag dispatches RemoveFilter for its type,
            // and the tag disappears once the view model drops it from visibleFilterTags.
            if (text.isNotNullOrBlank()) {
                SelectablePill(
                    text = text,
                    onClick = {
                        model.dispatch(AllReviewAction.RemoveFilter(pill.filterType))
                    },
                    trailingIcon = {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                        )
                    },
                    containerColor = colorResource(R.color.ColorBgGray),
                    testTag = "selectedFilter",
                )
            }
        }
    }
}
