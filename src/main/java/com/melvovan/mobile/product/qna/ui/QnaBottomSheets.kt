/*
 * Four modal bottom sheets for the Q&A screen: asking a question, answering one, paging through a
 * question's answers, and sorting or filtering the list. Each sheet shows only while its
 * MutableState<Boolean> flag is true and returns early otherwise. Because of that, its remembered
 * input leaves the composition when the flag goes false, and the next opening starts over. Each
 * sheet's dismiss lambda clears the flag and then runs onClose, while submitting or applying takes
 * its own path. The private OptionRow gives the question and filter sheets a shared radio row, and
 * SheetButtons gives the question and answer sheets a cancel/submit pair.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.qna.AllQnaViewModel
import com.melvovan.mobile.product.qna.QnaState
import com.melvovan.mobile.product.reviewkt.model.ReviewFilterModel

/**
 * The ask-a-question sheet: the shopper may pick one of [filterCategories] and writes the
 * question. [onSubmit] gets the chosen category id (null when none) and the trimmed question. The
 * sheet shows while [visible] is true and clears it when closed; [onClose] runs when it is
 * dismissed without submitting.
 */
@Composable
fun QuestionModalBottomSheet(
    visible: MutableState<Boolean>,
    filterCategories: List<ReviewFilterModel>?,
    onClose: () -> Unit,
    onSubmit: (categoryId: Int?, question: String) -> Unit,
) {
    // Returning before the remember calls drops selectedId and question whenever the sheet hides,
    // so every opening starts with no category and an empty field.
    if (!visible.value) return
    var selectedId by remember { mutableStateOf<Int?>(null) }
    var question by remember { mutableStateOf("") }
    // Both the outside-tap or swipe dismissal and the cancel button use this, so both hide the
    // sheet and report onClose.
    val dismiss = {
        visible.value = false
        onClose()
    }
    ModalBottomSheet(onDismissRequest = dismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringFromCmsKey("IDS_UGC_BTN_ASK_QUESTION"),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
            // A null or empty list leaves out the whole category block. Categories without an id
            // are skipped, since the id is what selection compares and what onSubmit receives.
            if (!filterCategories.isNullOrEmpty()) {
                Text(text = stringResource(R.string.ids_ugc_category))
                filterCategories.forEach { category ->
                    val id = category.id ?: return@forEach
                    OptionRow(
                        text = category.name.orEmpty(),
                        selected = selectedId == id,
                        onSelect = { selectedId = id },
                    )
                }
            }
            OutlinedTextField(
                value = question,
                onValueChange = { question = it },
                modifier = Modifier.fillMaxWidth(),
                minLines = 3,
            )
            // Submitting neither clears visible nor calls onClose, so the sheet stays until the
            // caller hides it. Text made only of spaces keeps submit disabled, and "  Why?  " is
            // sent as "Why?".
            SheetButtons(
                onCancel = dismiss,
                submitEnabled = question.isNotBlank(),
                onSubmit = { onSubmit(selectedId, question.trim()) },
            )
        }
    }
}

/**
 * The answer sheet for [question]: shows the question and takes the answer text. [onSubmit] gets
 * the question id and the trimmed text. Nothing shows without a question.
 */
@Composable
fun AnswerModalBottomSheet(
    visible: MutableState<Boolean>,
    question: QuestionsPagedResponse.Question?,
    onClose: () -> Unit,
    onSubmit: (questionId: String, text: String) -> Unit,
) {
    // Both checks come before remember, so the typed answer is discarded whenever the sheet hides
    // or question becomes null.
    if (!visible.value || question == null) return
    // This is keyed on the question id. If a different question arrives while the sheet stays
    // open, the field restarts empty instead of keeping the old text.
    var answer by remember(question.questionId) { mutableStateOf("") }
    val dismiss = {
        visible.value = false
        onClose()
    }
    ModalBottomSheet(onDismissRequest = dismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringResource(R.string.ids_ugc_qna_answer),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
            Text(text = question.content)
            OutlinedTextField(
                value = answer,
                onValueChange = { answer = it },
                modifier = Modifier.fillMaxWidth(),
                minLines = 3,
            )
            // As in the question sheet, hiding the sheet after a submit is left to the caller.
            SheetButtons(
                onCancel = dismiss,
                submitEnabled = answer.isNotBlank(),
                onSubmit = { onSubmit(question.questionId, answer.trim()) },
            )
        }
    }
}

/**
 * The answers of the state's active question, with a button that loads the next page of answers
 * while there is one.
 */
