/*
 * Previews the address skeleton as a shimmering placeholder that has 20 dp of padding on the sides
 * and bottom and fills the available size. The second argument, 8, is passed to the skeleton by
 * position.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.AddressSkeleton
import com.valentinilk.shimmer.shimmer

@Preview
@Composable
fun CustomsInfoModalPreview(){
    AddressSkeleton(
        modifier = Modifier
            .shimmer()
            .padding(horizontal = 20.dp)
            .padding(bottom = 20.dp)
            .fillMaxSize(),
        8
    )
}
