/*
 * Draws the remove-item confirmation message from string resources as ICLText. The text uses the
 * primary text color, a 16sp size at regular weight and a 24sp line height, inside a box that
 * scrolls when the message is too tall.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.prepay.R

internal object ComposableSingletonsUtilsLambda1 {
  // Content of the remove-item confirmation modal.
  @Composable
  fun invoke(scope: BoxScope) {
    // The modifiers wrap the height but cap it at 200dp, and verticalScroll lets taller text
    // scroll inside that cap instead of stretching the modal. Ten lines at a 24sp line height need
    // 240sp, which at the default font scale is more than 200dp.
    ICLText(
      text = stringResource(R.string.ids_remove_item_confirm_message), modifier = Modifier
        .id("Content")
        .wrapContentHeight()
        .fillMaxWidth()
        .heightIn(max = 200.dp)
        .verticalScroll(rememberScrollState()),
    maxLines = 10,
    style = TextStyle(
    color = colorResource(R.color.ColorTextPrimary),
    fontSize = 16.sp,
    fontWeight = FontWeight(400),
    lineHeight = 24.sp,
    
    )
    )
  }
}
