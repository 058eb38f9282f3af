/*
 * Holds the state of one address-form input built from a server-described Field, and derives from
 * it the values the checkout needs: the request value, the display text, validation errors and the
 * parameter handed to dependent fields. Properties such as requestFormValue and datasetParameter
 * read raw's key and type together with value and cityStateList, and validateField checks
 * requestFormValue against raw's rules. getCityStateList fills a dropdown's options by
 * substituting parent fields' datasetParameter, taken from AddressViewState, into raw.dataset. The
 * composables draw the suggestion menu, the phone prefix and the dropdown chevron from the same
 * state. Changes are returned as copies and never written in place, except for the
 * showDropDownMenu var.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.carticl.model.CountryListModel
import com.melvovan.mobile.prepay.checkout.model.Field
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.domain.convertor.getValidAddressField
import com.melvovan.mobile.prepay.shipping.viewmodel.AddressItem
import com.melvovan.mobile.prepay.track.CheckoutEvents

import java.util.regex.Pattern

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Field state is replaced through copy, as in validate and in Menu's dismiss callback, so callers
 * must store the returned instance for a change to take effect.
 */
data class FormField(
    val addressId: String? = null,
    val countryCode: String = "US",
    val label: String?,
    val placeholder: String?,
    val value: String,
    val isEditable: Boolean = true,
    val isFocus: Boolean = false,
    val focusRequester: FocusRequester = FocusRequester(),
    val raw: Field,
    val cityStateList: List<CityStateItem>? = null,
    var showDropDownMenu: Boolean = false,
    val captureAddress: List<AddressItem>? = null,
    val leadingContent: (@Composable (Modifier, FormField) -> Unit)? = null,
    val showContextualLink: Boolean = true,
    val errMsg: String? = null,
    val isWarning: Boolean = false,
    val warningMsg: String? = null,
    val isBillingAddress: Boolean = false,
    val selection: Int? = null,
    val isShowInfoButton: Boolean = false,
    val isValueEmpty: Boolean = false,
    val isShowReadOnlyIcon: Boolean = false,
) {
    val key: String?
        get() = raw.key

    /**
     * Matches the key case-insensitively, so "COUNTRYCODE" also counts as the country field; a
     * null key gives false.
     */
    val isCountryType: Boolean
        get() = raw.key.equals(COUNTRY_CODE, true)

    val isDropDown: Boolean
        get() = raw.type.equals(DROP_DOWN, true)

    /**
     * Computed once in init because raw never changes; true only for the phone-number field whose
     * first phone prefix passes getValidAddressField.
     */
    val hasLeadingContent: Boolean

    val formatPattern: String?

    init {
        // The && short-circuits, so non-phone fields never evaluate the prefix; the second run
        // receives the possibly null first prefix, so getValidAddressField is called on a nullable
        // receiver.
        hasLeadingContent = raw.key.equals(PHONE_NUMBER, true) && raw.phonePrefixes?.run {
            firstOrNull()
        }.run {
            this.getValidAddressField()
        } != null

        // Read by requestFormValue to format free-text values before they are sent.
        formatPattern = raw.formatPattern

    }

    val title: String? = raw.title

    /**
     * Fixed at construction and mirrors the branch TrailingContent uses to draw the chevron.
     */
    val hasTailingContent: Boolean = isDropDown


    // Short-address mode: non-billing SA address with a valid, non-blank delivery instruction
    val isShortAddress: Boolean
        get() = if (CheckoutKoinContext.get().get<PrepayConfig>().saSplEnabled &&
            raw.key.equals(DELIVERY_INSTRUCTION, true)
        ) {
            // Each read runs the full validateField, compiling every rule's regex. For example, a
            // non-billing "SA" instruction with a non-blank value that passes all rules gives
            // true, while the same field with countryCode "AE" gives false.
            val hasValidationError = !validateField().isNullOrBlank()
            !hasValidationError && value.isNotBlank() && countryCode == "SA" && !isBillingAddress
        } else false


    /**
     * A null lockerCountries yields false through the == true check; a blank addressId limits
     * pickup to new shipping addresses.
     */
    val isPickupFlow: Boolean
        get() = isCountryType && CheckoutEvents.lockerCountries?.contains(countryCode) == true && !isBillingAddress && addressId.isNullOrBlank()

    val isCurrentLocationEntrance: Boolean
        get() = CheckoutKoinContext.get().get<PrepayConfig>().showCurrentLocationEntrance(
            countryCode
        ) && !isBillingAddress

    /**
     * A null required flag counts as optional.
     */
    val required: Boolean
        get() = raw.required == true

    /**
     * 数据集参数
     */
    val datasetParameter: String
        get() = when (raw.key?.lowercase()) {
            // Child fields receive codes, not display text: the country field yields countryCode,
            // while city and region yield the code of the option matching value, or "" when
            // nothing matches or no list is loaded.
            COUNTRY_CODE.lowercase() -> countryCode
            CITY.lowercase(), REGION_NAME.lowercase() -> cityStateList?.firstOrNull {
                it.isMatched(value)
            }?.code.orEmpty()

            else -> value
        }

    /**
     * Branch order matters, because a country dropdown must send its code before the generic
     * dropdown branch is tried. Other dropdowns send the matched option's value, or the typed text
     * if none matches. Free text with a non-blank pattern sends the formatter's result, and a null
     * result becomes "" instead of falling back to value.
     */
    val requestFormValue: String
        get() = if (isCountryType && isDropDown) {
            countryCode
        } else if (isDropDown) {
            cityStateList?.firstOrNull {
                it.isMatched(value)
            }?.value ?: value
        } else {
            formatPattern?.takeIf {
                it.isNotBlank()
            }?.let {
                formatByPatternInCheckout(value, it).orEmpty()
            } ?: value
        }

    /**
     * A null from validateField clears any earlier error, so calling this on a valid field removes
     * a stale message.
     */
    fun validate(): FormField {
        return copy(errMsg = validateField())
    }

    /**
     * The link shows only for an optional, empty field whose row the config does not auto-expand
     * for this country and key; a null key is looked up as "".
     */
    fun isContextualLinkEnabled(): Boolean {
        val config = CheckoutKoinContext.get().get<PrepayConfig>()
        val isAutoExpanded = config.isLinkFiledAutoExpanded(
            countryCode,
            raw.key
                ?: ""
        )
        val showLink =
            raw.required != true && value.isBlank() && showContextualLink && !isAutoExpanded


        // Logs only for the two keys whose rows use the link; it does not affect the returned
        // value.
        if (raw.key.equals(ADDRESS_LINE2, true) || raw.key.equals(DELIVERY_INSTRUCTION, true)) {
            Timber.tag("Checkout_Redesign_Address_Form_Field")
                .i(
                    "raw.required: %s, showContextualLink: %s, value: %s, isAutoExpanded: %s",
                    raw.required, showContextualLink, value,
                    isAutoExpanded
                )
        }

        return showLink
    }

    /**
     * The country display uses this field's countryCode, not the argument, so countryCode "US"
     * with a model named "United States" gives "US - United States"; a blank name falls back to
     * the stored value. Dropdowns return the matched option's name, or "" when a non-empty list
     * has no match; an empty or null list returns the argument unchanged.
     */
    fun asFormValue(value: String, countryCityList: List<CountryModels>?): String {
        val countryModel = countryCityList?.firstOrNull {
            it.code == countryCode
        }
        return if (raw.key.equals(COUNTRY_CODE, true)) {
            Timber.tag("Checkout_Redesign_Address_Form_Field")
                .i("country Model: %s", countryModel)
            val c = countryModel?.name.orEmpty()
            if (c.isBlank()) {
                this.value
            } else {
                "$countryCode - $c"
            }
        } else if (isDropDown) {
            if (cityStateList.isNullOrEmpty()) {
                value
            } else {
                cityStateList.firstOrNull { it.isMatched(value) }?.name.orEmpty()
            }
        } else {
            value
        }
    }

    /**
     * For the country field, "US" matches a stored "US - United States" by case-insensitive
     * substring. For dropdowns, the option matching the argument must also match the stored value,
     * otherwise plain equality decides.
     */
    fun isSameValue(value: String): Boolean {
        return if (isCountryType) {
            this.value.contains(value, true) || countryCode == value
        } else if (isDropDown) {
            cityStateList?.firstOrNull {
                it.isMatched(value)
            }?.isMatched(this.value) == true || this.value == value
        } else {
            value == this.value
        }
    }

    /**
     * The menu only reads showDropDownMenu, and dismissal hands the caller a copy with the flag
     * cleared instead of changing it here. anchorWidth caps the menu's height, not its width.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Menu(
        scope: ExposedDropdownMenuBoxScope,
        anchorWidth: Dp = 305.dp,
        onMenuSelected: (FormField, AddressItem) -> Unit,
        onDismiss: ((FormField) -> Unit)? = null
    ) {
        scope.ExposedDropdownMenu(
            modifier = Modifier
                .padding(top = 4.dp)
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .heightIn(max = anchorWidth)
                .border(
                    width = 1.dp,
                    color = ICLTokens.colors.colorBorder,
                    shape = roundedCorners8
                )
                .background(
                    color = ICLTokens.colors.colorBgWhite,
                    shape = roundedCorners8
                ),
            expanded = showDropDownMenu,
            onDismissRequest = {
                onDismiss?.invoke(
                    copy(showDropDownMenu = false)
                )
            },
            containerColor = Color.Transparent,
            shadowElevation = MenuDefaults.TonalElevation
        ) {
            // Overrides the ripple with full alpha so pressed rows show the dropdown selection
            // color.
            CheckoutComposeTheme(
                LocalRippleConfiguration provides RippleConfiguration(
                    color = ICLTokens.colors.selectionColorBgHoverDropdownOptionSelected,
                    rippleAlpha = RippleAlpha(1f, 1f, 1f, 1f)
                )
            ) {
                // A null captureAddress leaves the menu open but empty.
                captureAddress?.run {
                    forEach {
                        // The Spacer fills the Box through matchParentSize and sits beneath the
                        // Row, so taps anywhere on the row reach its click handler, because the
                        // Row adds no click handler of its own.
                        Box(modifier = Modifier.Companion.fillMaxWidth()) {
                            // Click target covering the whole row
                            Spacer(
                                modifier = Modifier.Companion.matchParentSize()
                                    .clip(roundedCorners8)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = LocalIndication.current
                                    ) {
                                        // Passes this field unchanged together with the tapped
                                        // suggestion; closing the menu is left to the callback.
                                        onMenuSelected(this@FormField, it)
                                    }
                                    .melvovanId("addressMenu")
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = 16.dp,
                                        vertical = 12.dp
                                    ),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                Text(
                                    modifier = Modifier.weight(1f).clip(roundedCorners8).melvovanId("capturedAddress"),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = ICLTokens.typography.bodyDefault,
                                    text = AnnotatedString.Builder().apply {
                                        // Only the group before the first ";" is used, so in the
                                        // sample comment "0-3" and "6-9" are bolded and the rest
                                        // is ignored. Ends are exclusive, so "0-3" on "123 Main
                                        // St" bolds "123".
                                        val addressText = it.text.toString()
                                        append(addressText)
                                        /**
                                         * highlight=0-3,6-9;16-19,23-36
                                         */
                                        it.highlight?.let { highlight ->
                                            highlight.split(";").run {
                                                firstOrNull()
                                            }?.split(",")?.filter {it.isNotEmpty()}
                                        }?.forEach { highlightString ->
                                            highlightString.split("-").run {
                                                // Entries without exactly one dash, such as "5" or
                                                // "1-2-3", are skipped; unparsable numbers become 0.
                                                if (size == 2) {
                                                    val start = get(0).toIntOrNull() ?: 0
                                                    val end = get(1).toIntOrNull() ?: 0
                                                    // Ranges starting below zero or ending past the text
                                                    // are dropped rather than passed to addStyle.
                                                    if (start >= 0 && end <= addressText.length) {
                                                        addStyle(
                                                            SpanStyle(
                                                                color = ICLTokens.colors.colorTextPrimary,
                                                                fontWeight = FontWeight.Bold,
                                                            ),
                                                            start = start,
                                                            end = end
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }.toAnnotatedString()
                                )
                                // The chevron appears only on suggestions flagged with hasArrow.
                                if (it.hasArrow) {
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_chevron_right),
                                        contentDescription = "",
                                        modifier = Modifier.size(20.dp),
                                        colorFilter = ColorFilter.tint(
                                            color = ICLTokens.colors.colorTextSecondary
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

            }

        }
    }


    /**
     * The caller's modifier is applied after the fixed horizontal padding. Non-phone fields emit
     * an empty Spacer, which keeps the slot composed.
     */
    @Composable
    fun LeadingContent(modifier: Modifier) {
        if (raw.key.equals(PHONE_NUMBER, true)) {
            // A prefix such as "+1" that passes getValidAddressField gives "(+1)"; otherwise the
            // text becomes countryCode followed by a trailing space.
            val countryCallingCode = raw.phonePrefixes?.firstOrNull()?.run {
                val field = this.getValidAddressField()
                if (field != null) {
                    "($this)"
                } else {
                    ""
                }
            }.orEmpty()
            val phoneNumberPrefix = "$countryCode $countryCallingCode"
            ICLText(
                phoneNumberPrefix,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .then(modifier),
                style = ICLTokens.typography.bodyDefault,
                color = if (value.isBlank()) ICLTokens.colors.colorTextSecondary else ICLTokens.colors.colorTextPrimary,
            )
        } else {
            Spacer(modifier = Modifier)
        }

    }

    /**
     * Non-dropdown fields emit nothing; non-editable dropdowns get the disabled tint.
     */
    @Composable
    fun TrailingContent(modifier: Modifier) {
        if (isDropDown) {
            Image(
                painter = painterResource(id = R.drawable.ic_melvovan_chevron_down),
                contentDescription = "",
                modifier = modifier,
                colorFilter = ColorFilter.tint(
                    color = if (!isEditable) ICLTokens.colors.colorTextDisabled else ICLTokens.colors.colorTextPrimary
                )
            )
        }
    }

    /**
     * The options are delivered through reducer, and every failure path reports to error instead
     * of throwing, except cancellation.
     */
    suspend fun getCityStateList(
        viewState: AddressViewState,
        reducer: (List<CityStateItem>) -> Unit,
        error: ((Throwable) -> Unit)? = null
    ) {
        val rawDataset = raw.dataset
        // "{0}" takes the grandparent field's parameter, "{1}" the parent field's
        val dataset =
            if (rawDataset != null && rawDataset.contains("{0}") && rawDataset.contains("{1}")) {
                // parentKey and grandPartKey hold the parent fields' datasetParameter values, such
                // as a country code, not their keys.
                val parentForm = viewState.getForm(raw.parentKey.orEmpty())
                val parentKey = parentForm
                    ?.datasetParameter
                    .orEmpty()
                val grandPartKey = viewState.getForm(parentForm?.raw?.parentKey.orEmpty())
                    ?.datasetParameter
                    .orEmpty()
                // With two placeholders, both values must be non-blank, otherwise dataset is null
                // and error receives "no data".
                if (!(grandPartKey.isBlank() || parentKey.isBlank())) {
                    rawDataset.replace("{0}", grandPartKey, false)
                        .replace("{1}", parentKey, false)
                } else {
                    null
                }
            } else if (rawDataset != null && rawDataset.contains("{0}")) {
                // With one placeholder, a blank parent value is still substituted, so a template
                // like "cities/{0}" becomes "cities/" and is still requested.
                val parentKey = viewState.getForm(raw.parentKey.orEmpty())
                    ?.datasetParameter
                    .orEmpty()
                rawDataset.replace("{0}", parentKey, false)
            } else {
                null
            }
        // Already-loaded non-empty options are returned without a network call, and that reducer
        // call runs on the caller's dispatcher, not on Main.
        if (isDropDown && !dataset.isNullOrBlank()) {
            cityStateList?.takeIf {
                it.isNotEmpty()
            }?.run {
                reducer(this)
                return
            }
            val addressApi = CheckoutKoinContext.get().get<AddressApi>()
            try {
                val list = addressApi.fetchCityStateList(dataset)
                // Only the fetched result is switched to Main before reducer runs.
                withContext(Dispatchers.Main) {
                    reducer(list)
                }
            } catch (cancellationException: CancellationException) {
                // Rethrown so coroutine cancellation propagates instead of being reported as a
                // load error.
                throw cancellationException
            } catch (throwable: Throwable) {
                error?.invoke(throwable)
            }
        } else {
            error?.invoke(Throwable("no data"))
        }
    }

    /**
     * Returns null when no options are loaded, and an empty list when the loaded list is empty.
     */
    fun getCountryCityModels(): List<CountryListModel>? {
        return cityStateList?.map {
            CountryListModel(it.code, it.name)
        }
    }

    /**
     * Rules run in order against requestFormValue, the value as it would be sent, after
     * filterRegex strips matching characters. A rule passes if its regex is found anywhere, so
     * unanchored patterns pass on a partial match; for example, filterRegex "\s" turns "12 345"
     * into "12345" before "^\d{5}$" is checked. Null rules and rules without a regex are skipped,
     * and the first failing rule's error is returned.
     */
    fun validateField(): String? {
        raw.validation?.forEach {
            val regex = it?.filterRegex?.run {
                Regex(this)
            }
            val value = regex?.replace(requestFormValue, "") ?: requestFormValue
            if (it?.regex != null && !Pattern.compile(it.regex).matcher(value)
                    .find()
            ) {
                return it.error
            }
        }
        return null
    }

    /**
     * Applies the same rules to updatedValue as given, without dropdown mapping or formatPattern,
     * so its result can differ from validateField for the same text.
     */
    fun getErrorMsg(updatedValue: String): String? {
        raw.validation?.forEach {
            val regex = it?.filterRegex?.run {
                Regex(this)
            }
            val value =
                regex?.replace(updatedValue, "") ?: updatedValue
            if (it?.regex != null && !Pattern.compile(it.regex).matcher(value)
                    .find()
            ) {
                return it.error
            }
        }
        return null
    }

    /**
     * Field keys are compared case-insensitively against raw.key, while DROP_DOWN is compared
     * against raw.type.
     */
    companion object {
        const val ADDRESS_ID = "addressId"
        const val COUNTRY_CODE = "countryCode"
        const val COUNTRY_NAME = "countryName"
        const val PHONE_NUMBER = "phoneNumber"
        const val REGION_NAME = "regionName"
        const val CITY = "city"
        const val POSTAL_CODE = "postalCode"

        const val ADDRESS_LINE1 = "addressLine1"
        const val ADDRESS_LINE2 = "addressLine2"
        const val ADDRESS_LINE3 = "addressLine3"
        const val FULL_NAME = "fullName"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val DELIVERY_INSTRUCTION = "deliveryInstruction"

        const val VERIFICATION_STATE = "verificationState"
        const val VERIFICATION_RESULT = "verificationResult"
        const val DROP_DOWN = "dropdown"
    }
}
