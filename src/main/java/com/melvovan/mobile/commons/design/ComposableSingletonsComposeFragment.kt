/*
 * Holds the composable lambdas that make up a showcase screen of Material 3 components: buttons,
 * selectable text, two text fields, a radio group, progress indicators and an alert dialog. Each
 * lambda is stored once as a val of an object, and the larger lambdas pass the smaller ones in as
 * content slots. designScreenContent is the main body. It keeps its own remembered state for the
 * dialog flag, the two field values and the chosen radio item, so a redraw only reads that state.
 * The dialog appears only after the text button sets the flag, and either dialog callback clears
 * it.
 */
package com.melvovan.mobile.commons.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.filled.Info
import com.melvovan.mobile.app.R

/**
 * Object vals are set up once when the object is first used, so every use of a label gets the same
 * lambda instance.
 */
internal object `ComposableSingletons$ComposeFragmentKt` {
    /**
     * Wraps DesignScreen in a no-argument lambda so it can be passed anywhere a plain composable
     * slot is expected.
     */
    internal val designScreen: @Composable () -> Unit = {
        DesignScreen()
    }

    /**
     * The RowScope receiver matches the content parameter type of Material 3 buttons, so these
     * labels can be passed to them directly.
     */
    internal val textButtonLabel: @Composable RowScope.() -> Unit = {
        Text("BUTTON")
    }

    internal val outlinedButtonLabel: @Composable RowScope.() -> Unit = {
        Text("BUTTON")
    }

    internal val filledButtonLabel: @Composable RowScope.() -> Unit = {
        Text("BUTTON")
    }

    /**
     * The icon has a null content description because the text next to it carries the meaning; the
     * 8 dp end padding is the gap between icon and text.
     */
    internal val buttonLabelWithIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp)
        )
        Text(
            "BUTTON",
            modifier = Modifier,
            textAlign = TextAlign.Center
        )
    }

    internal val selectableText: @Composable () -> Unit = {
        Text("Selectable Text")
    }

    internal val textFieldLabel: @Composable () -> Unit = {
        Text("Label")
    }

    internal val textFieldPlaceholder: @Composable () -> Unit = {
        Text("Placeholder")
    }

    internal val emailLabel: @Composable () -> Unit = {
        Text("Email Address")
    }

    internal val emailPlaceholder: @Composable () -> Unit = {
        Text("example@domain.com")
    }

    /**
     * The supporting text is always shown, not only in the error state, and is tinted with the
     * theme's primary color.
     */
    internal val emailSupportingText: @Composable () -> Unit = {
        Text(
            "@ is necessary",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * The opt-in is required because FlowRow is marked with ExperimentalLayoutApi.
     */
    @OptIn(ExperimentalLayoutApi::class)
    internal val designScreenContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(20.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Only the TextButton sets this flag to true, and only the dialog callbacks below set
            // it back to false.
            var showDialog by remember { mutableStateOf(false) }
            // FlowRow wraps the buttons onto a new line when their total width is larger than the
            // available width.
            FlowRow(
                modifier = Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                TextButton(onClick = { showDialog = true }, content = textButtonLabel)
                // These three buttons have empty click handlers, so only the first button in the
                // row reacts to a click.
                OutlinedButton(onClick = {}, content = outlinedButtonLabel)
                Button(onClick = {}, content = filledButtonLabel)
                Button(onClick = {}, content = buttonLabelWithIcon)
            }
            // Padding of 10 dp on each side gives the empty Spacer a size of 20 dp by 20 dp, so
            // the Column gets a 20 dp vertical gap.
            Spacer(Modifier.padding(10.dp))
            SelectionContainer(content = selectableText)
            Spacer(Modifier.padding(10.dp))
            // The value starts as an empty string, so the placeholder shows until the user types.
            var text by remember { mutableStateOf("") }
            TextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier.fillMaxWidth(),
                label = textFieldLabel,
                placeholder = textFieldPlaceholder,
                singleLine = true
            )
            Spacer(Modifier.padding(10.dp))
            // For example, an empty value or "a@b" gives no error, while "ab" is flagged.
            var email by remember { mutableStateOf("") }
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                modifier = Modifier.fillMaxWidth(),
                label = emailLabel,
                placeholder = emailPlaceholder,
                supportingText = emailSupportingText,
                // A non-empty address without '@' is flagged as an error
                isError = email.isNotEmpty() && !email.contains('@'),
                singleLine = true
            )
            Spacer(Modifier.padding(10.dp))
            val selectableItems = listOf("Alpha", "Beta", "Gamma")
            // Destructuring the MutableState gives the current value and its setter; the selection
            // starts at "Alpha".
            val (selectedItem, onItemSelected) = remember { mutableStateOf(selectableItems[0]) }
            // selectableGroup lets accessibility services treat the three rows as one set of
            // choices.
            Row(Modifier.selectableGroup()) {
                for (item in selectableItems) {
                    // The whole row is selectable with the RadioButton role, so a tap on the label
                    // also selects the item.
                    Row(
                        Modifier
                            .wrapContentWidth()
                            .height(56.dp)
                            .selectable(
                                selected = item == selectedItem,
                                onClick = { onItemSelected(item) },
                                role = Role.RadioButton
                            )
                            .padding(horizontal = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null onClick keeps the RadioButton from handling taps itself, which
                        // leaves the parent row as the single click target.
                        RadioButton(selected = item == selectedItem, onClick = null)
                        Text(
                            text = item,
                            modifier = Modifier.padding(start = 10.dp),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
            Spacer(Modifier.padding(10.dp))
            // No progress value is passed to either indicator, so both run their indeterminate
            // animation.
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            Spacer(Modifier.padding(10.dp))
            CircularProgressIndicator()
            if (showDialog) {
                // Both callbacks clear showDialog, so the dialog leaves the composition on the
                // next recomposition; the second callback also prints a line to standard output.
                AlertDialogExample(
                    { showDialog = false },
                    {
                        showDialog = false
                        println("Confirmation registered")
                    },
                    "Alert dialog example",
                    "This is an example of an alert dialog with buttons.",
                    Icons.Default.Info
                )
            }
        }
    }

    /**
     * These labels have the same RowScope shape as the button labels above.
     */
    internal val dismissLabel: @Composable RowScope.() -> Unit = {
        Text("Dismiss")
    }

    internal val confirmLabel: @Composable RowScope.() -> Unit = {
        Text("Confirm")
    }
}
