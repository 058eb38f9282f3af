/*
 * Lets the user type an email or a phone number into one login field and keeps the shared
 * PhoneEmailInfo state in step with it. Each edit, and each pick from the domain suggestions, goes
 * through onTextChanged. That handler stores the trimmed text, sets the phone flag when the text
 * is all digits, clears the validation error and filters domain suggestions for text shaped like
 * name@partial. While the phone flag is set, CountryCodeSection shows the chosen calling code as
 * the field prefix, copies it into PhoneEmailInfo and opens CountryCodeSelector's dialog. Calling
 * codes and email domains come from bundled JSON files, which are read again on every
 * recomposition of the section.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.gson.reflect.TypeToken
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.exception.NewLoginNonFatalException
import com.melvovan.mobile.login.util.JsonFileUtil
import com.melvovan.mobile.login.view.v2.model.AuthCallingCodes
import com.melvovan.mobile.login.view.v2.model.CallingCode
import com.melvovan.mobile.login.view.v2.model.PhoneEmailInfo
import com.melvovan.mobile.login.view.v2.model.ValidateInfo
import com.melvovan.mobile.postpay.preferences.CclPrefs
import org.koin.core.context.GlobalContext

/**
 * Displays an input section that combines an email or phone input field with email domain suggestions
 * and a country calling code selector. The component adapts based on whether the user enters a phone number or email,
 * showing corresponding UI elements accordingly.
 *
 * @param modifier Modifier to apply to the root layout.
 * @param emailOrPhoneText State object containing the current email or phone input and its calling code.
 * @param validateError State object containing validation error flags and messages.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmailPhoneInputSection(
    modifier: Modifier,
    emailOrPhoneText: MutableState<PhoneEmailInfo>,
    validateError: MutableState<ValidateInfo>
) {
    // Stores the current text field value for email input.
    val emailValue = remember { mutableStateOf(TextFieldValue("")) }
    // Holds the part before "@" of the current text. onTextChanged sets it, and each dropdown item
    // puts it in front of a suggested domain; it is empty whenever the text is not of the form
    // name@partial.
    val emailDomain = rememberSaveable { mutableStateOf("") }
    // Interaction source for tracking focus state of the TextField.
    val interactionSource = remember { MutableInteractionSource() }
    // Flag indicating whether the input is a phone number (based on numeric input).
    val isPhoneNumber = remember {
        mutableStateOf(false)
    }
    // Application context used to load resources such as country codes and domains.
    val context = LocalContext.current

    // Loads the country calling codes from the bundled JSON file.
    val callingCodes = getCallingCodes(context)
    // Maps a country key, or "Global", to its list of suggested domains; it is null when there is
    // no context or the file fails to load or parse.
    val emailDomains = getEmailDomains(LocalContext.current)

    // Stores the currently selected calling code object.
    val selectCallingCode = rememberSaveable {
        // The initializer runs only when this state is first created, so a later change to the
        // preferred country in preferences does not change the selection. For example, a stored
        // "gb" is uppercased to "GB" and matches an entry keyed "GB"; if callingCodes is null or
        // has no match, the selection is US with code "1".
        mutableStateOf(
            callingCodes?.firstOrNull { calling ->
                // Defaulting to country code stored in preferences (e.g. "US"),
                // fallback to "US" if none found.
                calling.key == GlobalContext.get().get<CclPrefs>().countryCode?.uppercase()
            } ?: CallingCode("US", "1") // Fallback to US calling code if not found.
        )
    }

    // Retrieve the current country code from preferences to determine domain suggestions.
    val countryCode = GlobalContext.get().get<CclPrefs>().countryCode?.uppercase() ?: "US"

    // Determine email domain suggestions list based on the country code,
    // fallback to global domains if none found for the current country.
    val domainList: List<String>? =
        (emailDomains?.get(countryCode).takeIf { !it.isNullOrEmpty() }) ?: emailDomains?.get("Global")

    // State that holds the filtered list of domain suggestions based on user input.
    val filteredDomain = remember {
        // Null or empty means there are no suggestions; onTextChanged replaces this list on every
        // edit.
        mutableStateOf<List<String>?>(null)
    }

    // Controls whether the exposed dropdown menu for domain suggestions is expanded.
    val expanded = remember { mutableStateOf(false) }

    // onExpandedChange only ever collapses the menu. A tap on the anchor that asks to expand is
    // ignored, so the menu opens only when onTextChanged finds matching domains.
    ExposedDropdownMenuBox(
        modifier = modifier
            .fillMaxWidth(),
        expanded = expanded.value,
        onExpandedChange = { if (!it) expanded.value = false }
    ) {
        // emailValue keeps the raw text and cursor position for display, while onTextChanged
        // receives the trimmed text. PhoneEmailInfo therefore never holds leading or trailing
        // spaces even when the field shows them.
        BasicTextField(
            value = emailValue.value,
            onValueChange = { value: TextFieldValue ->
                emailValue.value = value
                onTextChanged(
                    emailOrPhoneText,
                    isPhoneNumber,
                    validateError,
                    domainList,
                    filteredDomain,
                    emailDomain,
                    expanded,
                    value.text.trim()
                )
            },
            modifier = Modifier
                .testTag("EmailPhone")
                .fillMaxWidth()
                .menuAnchor(type = MenuAnchorType.PrimaryEditable),
            interactionSource = interactionSource,
            singleLine = true,
            textStyle = TextStyle(
                color = colorResource(R.color.ColorTextPrimary)
            ),
            cursorBrush = SolidColor(colorResource(R.color.ColorTextPrimary)),
            decorationBox = { innerTextField ->
                val errorColor = colorResource(id = R.color.SelectionColorError)
                OutlinedTextFieldDefaults.DecorationBox(
                    value = emailOrPhoneText.value.phoneOrEmail ?: "",
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = validateError.value.hasError,
                    label = {
                        ICLText(text = "Email or phone number")
                    },
                    prefix = {
                        CountryCodeSection(isPhoneNumber, selectCallingCode, callingCodes, emailOrPhoneText)
                    },
                    suffix = null,
                    placeholder = null,
                    leadingIcon = null,
                    trailingIcon = if (validateError.value.hasError) {
                        {
                            // The info icon appears only while validateError reports an error, and
                            // it uses the same error tint as the border and label.
                            Icon(
                                imageVector = Icons.Filled.Info,
                                contentDescription = null,
                                tint = colorResource(id = R.color.SelectionColorError)
                            )
                        }
                    } else null,
                    supportingText = if (validateError.value.hasError && validateError.value.errorMessage != null) {
                        {
                            // The supporting text is built only when there is both an error flag
                            // and a non-null message; an error without a message shows the red
                            // border and icon but no text.
                            validateError.value.errorMessage?.let { error ->
                                ICLText(
                                    text = error,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = errorColor
                                )
                            }
                        }
                    } else null,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = colorResource(id = R.color.ColorTextPrimary),
                        focusedLabelColor = colorResource(id = R.color.ColorTextEmphasisTrial),
                        unfocusedLabelColor = colorResource(id = R.color.ColorTextDisabled),
                        errorLabelColor = errorColor,
                        focusedBorderColor = colorResource(R.color.ColorTextEmphasisTrial),
                        unfocusedBorderColor = colorResource(R.color.ColorBorder),
                        errorBorderColor = errorColor
                    ),
                    container = {
                        OutlinedTextFieldDefaults.ContainerBox(
                            enabled = true,
                            isError = validateError.value.hasError,
                            interactionSource = interactionSource,
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = colorResource(R.color.ColorTextEmphasisTrial),
                                unfocusedBorderColor = colorResource(R.color.ColorBorder),
                                errorBorderColor = errorColor,
                            ),
                            focusedBorderThickness = 1.dp,
                            unfocusedBorderThickness = 1.dp,
                            shape = RoundedCornerShape(8.dp)
                        )
                    }
                )
            }
        )
        // The menu is composed only when at least one suggestion exists, so an empty filter result
        // removes it whatever expanded holds.
        if (!filteredDomain.value.isNullOrEmpty()) {
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .background(colorResource(R.color.ColorBgWhite)),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(
                    color = colorResource(id = R.color.green_rma),
                    width = 1.dp
                )
            ) {
                filteredDomain.value?.forEach { domain ->
                    DropdownMenuItem(
                        modifier = Modifier.height(36.dp),
                        text = {
                            ICLText(
                                text = emailDomain.value + "@" + domain,
                                color = colorResource(id = R.color.ColorTextPrimary)
                            )
                        },
                        onClick = {
                            expanded.value = false
                            emailValue.value = emailValue.value.copy(
                                text = emailDomain.value + "@" + domain,
                                selection = TextRange((emailDomain.value + "@" + domain).length)
                            )
                            onTextChanged(
                                emailOrPhoneText,
                                isPhoneNumber,
                                validateError,
                                domainList,
                                filteredDomain,
                                emailDomain,
                                expanded,
                                emailValue.value.text
                            )
                        },
                    )
                }
            }
        }
    }
}

/**
 * Shared by typing and by suggestion picks, so both paths update the phone flag, the error and the
 * suggestions the same way. It assigns phoneOrEmail on the object already held by the state rather
 * than giving the state a new PhoneEmailInfo.
 */
