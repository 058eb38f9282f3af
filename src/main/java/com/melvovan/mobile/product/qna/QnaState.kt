/*
 * Holds one snapshot of a product question screen's state: product info, paged questions, per-key
 * vote and text-expansion maps, search, filter and sort choices, abuse-report data, view mode and
 * nested smart-QA state.
 */
package com.melvovan.mobile.product.qna

import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.review.model.AbuseReportReasonItem
import com.melvovan.mobile.product.reviewkt.model.ReviewFilterModel

/**
 * Every field has a default, so QnaState() starts on page 1 with sort id 5 and the NORMAL view
 * state; var fields can be reassigned in place, while val fields change only through copy(), which
 * copies just the references.
 */
data class QnaState(
    val productBriefInfo: ProductBriefInfo? = null,
    val questions: QuestionsPagedResponse?  = null,
    val answerVotes: Map<String, Pair<Boolean, Int>> = emptyMap(),
    val currentPage: Int = 1,
    val searchKeyword: String = "",
    val activeQuestion : ActiveQuestion? = null,
    val expandableTextStatus: Map<String, Boolean> = emptyMap(),
    var filterCategories: List<ReviewFilterModel>? = null,
    var filterSorts: List<ReviewFilterModel>? = null,
    val abuseId: String? = null,
    val abuseType: String? = null,
    var abuseReasons: List<AbuseReportReasonItem>? = null,
    var selectedCatId: Int? = null,
    var selectedSortId: Int? = 5,
    var pdpQna: Boolean = false,
    var viewState: QnaViewState = QnaViewState.NORMAL,
    val smartQaState: AllQnaViewModel.SmartQaState = AllQnaViewModel.SmartQaState()
)
