/*
 * Draws the question at a given index as a QnaCard padded 16dp, passing the view model along.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.qna.AllQnaViewModel

/**
 * Item content of the preview question list.
 */
internal class PreviewQnaCardItem(
	private val items: List<QuestionsPagedResponse.Question>,
	private val viewModel: AllQnaViewModel
) {
	/**
	 * The signature mirrors a lazy list item builder; scope is unused, and an out-of-range index
	 * throws here without being caught.
	 */
	@Composable
	operator fun invoke(scope: LazyItemScope, index: Int) {
		QnaCard(
			Modifier.padding(16.dp),
			items[index],
			model = viewModel
		)
	}
}
