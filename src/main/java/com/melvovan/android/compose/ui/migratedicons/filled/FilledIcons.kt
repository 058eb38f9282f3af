/*
 * Extension properties on the app's Icons.Filled object, each getter handing back the matching
 * ImageVector from material-icons' Icons.Filled. The material names come in under
 * Material-prefixed import aliases, so they stay distinct from the same names declared here.
 * Nothing is stored: each read goes to the material property again. The lower-case names in
 * FilledIconsLowerCase read these properties.
 */
package com.melvovan.android.compose.ui.migratedicons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import com.melvovan.android.compose.ui.migratedicons.Icons
import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.material.icons.filled.ArrowForwardIos as MaterialArrowForwardIos
import androidx.compose.material.icons.filled.Cancel as MaterialCancel
import androidx.compose.material.icons.filled.Check as MaterialCheck
import androidx.compose.material.icons.filled.Close as MaterialClose
import androidx.compose.material.icons.filled.Error as MaterialError
import androidx.compose.material.icons.filled.ErrorOutline as MaterialErrorOutline
import androidx.compose.material.icons.filled.Info as MaterialInfo
import androidx.compose.material.icons.filled.KeyboardArrowDown as MaterialKeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp as MaterialKeyboardArrowUp

// The filled icons the app uses, drawn from the same vector paths as the Material set.

val Icons.Filled.ArrowForwardIos: ImageVector get() = MaterialIcons.Filled.MaterialArrowForwardIos
/**
 * Cancel and Close are two separate material icons, and each has its own lower-case alias.
 */
val Icons.Filled.Cancel: ImageVector get() = MaterialIcons.Filled.MaterialCancel
val Icons.Filled.Check: ImageVector get() = MaterialIcons.Filled.MaterialCheck
val Icons.Filled.Close: ImageVector get() = MaterialIcons.Filled.MaterialClose
/**
 * Error and ErrorOutline forward to two different material icons.
 */
val Icons.Filled.Error: ImageVector get() = MaterialIcons.Filled.MaterialError
val Icons.Filled.ErrorOutline: ImageVector get() = MaterialIcons.Filled.MaterialErrorOutline
val Icons.Filled.Info: ImageVector get() = MaterialIcons.Filled.MaterialInfo
/**
 * KeyboardArrowDown and KeyboardArrowUp also back the keyboardArrowDown and keyboardArrowUp
 * aliases.
 */
val Icons.Filled.KeyboardArrowDown: ImageVector get() = MaterialIcons.Filled.MaterialKeyboardArrowDown
val Icons.Filled.KeyboardArrowUp: ImageVector get() = MaterialIcons.Filled.MaterialKeyboardArrowUp
