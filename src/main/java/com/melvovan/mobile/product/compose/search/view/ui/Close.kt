/*
 * Shows the close drawable at 20 dp inside an IconButton that calls onClick directly. The caller's
 * modifier is applied to the image, not to the button.
 */
package com.melvovan.mobile.product.compose.search.view.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.R

@Composable
fun Close(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, content = {
        Image(
            painter = painterResource(R.drawable.close),
            contentDescription = null,
            modifier = modifier.size(20.dp),
        )
    })
}
