package com.melvovan.android.compose.ui.migratedicons.automirrored.filled

import androidx.compose.ui.graphics.vector.ImageVector
import com.melvovan.android.compose.ui.migratedicons.Icons
import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight as MaterialKeyboardArrowRight

// Filled icons that mirror in right-to-left layouts.

val Icons.AutoMirrored.Filled.KeyboardArrowRight: ImageVector
    get() = MaterialIcons.AutoMirrored.Filled.MaterialKeyboardArrowRight
