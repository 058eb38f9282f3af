package com.melvovan.mobile.product.qna

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The search keyword, category and sort of a Q&A list, handed from the PDP Q&A section to the Q&A
 * landing page ("search_options" extra) so the full list opens with the same query.
 */
@Parcelize
data class SearchOptions(
    val keyword: String? = null,
    val catId: Int? = null,
    val sortId: Int? = null,
) : Parcelable
