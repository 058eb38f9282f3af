package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.review.compose.model.SortType

/**
 * One sort of the review filter sheet: the query's sort id and its shown name.
 */
data class SortOption(val sortId: String, val sortName: String)

/**
 * The sorts the review filter sheet offers, most relevant (the query's default) first.
 */
val sortOptions: List<SortOption>
    @Composable get() = listOf(
        SortOption(SortType.MostRelevant.sortId, stringResource(R.string.ids_lbl_most_relevant)),
        SortOption(SortType.MostHelpful.sortId, stringResource(R.string.ids_lbl_most_helpful)),
        SortOption(SortType.Newest.sortId, stringResource(R.string.ids_lbl_newest_review)),
    )
