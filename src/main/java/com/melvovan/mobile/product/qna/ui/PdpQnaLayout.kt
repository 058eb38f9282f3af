/*
 * Renders the product page's Q&A section from the view model's collected state. It dispatches a
 * location update once, draws a divider, then shows either the empty layout or a search header
 * with up to three question cards and a see-all button. The header's navigation callback and the
 * button both call navToAllQna, which opens the Q&A landing screen carrying the product info and
 * the current keyword, category and sort.
 */
package com.melvovan.mobile.product.qna.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.blog.formatArgs
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.qna.AllQnaViewModel
import com.melvovan.mobile.product.qna.QnaIntent
import com.melvovan.mobile.product.qna.QnaLandingActivity
import com.melvovan.mobile.product.qna.QnaState
import com.melvovan.mobile.product.qna.QnaViewState
import com.melvovan.mobile.product.qna.SearchOptions
import com.melvovan.mobile.product.qna.formatSeparator

@Composable
internal fun PapQnaLayout(modifier: Modifier = Modifier, viewModel: AllQnaViewModel) {
    // Each new uiState value recomposes the layout, so the click lambdas capture the state from
    // the latest composition.
    val uiState by viewModel.uiState.collectAsState()
    val questions = uiState.questions
    val context = LocalContext.current

    // Keyed on Unit, this runs when the layout enters composition and not on later recompositions;
    // it runs again only if the layout leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.dispatchIntent(QnaIntent.UpdateQnaLocation())
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Size.spacingMd)
    ) {
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), thickness = 1.dp, color = iclColors.progressBar)
        when {
            // NO_DATA is checked first. Every other state needs a non-null questions value, and if
            // it is null nothing is drawn below the divider.
            uiState.viewState == QnaViewState.NO_DATA -> {
                NoQnaLayout(viewModel = viewModel)
            }

            else -> {
                questions?.let {
                    SearchHeader(
                        questions = it, viewModel = viewModel, onNavigateToQnaPage = {
                            navToAllQna(context, uiState)
                        }
                    )
                    // With NO_RESULT the search header stays visible above the no-result message,
                    // and no cards or see-all button are shown.
                    when (uiState.viewState) {
                        QnaViewState.NO_RESULT -> {
                            QnaSearchNoResult()
                        }

                        else -> {
                            // The layout shows at most three questions
                            val qnaList = it.items.take(3)

                            // A single question gets one full-width card. Any other count goes
                            // into a horizontal row of fixed 312dp cards: five items become three
                            // cards, and an empty list gives an empty row followed by the button.
                            if(qnaList.size == 1){
                                QnaCard(modifier = Modifier.padding(horizontal = Size.spacingMd).fillMaxWidth(), question = qnaList.first(), model = viewModel)
                            } else {
                                LazyRow(
                                    contentPadding = PaddingValues(horizontal = 16.dp),
                                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                                ) {
                                    items(qnaList) { question ->
                                        QnaCard(modifier = Modifier.width(312.dp), question = question, model = viewModel)
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                            // The label fills the count argument of the CMS string with the
                            // separator-formatted total. If formatArgs returns null, orEmpty turns
                            // it into an empty label.
                            ICLTextButton(
                                onClick = {
                                    navToAllQna(context, uiState)
                                },
                                modifier = Modifier.padding(horizontal = Size.spacingMd).fillMaxWidth(),
                                colors = ICLButtonColors.outlinedSecondaryColors,
                                text = stringFromCmsKey("IDS_LBL_SEE_ALL_QNA_COUNT").formatArgs(it.totalCount?.formatSeparator()).orEmpty()
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Sends the product info and a SearchOptions under the keys "qna_product" and "search_options".
 * Any screen that reads them has to use these same keys.
 */
private fun navToAllQna(context: Context, model: QnaState) {
    try {
        val intent = Intent(context, QnaLandingActivity::class.java)
        intent.putExtra("qna_product",model.productBriefInfo)
        intent.putExtra("search_options", SearchOptions(keyword = model.searchKeyword, catId = model.selectedCatId, sortId = model.selectedSortId))
        context.startActivity(intent)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("navToAllQna", e, "Product")
    }

}
