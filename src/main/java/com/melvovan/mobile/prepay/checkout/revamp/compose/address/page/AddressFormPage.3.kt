package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.ICLTextField
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
fun LazyListScope.formListScope(
    viewState: AddressViewState,
    handler: FormActionHandler,
) {
    // This catch covers only building the item list; exceptions thrown later while an item
    // composes run outside this block and are not caught here.
    try {
        val formFields = viewState.formFieldList

        // Keys come from the field key's string form, so two fields whose keys print the same
        // would collide and break the lazy list.
        itemsIndexed(
            items = formFields,
            key = { _, item -> item.key.toString() },
        ) { _, field ->
            val requester = remember { BringIntoViewRequester() }
            val scope = rememberCoroutineScope()

            Column(
                modifier = Modifier.fillMaxWidth().bringIntoViewRequester(requester),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                val maxlength: Int? = field.raw.maxlength
                // The current-location entry appears only on the one field whose key matches the
                // anchor key, compared case-insensitively; other location-entrance fields show
                // nothing here.
                if (field.isCurrentLocationEntrance() && field.raw.key.equals(viewState.useCurrentLocationAnchorKey, ignoreCase = true)) {
                    Row(
                        modifier = Modifier.clickable {
                            handler.onSearchNearByPickupLocation(field)
                        }.melvovanId("locationEntranceContainer"),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_current_location),
                            contentDescription = "locator",
                            modifier = Modifier.size(20.dp),
                            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextLink),
                        )
                        ICLText(
                            text = stringResource(id = R.string.ids_btn_use_current_location),
                            modifier = Modifier.melvovanId("switchToPickup"),
                            color = ICLTokens.colors.colorTextLink,
                            style = ICLTokens.typography.bodySmall,
                        )
                    }
                }
                // A field with a contextual link shows only the expand link and no input; the text
                // field appears after the link is clicked and the field is rebuilt.
                if (field.isContextualLinkEnabled()) {
                    // With no server text, the label falls back to the localized "add" string plus
                    // the field title, for example "Add" and "Apartment" give "Add Apartment".
                    val expandLinkText = field.raw.expandLinkText ?: (stringResource(id = R.string.ids_btn_add) + " " + field.raw.title)
                    ICLText(
                        text = expandLinkText,
                        modifier = Modifier.clickable { handler.onExpandedLabelClicked(field) }.melvovanId("expandLink"),
                        color = ICLTokens.colors.colorTextLink,
                        style = ICLTokens.typography.bodySmall,
                    )
                } else {
                    // Read once before the menu content is built, so the outer box reflects the
                    // state at the start of this composition.
                    val showDropDownMenu = field.showDropDownMenu
                    // The dropdown's expanded state lives on the field itself: the box gets a
                    // no-op onExpandedChange, so opening and closing happen only through
                    // field.showDropDownMenu, set by the dismiss handler, the focus callback and
                    // the handler callbacks.
                    val menuContent: @Composable (ExposedDropdownMenuBoxScope.() -> Unit) = {
                        val expandedChange = { expanded: Boolean ->
                            field.showDropDownMenu = expanded
                            if (expanded) {
                                // Opening the menu scrolls this field's column into view so the
                                // suggestion list is not cut off at the list edge; bringIntoView
                                // suspends, hence the remembered coroutine scope.
                                scope.launch {
                                    requester.bringIntoView()
                                }
                            }
                        }
                        ICLTextField(
                            field = field.textFieldData.also {
                                // The shared text field data is mutated in place on every
                                // composition, so the field's maxlength (null means no limit) and
                                // a three-line cap always override whatever was set elsewhere.
                                it.maxLength = maxlength
                                it.maxLines = 3
                            },
                            leadingIcon = field.leadingIcon,
                            trailingIcon = field.trailingIcon,
                            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable, true),
                            enabled = field.isEditable,
                            onFocusChanged = { if (it) field.showDropDownMenu = false },
                        )
                        ExposedDropdownMenu(
                            expanded = field.showDropDownMenu,
                            onDismissRequest = { expandedChange(false) },
                            modifier = Modifier.heightIn(max = 300.dp),
                        ) {
                            // Choosing a suggestion leaves closing the menu and updating the text
                            // to the handler.
                            field.hintItems.forEach { hintItem ->
                                DropdownMenuItem(
                                    text = {
                                        ICLText(
                                            text = hintItem,
                                            modifier = Modifier.melvovanId("hintItem"),
                                        )
                                    },
                                    onClick = {
                                        handler.onAutoCompleteSuggestionItemSelected(field, hintItem)
                                    },
                                )
                            }
                        }
                    }
                    // Expansion is driven by the field's own state inside the menu content
                    ExposedDropdownMenuBox(
                        expanded = showDropDownMenu,
                        onExpandedChange = {},
                        modifier = Modifier,
                        content = menuContent,
                    )
                    // The pickup switch row is shown only in non-express flows and only for fields
                    // whose isPickupFlow() holds; the current order state is read here so the
                    // click handler receives it.
                    val flow = LocalCheckoutFlow.current
                    if (field.isPickupFlow() && !flow.isExpress) {
                        val order = LocalOrderState.current
                        Row(
                            modifier = Modifier.clickable {
                                handler.onSwitchToPickupClicked(order, field)
                            }.melvovanId("switchToPickupContainer"),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_melvovan_map_locator_solid),
                                contentDescription = "locator",
                                modifier = Modifier.size(20.dp),
                                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextLink),
                            )
                            ICLText(
                                text = stringResource(id = R.string.ids_lbl_switch_to_pickup),
                                modifier = Modifier.melvovanId("switchToPickup"),
                                color = ICLTokens.colors.colorTextLink,
                                style = ICLTokens.typography.bodySmall,
                            )
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Any exception while building the list is reported under the checkout tag and the list is
        // left with whatever items were added before the failure.
        HandleExceptionUtils.handleException("formListScope", e, "Checkout")
    }
}
