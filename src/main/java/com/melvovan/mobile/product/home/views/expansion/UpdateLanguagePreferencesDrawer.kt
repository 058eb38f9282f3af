/*
 * Shows a bottom sheet that asks which of two language-mismatch preferences to keep, each as a
 * checkbox row, and reports both choices through onSave. The drawer owns both flags in remembered
 * state, and both start checked. Each PreferenceCheckboxItem only reads its flag and writes
 * changes back through its callback, so the drawer's state is the single source of truth. Save
 * passes the flags in the order (browse, notifications). The close icon, Cancel, drag-dismiss and
 * back all call onClose and discard the toggles.
 */
package com.melvovan.mobile.product.home.views.expansion

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Close
import com.melvovan.design.icons.generated.Done
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.util.LocalAppColors

/**
 * Stateless callers supply languageAvailable, which is inserted into both checkbox titles, plus
 * the close and save callbacks.
 */
@Composable
fun UpdateLanguagePreferencesDrawer(
    languageAvailable: String,
    onClose: () -> Unit = {},
    onSave: (Boolean, Boolean) -> Unit
) {
    val colors = LocalAppColors.current
    // The flags live only while the drawer is in composition, so showing it again starts from
    // (true, true) whatever was toggled before.
    var mismatchBrowse by remember { mutableStateOf(true) }
    var mismatchNotifications by remember { mutableStateOf(true) }
    // Recomputed on every recomposition. For example, browse false and notifications true enables
    // Save, while both false disables it, so this button never sends (false, false).
    val isSaveEnabled = mismatchBrowse || mismatchNotifications

    MelvovanDesignTheme {
        // Dismissing by drag and pressing back both go to onClose, so they behave exactly like
        // Cancel and never call onSave.
        DraggableBottomSheet(
            onDismiss = onClose,
            dragState = rememberBottomSheetDraggableState(),
            onBack = onClose,
            titleContent = {
                Row(
                    modifier = Modifier
                        .consumeTouchEvents()
                        .fillMaxWidth()
                        .background(color = ICLTokens.colors.colorBgWhite, shape = topRoundedCorners16)
                        .padding(horizontal = 16.dp)
                        .height(56.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the title all width left after the 20dp close icon and the
                    // 8dp gap. Long titles wrap to two lines and are then ellipsized.
                    ICLText(
                        text = stringResource(R.string.ids_cata_update_language_preferences),
                        modifier = Modifier.weight(1f).melvovanId("titleView"),
                        style = ICLTokens.typography.titleH4.copy(color = MelvovanTheme.colors.textPrimary),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // The close icon calls onClose through singleClickable, the same path as
                    // Cancel.
                    Icon(
                        imageVector = MelvovanIcons.Editing.Close,
                        contentDescription = "close",
                        modifier = Modifier.size(20.dp).clip(roundedCorners4).singleClickable { onClose.invoke() }.melvovanId("iv_close"),
                        tint = MelvovanTheme.colors.textPrimary
                    )
                }
            }
        ) {
            // navigationBarsPadding keeps the buttons above the system navigation bar, and the
            // other paddings sit inside the sheet content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 12.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // CMSUtils.parameterReplace puts languageAvailable into the browse string. Tapping
                // the row writes the new value back into mismatchBrowse.
                PreferenceCheckboxItem(
                    title = CMSUtils.parameterReplace(
                        stringResource(R.string.ids_cata_new_lang_mismatch_browse),
                        languageAvailable
                    ),
                    description = stringResource(R.string.ids_cata_ccl_settings),
                    checked = mismatchBrowse,
                    onCheckedChange = { mismatchBrowse = it }
                )

                Spacer(modifier = Modifier.height(12.dp))

                // This is the same pattern for notifications, which is stored independently of the
                // browse flag.
                PreferenceCheckboxItem(
                    title = CMSUtils.parameterReplace(
                        stringResource(R.string.ids_cata_new_lang_mismatch_notifications),
                        languageAvailable
                    ),
                    description = stringResource(R.string.ids_cata_my_account_address),
                    checked = mismatchNotifications,
                    onCheckedChange = { mismatchNotifications = it }
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The lambda reads the state at click time, so onSave receives the values as
                // currently toggled rather than the initial ones.
                Button(
                    onClick = { onSave(mismatchBrowse, mismatchNotifications) },
                    enabled = isSaveEnabled,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .tag("save"),
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colors.brandPrimary)
                ) {
                    // The label colour is set explicitly here. It switches to half-alpha secondary
                    // text when isSaveEnabled is false, so the label dims together with the
                    // disabled button.
                    ICLText(
                        text = stringResource(R.string.ids_btn_save),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = if (isSaveEnabled) colors.textWhite else colors.textSecondary.copy(alpha = 0.5f)
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Cancel passes onClose straight through and leaves both flags unreported.
                OutlinedButton(
                    onClick = onClose,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .tag("cancel"),
                    shape = RoundedCornerShape(24.dp),
                    border = BorderStroke(1.dp, colors.brandPrimary),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.brandPrimary)
                ) {
                    ICLText(
                        text = stringResource(R.string.ids_btn_cancel),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

/**
 * This composable holds no state of its own. The caller must feed the new value back into checked,
 * or the checkbox will not visibly change.
 */
@Composable
private fun PreferenceCheckboxItem(
    title: String,
    description: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole block, including the description line, is clickable and flips the current value,
    // sending !checked to the caller.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onCheckedChange(!checked) }
            .tag("togglePreference"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon has its own toggleable with the checkbox role. A tap on the icon is handled
            // here instead of by the outer clickable, so one tap flips the value once. indication
            // = null suppresses the ripple on the small icon.
            Icon(
                imageVector = if (checked) MelvovanIcons.Editing.Done else ImageVector.vectorResource(id = R.drawable.ic_checkbox_unchecked_default),
                contentDescription = "Checkbox",
                modifier = Modifier
                    .size(24.dp)
                    .toggleable(
                        value = checked,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Checkbox,
                        onValueChange = { onCheckedChange(it) }
                    )
                    .then(
                        if (checked) {
                            // When checked, the icon draws a success-coloured 4dp rounded square,
                            // and 4dp of padding shrinks the tick glyph inside the 24dp box.
                            Modifier.background(
                                MelvovanTheme.colors.bgSuccessSolid,
                                androidx.compose.foundation.shape.RoundedCornerShape(4.dp)
                            ).padding(4.dp)
                        } else {
                            // When unchecked, no extra modifier is added. The drawable is drawn
                            // with Color.Unspecified so its own colours are kept.
                            Modifier
                        }
                    ),
                tint = if (checked) MelvovanTheme.colors.bgPrimary else Color.Unspecified
            )

            // This 8dp gap plus the 24dp icon sets the 32dp description indent below.
            Spacer(modifier = Modifier.width(8.dp))

            // The title takes the remaining row width, so long text wraps instead of pushing the
            // row wider.
            ICLText(
                text = title,
                modifier = Modifier.weight(1f),
                color = MelvovanTheme.colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 22.sp
            )
        }

        // The 32dp start padding equals the 24dp icon plus the 8dp spacer, which aligns the
        // description under the title text.
        ICLText(
            text = description,
            modifier = Modifier.padding(start = 32.dp),
            color = MelvovanTheme.colors.textSecondary,
            fontSize = 14.sp
        )
    }
}
