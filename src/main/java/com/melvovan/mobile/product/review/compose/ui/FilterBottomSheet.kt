/*
 * The sort and filter sheet for the review list. The caller's selection seeds local state once,
 * when the sheet enters composition. The rows edit only that local copy, and nothing reaches the
 * caller until Apply hands over the whole selection and then closes the sheet. Sort and language
 * are single choices, star ratings are a toggled set, and the three switches are booleans. There
 * is no visibility flag here, so the caller decides when the sheet is in the composition.
 */
package com.melvovan.mobile.product.review.compose.ui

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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.melvovan.mobile.product.review.compose.model.FilterType
import com.melvovan.mobile.product.review.compose.model.label
import com.melvovan.mobile.product.review.compose.model.starLabel

/**
 * The sort and filter sheet of the review list. It starts from the given selection; [onApply]
 * gets the chosen sort id, ratings, language code and language name, and the images-only,
 * only-logged-country and translated switches. [onClose] runs when the sheet goes away, applied
 * or not.
 */
@Composable
fun FilterBottomSheet(
    filterOptions: FilterOptions,
    selectedSort: String?,
    selectedRatings: List<Int>,
    selectedLanguage: String?,
    imagesOnly: Boolean,
    onlyLoggedReview: Boolean,
    autoTranslated: Boolean,
    onClose: () -> Unit,
    onApply: (
        sortId: String?,
        ratings: List<Int>,
        langCode: String?,
        langName: String?,
        imagesOnly: Boolean,
        onlyLoggedReview: Boolean,
        autoTranslated: Boolean,
    ) -> Unit,
) {
    // remember has no keys, so new selected* arguments passed while the sheet is shown do not
    // replace what the user has picked.
    var sort by remember { mutableStateOf(selectedSort) }
    // Ratings are kept as a set so that each rating is present at most once, and duplicates in
    // selectedRatings collapse.
    var ratings by remember { mutableStateOf(selectedRatings.toSet()) }
    var language by remember { mutableStateOf(selectedLanguage) }
    var withImages by remember { mutableStateOf(imagesOnly) }
    var onlyLogged by remember { mutableStateOf(onlyLoggedReview) }
    var translated by remember { mutableStateOf(autoTranslated) }
    ModalBottomSheet(onDismissRequest = onClose) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            SectionTitle(stringResource(R.string.ids_lbl_sort_by))
            // The sort title is shown even when sorts is empty, whereas the ratings and languages
            // sections are hidden when their lists are empty.
            filterOptions.sorts.forEach { option ->
                OptionRow(option.sortName, onClick = { sort = option.sortId }) {
                    RadioButton(selected = sort == option.sortId, onClick = { sort = option.sortId })
                }
            }
            if (filterOptions.ratings.isNotEmpty()) {
                SectionTitle(stringResource(R.string.ids_lbl_stars))
                filterOptions.ratings.forEach { option ->
                    val checked = option.starsValue in ratings
                    // For example, with ratings {5}, a tap on 4 gives {5, 4}, and a second tap on
                    // 4 gives {5} again.
                    val toggle = {
                        ratings = if (checked) ratings - option.starsValue else ratings + option.starsValue
                    }
                    OptionRow("${starLabel(option.starsValue.toString())} (${option.starsCount})", onClick = toggle) {
                        Checkbox(checked = checked, onCheckedChange = { toggle() })
                    }
                }
            }
            if (filterOptions.languages.isNotEmpty()) {
                SectionTitle(stringResource(R.string.ids_lbl_language_a))
                filterOptions.languages.forEach { option ->
                    val code = option.langCode ?: return@forEach
                    OptionRow("${option.langName.orEmpty()} (${option.count ?: 0})", onClick = { language = code }) {
                        RadioButton(selected = language == code, onClick = { language = code })
                    }
                }
            }
            // A row tap flips the switch, while the switch itself sets the value it reports, so
            // both routes end in the same state.
            OptionRow(FilterType.ImageOnly.label(), onClick = { withImages = !withImages }) {
                Switch(checked = withImages, onCheckedChange = { withImages = it })
            }
            OptionRow(FilterType.Country.label(), onClick = { onlyLogged = !onlyLogged }) {
                Switch(checked = onlyLogged, onCheckedChange = { onlyLogged = it })
            }
            OptionRow(FilterType.Translated.label(), onClick = { translated = !translated }) {
                Switch(checked = translated, onCheckedChange = { translated = it })
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Cancel and the outside dismissal both call only onClose, which drops the local
                // edits.
                OutlinedButton(onClick = onClose, modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(R.string.ids_btn_cancel))
                }
                Button(
                    onClick = {
                        val langName = filterOptions.languages.firstOrNull { it.langCode == language }?.langName
                        onApply(sort, ratings.sortedDescending(), language, langName, withImages, onlyLogged, translated)
                        onClose()
                    },
                    modifier = Modifier.weight(1f),
                ) {
                    Text(text = stringResource(R.string.ids_btn_apply))
                }
            }
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * The label takes the width left over by weight(1f), which pushes the control to the row's end.
 * The row and the control each carry a handler, so either one can be tapped.
 */
@Composable
private fun OptionRow(text: String, onClick: () -> Unit, control: @Composable () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, modifier = Modifier.weight(1f))
        control()
    }
}
