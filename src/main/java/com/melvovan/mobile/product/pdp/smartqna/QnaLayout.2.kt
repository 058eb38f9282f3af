package com.melvovan.mobile.product.pdp.smartqna

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.blog.formatArgs
import com.melvovan.mobile.product.databinding.FragmentSmartPdpQnaBinding
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.pdp.viewmodel.PdpQnaViewModel

@Composable
private fun OriginalQnaList(
    pdpQnaViewModel: PdpQnaViewModel,
    onBindingUpdate: (FragmentSmartPdpQnaBinding) -> Unit
) {
    val questionsPageLiveData = pdpQnaViewModel.displayQuestionsLiveData.observeAsState()
    val smartQaState by pdpQnaViewModel.uiState.collectAsState()
    QnaDivider(
        Modifier
            .padding(vertical = Size.spacingXs)
            .padding(horizontal = Size.spacingMd),
        PaddingValues(0.dp)
    )
    // The header depends on two things. An empty or missing item list always yields the no-related
    // text, whatever the search state is. Otherwise a blank keyword picks the popular label, the
    // fallback flag picks the count label, and anything else picks the related label.
    val text = questionsPageLiveData.value?.items?.takeIf { it.isNotEmpty() }?.let {
        when {
            smartQaState.searchKeyWord.isBlank() -> {
                stringFromCmsKey("IDS_APP_LBL_POPULAR_CUSTOMER_QAAS")
            }

            // The fallback branch is only checked after the blank-keyword case, so a blank keyword
            // with the fallback flag set still shows the popular label.
            smartQaState.fallbackToSearchQna -> {
                formatArgs(stringFromCmsKey("IDS_UGC_QNA_SEARCH_RESULT_COUNT"), questionsPageLiveData.value?.totalCount)
            }

            else -> {
                stringFromCmsKey("IDS_APP_PDP_UGC_RELATED_QNA")
            }
        }
    } ?: stringFromCmsKey("IDS_APP_LBL_NO_RELATED_QA")
    ICLText(
        text = text,
        modifier = Modifier
            .padding(bottom = Size.spacingSm, top = Size.spacingXs)
            .padding(horizontal = Size.spacingMd),
        color = ICLTokens.colors.colorTextSecondary,
        fontSize = fontSize.bodySm
    )
    // A null page or null count is treated as zero here, so a page with items but no count still
    // shows the no-result layout under a result header.
    if ((questionsPageLiveData.value?.totalCount ?: 0) == 0) {
        NoSearchResultLayout(modifier = Modifier.padding(horizontal = Size.spacingMd))
    } else {
        val context = LocalContext.current
        AndroidViewBinding(FragmentSmartPdpQnaBinding::inflate) {
            // onBindingUpdate runs before the label is set, so the label text always comes from
            // the current total rather than from whatever the callback wrote.
            onBindingUpdate(this)
            tvSeeAllQuestionsLabel.text = formatArgs(context.getString(R.string.ids_ugc_qna_see_all_customer_qna), questionsPageLiveData.value?.totalCount ?: 0)
        }
    }
}

@Composable
private fun EmptyQnaLayout(modifier: Modifier = Modifier, pdpQnaViewModel: PdpQnaViewModel? = null) {
    val context = LocalContext.current
    // This is null when the context is not an Activity, and that null is passed on into
    // AskQuestion.
    val activity = context as? Activity
    Column(Modifier.fillMaxWidth().then(modifier), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(id = R.drawable.qna_large),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 16.dp)
        )
        ICLText(
            text = stringResource(R.string.ids_ugc_qna_list_empty_notice),
            color = ICLTokens.colors.colorTextSecondary
        )
        Spacer(modifier = Modifier.height(height = Size.spacingXs))
        ICLTextButton(
            onClick = {
                pdpQnaViewModel?.dispatch(SmartQnaIntent.AskQuestion(activity))
            },
            modifier = Modifier.fillMaxWidth(),
            text = stringFromCmsKey("IDS_APP_LBL_POST_YOUR_QUESTION")
        )
    }
}