private fun onTextChanged(
    emailOrPhoneText: MutableState<PhoneEmailInfo>,
    isPhoneNumber: MutableState<Boolean>,
    validateError: MutableState<ValidateInfo>,
    domainList: List<String>?,
    filteredDomain: MutableState<List<String>?>,
    emailDomain: MutableState<String>,
    expanded: MutableState<Boolean>,
    text: String
) {
    emailOrPhoneText.value.phoneOrEmail = text
    // Only plain digits count as a phone number. "5551234" switches to phone mode, while "+1555",
    // "555 123" and the empty string do not.
    isPhoneNumber.value = text.matches(Regex("\\d+"))
    // Any shown error is cleared by the next edit, so an error stays visible only until the user
    // changes the text.
    validateError.value = ValidateInfo()
    // Splitting on "@" gives exactly two parts only for a single "@". "a@b@c" gives three parts
    // and "ann@" gives ["ann", ""], and both lead to no suggestions.
    val result = text.split("@")
    if (result.size == 2 && (result[0].isNotEmpty() && result[1].isNotEmpty())) {
        emailDomain.value = result[0]
        val domain = result[1]
        // Keeps domains that start with the typed part but are not equal to it, and the match is
        // case-sensitive, so "GM" matches nothing in a lowercase list. A null domainList yields
        // null, which means no suggestions.
        val filterList = domainList?.filter { n -> n != domain && n.startsWith(domain) }
        filteredDomain.value = filterList
    } else {
        emailDomain.value = ""
        filteredDomain.value = null
    }
    // The dropdown is open exactly when there is at least one suggestion, which also closes it
    // after a full domain has been typed.
    expanded.value = !filteredDomain.value.isNullOrEmpty()
}

