package com.melvovan.android.compose.ui.migratedicons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import com.melvovan.android.compose.ui.migratedicons.Icons

// Lower-case names of some filled icons, as a few callers spell them.

val Icons.Filled.cancel: ImageVector get() = Cancel
val Icons.Filled.close: ImageVector get() = Close
val Icons.Filled.keyboardArrowDown: ImageVector get() = KeyboardArrowDown
val Icons.Filled.keyboardArrowUp: ImageVector get() = KeyboardArrowUp
