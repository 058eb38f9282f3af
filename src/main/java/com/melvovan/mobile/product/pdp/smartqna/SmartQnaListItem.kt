package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.pdp.compose.fontLineHeight
import com.melvovan.mobile.product.pdp.compose.fontSize

/**
 * One row of the Q&A list: the question of [question] and the answer of [answer], followed by a
 * divider when [showDivider] is set. A tap hands [question] to [onCheck]. [index] is the row's
 * place in the list (0 is [headItem], the question the list starts with).
 */
@Composable
fun QnaItem(
    index: Int,
    question: SmartQnaProductQuestion,
    answer: SmartQnaProductQuestion,
    headItem: SmartQnaProductQuestion,
    showDivider: Boolean,
    onCheck: (SmartQnaProductQuestion) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCheck(question) }
            .padding(vertical = 14.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        ICLText(
            text = question.question.orEmpty(),
            color = ICLTokens.colors.colorTextPrimary,
            fontSize = fontSize.bodySm,
            fontWeight = FontWeight.Bold,
            lineHeight = fontLineHeight.bodySm
        )
        answer.answer?.let {
            ICLText(
                text = it,
                color = ICLTokens.colors.colorTextSecondary,
                fontSize = fontSize.bodySm,
                lineHeight = fontLineHeight.bodySm
            )
        }
    }
    if (showDivider) {
        QnaDivider()
    }
}
