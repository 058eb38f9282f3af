/*
 * Close button for the search landing: a BarItem with the clear icon, tagged "closeSearchLanding"
 * through Modifier.id.
 */
package com.melvovan.mobile.product.search.view.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.product.R

@Composable
fun Close(onClick: () -> Unit) {
    BarItem(
        iconId = R.drawable.clear,
        modifier = Modifier.id(id = "closeSearchLanding"),
        onClick = onClick
    )
}
