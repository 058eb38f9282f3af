/*
 * A composable that delegates to the field's TrailingContent and fixes that content's layout box
 * here rather than inside the content.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField

// TrailingContentSlot – 顯示欄位的 TrailingContent，size(40.dp) + padding(8.dp)。
@Composable
internal fun TrailingContentSlot(formField: FormField) {
    // size is applied before padding, so the 40 dp box leaves 24 dp for the content after 8 dp on
    // each side.
    formField.TrailingContent(
        modifier = Modifier
            .size(40.dp)
            .padding(8.dp),
    )
}
