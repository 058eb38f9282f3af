/*
 * Draws a sort picker sheet: a header with a bold title and a close icon, then one row per sort
 * label, each with a radio button. It keeps no selection state of its own. The caller passes
 * selectedIndex and receives the tapped row's index through onSortSelected, so the marked row only
 * moves once the caller recomposes this screen with the new index. onClose is called when the
 * close icon is tapped.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.buybox.CustomRadioButton

@Composable
fun PLPSortScreen(
    list: List<String> = listOf("Best sellers","Featured","Top Rated","Most Rated","Price: Low to High","Price: High to Low","Newest","Highest Discount"),
    selectedIndex: Int = 2,
    onSortSelected:(Int)->Unit={},
    onClose: () -> Unit={}
) {
    // Only the top two corners are rounded, so the sheet's bottom edge stays square.
    Column(modifier = Modifier.background(colorResource(R.color.ColorBgWhite), RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))) {
        Row(modifier = Modifier.padding(8.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all leftover width, which pushes the 48dp close icon to
            // the right end of the row.
            ICLText(stringResource(R.string.ids_lbl_sort_by),
                Modifier
                    .padding(12.dp, end = 42.dp)
                    .weight(1f),
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Image(
                painter = painterResource(R.drawable.btn_close),
                modifier = Modifier
                    .size(48.dp)
                    .clickable { onClose() },
                contentDescription = "Close",
                contentScale = ContentScale.None
            )
        }
        LazyColumn(modifier=Modifier.padding(20.dp,0.dp)) {
            // Rows are addressed by position, so i is both the index into list and the value
            // reported back. With the default arguments, selectedIndex 2 marks "Top Rated".
            items(list.size) { i ->
                Row(
                    modifier = Modifier
                        .height(48.dp)
                        .clickable { onSortSelected(i) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A tap on the radio button and a tap elsewhere on the row both report the
                    // same index. If selectedIndex is outside 0 until list.size, no row is marked.
                    CustomRadioButton(isSelected = i==selectedIndex, onClick = {onSortSelected(i)})
                    ICLText(list[i],
                        Modifier
                            .padding(8.dp, 0.dp, 0.dp, 0.dp)
                            .weight(1f), color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 16.sp
                    )
                }

            }
        }

    }
}
