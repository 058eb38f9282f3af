package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.blog.formatArgs
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.qna.AllQnaViewModel
import com.melvovan.mobile.product.qna.QnaIntent

/**
 * One Q&A entry that toggles between a collapsed view (answer only, up to three lines, then
 * customer info) and an expanded view (full question, full answer, customer info, and a link to
 * more answers). Expansion state is local to this composable and resets when it leaves
 * composition.
 */
@Composable
fun QnaItemLayout(
    answer: QuestionAnswer,
    viewModel: AllQnaViewModel,
) {
    // The collected state is not read here; collecting it still recomposes this item on every
    // state emission.
    val state by viewModel.uiState.collectAsState()
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The analytics event is logged only on the collapsed-to-expanded transition;
                    // collapsing again sends nothing.
                    val isExpanded = expanded
                    if (!isExpanded) {
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent.Builder()
                                .asName("pdp_qna_ref_click_expand")
                                .build()
                        )
                    }
                    expanded = !expanded
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            if (expanded) {
                // 允许 Q 文本折行展示，避免被截断导致 Q 无法完整显示
                Row(
                    modifier = Modifier
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ICLText(
                        text = stringResource(id = R.string.ids_lbl_q) + " ",
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = fontSize.bodySm,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis
                    )
                    // A missing question or content renders as an empty string beside the "Q"
                    // label rather than skipping the row.
                    val questionText = answer.question?.content?.trim() ?: ""
                    ICLText(
                        text = questionText, // 完整展示 Q 内容
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = fontSize.bodySm,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            } else {
                // Collapsed mode shows the answer, capped at three lines with an ellipsis; the
                // weight leaves room for the chevron icon.
                ICLText(
                    text = buildAnnotatedString {
                        pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                        // The CMS label carries a "{0}" placeholder that is stripped so only the
                        // bold prefix remains and the answer text is appended after it in normal
                        // weight.
                        val answerLabel = stringFromCmsKey("IDS_APP_PDP_UGC_ANSWER_COLON").replace("{0}", "")
                        append(answerLabel)
                        pop()
                        // pop() must come before this append, otherwise the answer body would
                        // inherit the bold span.
                        append(answer.content)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = fontSize.bodySm,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
            }

            // The chevron direction follows the expanded flag; the tag stays "show_less" in both
            // states.
            Icon(
                imageVector = replaceIconICLV2ForChevronArrow(expanded),
                contentDescription = null,
                modifier = Modifier
                    .id("show_less")
                    .padding(2.dp)
                    .size(16.dp),
                tint = ICLTokens.colors.colorTextPrimary
            )
        }
        // When collapsed, customer info sits under the truncated answer; when expanded it moves
        // below the full answer.
        if (!expanded) {
            CustomerInfoRow(answer = answer)
        } else {
            ICLText(
                text = buildAnnotatedString {
                    pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    val answerLabel = stringFromCmsKey("IDS_APP_PDP_UGC_ANSWER_COLON").replace("{0}", "")
                    append(answerLabel)
                    pop()
                    append(answer.content)
                },
                modifier = Modifier
                    .padding(
                        end = 28.dp,
                    )
                ,
                color = ICLTokens.colors.colorTextPrimary,
                fontSize = fontSize.bodySm,
            )

            // Always true inside this branch, so customer info shows once in expanded mode.
            if (expanded) {
                CustomerInfoRow(answer = answer)
            }
            val context = LocalContext.current
            // See more answers link (只在展开时显示)
            val answerCount = answer.question?.answerCount ?: 0
            // The link is hidden when exactly one answer exists. A missing question counts as
            // zero, which shows the plain "see more" text instead of a count, e.g. 4 answers gives
            // the count variant with 4.
            if (answerCount != 1) {
                ICLText(
                    text = if (answerCount == 0)
                        stringFromCmsKey("IDS_SEE_MORE_ANSWERS")
                    else
                        stringFromCmsKey("IDS_SEE_MORE_ANSWERS_COUNT").formatArgs(answerCount),
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .clickable {
                            // Without a question id the click does nothing.
                            answer.question?.id?.let { qid ->
                                viewModel.dispatchIntent(
                                    QnaIntent.OpenQuestion(qid)
                                )
                            }
                        },
                    style = LocalTextStyle.current.copy(
                        color = colorResource(id = R.color.Blue700),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp,
                    )
                )
            }
        }
    }
}
