package com.melvovan.mobile.product.qna

/**
 * What the Q&A list shows besides its items: NORMAL for a list, NO_DATA when the product has no
 * questions at all, NO_RESULT when the current keyword or filters match none.
 */
enum class QnaViewState {
    NORMAL,
    NO_DATA,
    NO_RESULT,
}