@Composable
fun AnswersListBottomSheet(
    visible: MutableState<Boolean>,
    model: AllQnaViewModel,
    uiState: QnaState,
    onClose: () -> Unit,
) {
    // This is read from uiState on each recomposition, so the sheet follows whichever question the
    // state marks active and stops showing once that is null.
    val activeQuestion = uiState.activeQuestion
    if (!visible.value || activeQuestion == null) return
    val dismiss = {
        visible.value = false
        onClose()
    }
    ModalBottomSheet(onDismissRequest = dismiss) {
        // Unlike the other sheets, the column has no horizontal padding. Only the title is inset,
        // so answer cards span the full width. The column scrolls because the answer count grows
        // as pages load.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = activeQuestion.question.content,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
            activeQuestion.allAnswers().forEach { answer ->
                AnswerCard(Modifier.fillMaxWidth(), answer, model = model)
            }
            // The button exists only while nextPage is set. It asks the model for more answers by
            // question id, and what it shows comes back through uiState.
            if (activeQuestion.nextPage != null) {
                TextButton(
                    onClick = { model.getQuestionAnswers(activeQuestion.question.questionId) },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                ) {
                    Text(text = stringFromCmsKey("IDS_SEE_MORE_ANSWERS"))
                }
            }
        }
    }
}

/**
 * The sort and category filter of the Q&A list. It starts from [selectedSortId] and
 * [selectedCatId]; [onApply] gets the chosen category id and sort id.
 */
@Composable
fun FilterModalBottomSheet(
    filterVisible: MutableState<Boolean>,
    filterSorts: List<ReviewFilterModel>?,
    selectedSortId: Int?,
    filterCategories: List<ReviewFilterModel>?,
    selectedCatId: Int?,
    onClose: () -> Unit,
    onApply: (categoryId: Int?, sortId: Int?) -> Unit,
) {
    // The same early return applies: the picked sort and category are dropped when the sheet
    // hides, and reopening seeds them again from the arguments.
    if (!filterVisible.value) return
    // remember has no key, so changes to selectedSortId or selectedCatId while the sheet is open
    // are not picked up.
    var sortId by remember { mutableStateOf(selectedSortId) }
    var catId by remember { mutableStateOf(selectedCatId) }
    val dismiss = {
        filterVisible.value = false
        onClose()
    }
    ModalBottomSheet(onDismissRequest = dismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (!filterSorts.isNullOrEmpty()) {
                Text(
                    text = stringResource(R.string.ids_ugc_qna_sort_by),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                )
                filterSorts.forEach { sort ->
                    val id = sort.id ?: return@forEach
                    // Sorts act as plain radios: tapping the chosen sort keeps it, so a sort can
                    // be changed but not cleared here.
                    OptionRow(sort.name.orEmpty(), sortId == id) { sortId = id }
                }
            }
            if (!filterCategories.isNullOrEmpty()) {
                Text(
                    text = stringResource(R.string.ids_ugc_category),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                )
                filterCategories.forEach { category ->
                    val id = category.id ?: return@forEach
                    // Tapping the chosen category again clears it.
                    OptionRow(category.name.orEmpty(), catId == id) {
                        // For example, with catId 4, tapping 4 gives null and tapping 7 gives 7.
                        catId = if (catId == id) null else id
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Cancel goes through dismiss, so the local picks are thrown away and onClose
                // runs.
                OutlinedButton(onClick = dismiss, modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(R.string.ids_btn_cancel))
                }
                // Apply hides the sheet without calling onClose. It passes the category first and
                // the sort second, the reverse of this function's parameter order.
                Button(
                    onClick = {
                        filterVisible.value = false
                        onApply(catId, sortId)
                    },
                    modifier = Modifier.weight(1f),
                ) {
                    Text(text = stringResource(R.string.ids_btn_apply))
                }
            }
        }
    }
}

/**
 * Both the whole row and the radio run onSelect, so a tap anywhere on the row selects it. The
 * radio's look comes only from selected.
 */
@Composable
private fun OptionRow(text: String, selected: Boolean, onSelect: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onSelect)
        Text(text = text)
    }
}

/**
 * Cancel and submit split the row evenly through weight(1f). Submit ignores taps while
 * submitEnabled is false, so blank text is never handed to onSubmit from these sheets.
 */
@Composable
private fun SheetButtons(onCancel: () -> Unit, submitEnabled: Boolean, onSubmit: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) {
            Text(text = stringResource(R.string.ids_btn_cancel))
        }
        Button(
            onClick = onSubmit,
            enabled = submitEnabled,
            modifier = Modifier.weight(1f),
        ) {
            Text(text = stringResource(R.string.ids_submit))
        }
    }
}