/**
 * Rendered as the field prefix. It shows the calling-code picker only in phone mode, and in email
 * mode it removes any calling code from PhoneEmailInfo.
 */
@Composable
private fun CountryCodeSection(
    isPhoneNumber: MutableState<Boolean>,
    selectCallingCode: MutableState<CallingCode>,
    callingCodes: List<CallingCode>?,
    emailOrPhoneText: MutableState<PhoneEmailInfo>
) {
    if (isPhoneNumber.value) {
        // Runs during composition, so PhoneEmailInfo picks up the key and full calling code each
        // time this part recomposes in phone mode, including after a new choice in the dialog.
        emailOrPhoneText.value.apply {
            countryCode = selectCallingCode.value.key
            callingCode = selectCallingCode.value
        }
        // Toggled by tapping the prefix row and by CountryCodeSelector on dismiss or selection.
        // Because it sits inside the phone-mode branch, leaving phone mode drops it, and it starts
        // again as false when digits are typed again.
        val showCalling = rememberSaveable {
            mutableStateOf(false)
        }
        Column {
            Row(
                modifier = Modifier
                    .clickable {
                        showCalling.value = !showCalling.value
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A "GB" key is shown as "UK", so key "GB" with value "44" reads "UK (+44)"; other
                // keys are shown as they are.
                ICLText(
                    text = (if (selectCallingCode.value.key == "GB") "UK" else selectCallingCode.value.key) + " (+" + selectCallingCode.value.value + ")",
                    color = colorResource(id = R.color.ColorTextPrimary),
                    textSize = 14.sp
                )
                Image(
                    painter = painterResource(R.drawable.ic_login_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 4.dp, end = 8.dp),
                    contentScale = ContentScale.None
                )
            }
            CountryCodeSelector(showCalling, callingCodes, selectCallingCode)
        }
    } else {
        // Clears both fields so that an email entry carries no leftover calling code from an
        // earlier phone entry.
        emailOrPhoneText.value.apply {
            this.callingCode = null
            this.countryCode = null
        }
    }
}

/**
 * Reads auth_calling_codes.json through JsonFileUtil, parses it into AuthCallingCodes and returns
 * its callingCodes list. A null result leaves the initial selection at the US fallback and keeps
 * the selector dialog from opening.
 */
private fun getCallingCodes(context: Context?): List<CallingCode>? {
    if (context == null) return null
    try {
        return JsonFileUtil.getObjectByJsonString(
            JsonFileUtil.readJsonFile(
                "auth_calling_codes.json", context
            ).toString(), AuthCallingCodes::class.java
        )?.callingCodes
    } catch (es: Throwable) {
        // Any failure is reported as a non-fatal exception. If the reporting itself throws, that
        // exception goes to HandleExceptionUtils, and the function returns null in both cases.
        try {
            AnalyticsUtil.getInstance().logNewRelicException(NewLoginNonFatalException(es))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCallingCodes", e, "Login")
        }
        return null
    }
}

/**
 * Parses email_domains.json into a map from country key to domain list. The TypeToken supplies the
 * generic type that Gson cannot get from a plain class, and a null Gson instance makes the result
 * null. Failures are handled the same way as in getCallingCodes.
 */
private fun getEmailDomains(context: Context?): Map<String, List<String>>? {
    if (context == null) return null
    try {
        return JsonFileUtil.getGson()?.fromJson(
            JsonFileUtil.readJsonFile(
                "email_domains.json", context
            ).toString(), object : TypeToken<Map<String, List<String>>>() {
        }.type
        )
    } catch (es: Throwable) {
        try {
            AnalyticsUtil.getInstance().logNewRelicException(NewLoginNonFatalException(es))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getEmailDomains", e, "Login")
        }
        return null
    }
}

/**
 * Shows the calling codes in a dialog list that takes 90% of the window in each direction, with
 * the current choice marked by a radio button.
 */
@Composable
fun CountryCodeSelector(
    showCountryCodeSelector: MutableState<Boolean>,
    filterCallingCodes: List<CallingCode>?,
    selectCallingCode: MutableState<CallingCode>
) {
    // With a null list, tapping the prefix still flips the flag, but nothing appears.
    if (showCountryCodeSelector.value && filterCallingCodes != null) {
        Dialog(
            onDismissRequest = { showCountryCodeSelector.value = !showCountryCodeSelector.value },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            val state = rememberLazyListState()
            // Keyed on a list state remembered inside the dialog, so the scroll to the current
            // choice happens each time the dialog opens.
            LaunchedEffect(state) {
                // If the current selection is not in the list, as with the "US" fallback when the
                // file lacks it, indexOf returns -1 and the list starts at the top instead.
                val selectedIndex = filterCallingCodes.indexOf(selectCallingCode.value).coerceAtLeast(0)
                state.scrollToItem(index = selectedIndex)
            }
            LazyColumn(
                modifier = Modifier
                    .background(colorResource(R.color.ColorBgWhite))
                    .fillMaxWidth(0.9f)
                    .fillMaxHeight(0.9f),
                state = state
            ) {
                itemsIndexed(filterCallingCodes) { index, calling ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                            .padding(horizontal = 8.dp)
                            .clickable {
                                // Closes the dialog and stores the choice. CountryCodeSection then
                                // shows the new code and copies it into PhoneEmailInfo when it
                                // recomposes.
                                showCountryCodeSelector.value = !showCountryCodeSelector.value
                                selectCallingCode.value = calling
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ICLText(
                            text = (if (calling.key == "GB") "UK" else calling.key) + " (+" + calling.value + ")",
                            color = colorResource(id = R.color.ColorTextPrimary),
                            textSize = 16.sp
                        )
                        // onClick is null, so taps go to the row's clickable and the whole row
                        // acts as the selection target.
                        RadioButton(
                            colors = RadioButtonDefaults.colors(
                                selectedColor = colorResource(R.color.ColorPrimary)
                            ),
                            selected = calling == selectCallingCode.value,
                            onClick = null
                        )
                    }
                    // Adds dividers only between rows, never after the last row.
                    if (index < filterCallingCodes.lastIndex) {
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = colorResource(R.color.ColorDivider)
                        )
                    }
                }
            }
        }
    }
}
