/*
 * Renders the report-abuse sheet and validates a report before handing it on. The selected reason
 * and typed description live in state remembered only while the sheet is shown. A cancel tap and a
 * swipe or outside tap share one dismiss path that hides the sheet and calls onClose. Submission
 * is the only path that hides the sheet without calling onClose.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.platform.LocalContext
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.review.dialog.ReportAbuseBottomSheet
import com.melvovan.mobile.product.review.model.AbuseReportReasonItem

/**
 * The report-abuse sheet shared by reviews and Q&A: the shopper picks one of [abuseReasons],
 * may add a description, and submits. [onSubmit] gets the chosen reason id and the description
 * (empty when none). The sheet shows while [visible] is true and clears it when closed; [onClose]
 * runs when it is dismissed without submitting. A report it refuses (the reason named "other"
 * without a description, or a description over ReportAbuseBottomSheet.MAX_LENGTH characters) stays
 * open and tells why through [showMessage].
 */
@Composable
fun AbuseBottomSheet(
    visible: MutableState<Boolean>,
    abuseReasons: List<AbuseReportReasonItem>?,
    showMessage: (String) -> Unit,
    onClose: () -> Unit,
    onSubmit: (type: Int, description: String) -> Unit,
) {
    // Returning before the remember calls drops their state while hidden, so each opening starts
    // with no reason selected and an empty description.
    if (!visible.value) return
    // The context is captured here because the submit lambda needs getString and cannot call
    // stringResource.
    val context = LocalContext.current
    var selectedId by remember { mutableStateOf<Int?>(null) }
    var description by remember { mutableStateOf("") }
    // Both the sheet's dismiss request and the cancel button use this lambda, so either one clears
    // visible and calls onClose.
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
                text = stringResource(R.string.ids_btn_report_abuse),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
            abuseReasons.orEmpty().forEach { reason ->
                val id = reason.id ?: return@forEach
                // The whole row selects the reason, not just the radio button, and tapping it
                // again keeps the same selection.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { selectedId = id },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = selectedId == id, onClick = { selectedId = id })
                    Text(text = reason.content.orEmpty())
                }
            }
            OutlinedTextField(
                value = description,
                onValueChange = { description = it },
                modifier = Modifier.fillMaxWidth(),
                minLines = 3,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                OutlinedButton(onClick = dismiss, modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(R.string.ids_btn_cancel))
                }
                // The null-id guard backs up enabled = false. The description is trimmed before
                // any check, so "  abc  " is submitted as "abc" and whitespace alone counts as
                // empty. The other-reason test looks up the selected id and compares its trimmed
                // content case-insensitively, so " Other " matches.
                Button(
                    onClick = {
                        val id = selectedId ?: return@Button
                        val text = description.trim()
                        val isOther = abuseReasons?.firstOrNull { it.id == id }?.content?.trim()
                            ?.equals(OTHER_REASON, ignoreCase = true) == true
                        when {
                            // This check comes first, so an other report with an empty description
                            // always gets this message, whatever the length rule says.
                            isOther && text.isEmpty() ->
                                showMessage(context.getString(R.string.ids_ugc_qna_textarea_least_characters))
                            // The limit is compared with the trimmed length: MAX_LENGTH characters
                            // pass, one more fails. The {0} placeholder in the message is replaced
                            // with the limit.
                            text.length > ReportAbuseBottomSheet.MAX_LENGTH -> showMessage(
                                context.getString(R.string.ids_ugc_qna_textarea_more_characters)
                                    .replace("{0}", ReportAbuseBottomSheet.MAX_LENGTH.toString())
                            )
                            else -> {
                                // visible is cleared before onSubmit runs, and onClose is not
                                // called on this path.
                                visible.value = false
                                onSubmit(id, text)
                            }
                        }
                    },
                    enabled = selectedId != null,
                    modifier = Modifier.weight(1f),
                ) {
                    Text(text = stringResource(R.string.ids_submit))
                }
            }
        }
    }
}

/** The reason whose report needs the shopper's own words, by its name. */
private const val OTHER_REASON = "other"
