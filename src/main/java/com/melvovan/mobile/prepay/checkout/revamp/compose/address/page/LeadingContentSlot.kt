/*
 * A composable that delegates to the field's own LeadingContent with a bare Modifier, leaving size
 * and padding to that content.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField

// LeadingContentSlot – 顯示欄位的 LeadingContent。
@Composable
internal fun LeadingContentSlot(formField: FormField) {
    formField.LeadingContent(
        modifier = Modifier,
    )
}
