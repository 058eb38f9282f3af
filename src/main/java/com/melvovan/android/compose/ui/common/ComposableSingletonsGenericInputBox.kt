package com.melvovan.android.compose.ui.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.filled.cancel
import com.melvovan.android.compose.ui.theme.ICLTokens

// Clear icons for the input box, one in the primary text color and one in the error color.
object `ComposableSingletons$GenericInputBoxKt` {

    /**
     * Tinted with the primary text colour for the normal state.
     */
    internal val `lambda$432026147`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.cancel,
            contentDescription = "Clear",
            tint = ICLTokens.colors.colorTextPrimary
        )
    }

    /**
     * Same icon and "Clear" description as the primary version, so only the colour changes in the
     * error state.
     */
    internal val `lambda$517266206`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.cancel,
            contentDescription = "Clear",
            tint = ICLTokens.colors.selectionColorError
        )
    }

}
