package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLPlainButton
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.qna.AllQnaViewModel

@Composable
fun ReferencesLayout(state: AllQnaViewModel.SmartQaState, viewModel: AllQnaViewModel) {
    // Collapsed by default. The state lives only in this composition, so it resets when the layout
    // leaves composition.
    var expanded by remember { mutableStateOf(false) }

    // Icon and CMS label both follow expanded: the up chevron pairs with the hide text, and the
    // down chevron with the show text.
    val iconId =
        if (expanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
    val text = stringFromCmsKey(
        if (expanded) "IDS_APP_LBL_HIDE_RELATED_QAA_AND_REVIEWS" else "IDS_APP_LBL_SHOW_RELATED_QAA_AND_REVIEWS"
    )
    // Toggles the list of related Q&A and review references
    ICLPlainButton(
        modifier = Modifier
            .padding(horizontal = Size.spacingMd, vertical = 0.dp)
            .heightIn(min = 48.dp),
        buttonText = text,
        buttonScale = ButtonScale.MEDIUM,
        icon = {
            Icon(
                painter = painterResource(iconId),
                contentDescription = "icon",
                modifier = Modifier.size(16.dp),
                tint = it.color
            )
        },
        onClick = { expanded = !expanded }
    )

    if (expanded) {
        Column(
            modifier = Modifier.padding(horizontal = Size.spacingMd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty reference list renders an empty column with no dividers when expanded.
            state.reference.forEachIndexed { index, data ->
                when (data) {
                    is AiReference.Qna -> {
                        // The when covers the Qna and Review subtypes, and each is drawn by its
                        // own item layout with the shared viewModel.
                        QnaItemLayout(
                            answer = data.data,
                            viewModel = viewModel
                        )
                    }

                    is AiReference.Review -> {
                        ReviewItemLayout(
                            review = data.data,
                            model = viewModel
                        )
                    }
                }
                // Divider goes only between items, so the last item has none; the trailing
                // QnaDivider below closes the section. With 3 references, dividers follow items at
                // index 0 and 1.
                if (index != state.reference.size - 1) {
                    QnaDivider(
                        Modifier.padding(vertical = 2.dp),
                        PaddingValues(0.dp)
                    )
                }
            }
        }
    }

    // Drawn whether expanded or not, this divider always separates this section from what follows.
    QnaDivider()
}
