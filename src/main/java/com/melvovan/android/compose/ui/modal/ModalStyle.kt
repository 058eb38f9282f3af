// Stand-in: text styles of modal titles and messages, written from their callers in Modal.kt.
package com.melvovan.android.compose.ui.modal

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object ModalStyle {
    val title = TextStyle(fontSize = 20.sp, fontWeight = FontWeight(700))
    val message = TextStyle(fontSize = 14.sp, fontWeight = FontWeight(400))
}
