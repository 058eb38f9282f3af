package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.R

// Skeleton placeholder for a product card in the carousel section.
@Composable
fun productSkentonView(){
    // Column height is fixed at 192+12+68+4+16+8+24+12+32+8 = 376dp, and its width is 160dp, set
    // by the widest boxes. Size changes here alter the placeholder's footprint.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        Box(
            modifier = Modifier
                .width(160.dp)
                .height(192.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(R.color.ColorSkeleton)),
            contentAlignment = Alignment.TopStart,
        ) {
        }


        Spacer(modifier = Modifier
            .height(12.dp))

        Box(
            modifier = Modifier
                .width(160.dp)
                .height(68.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(colorResource(R.color.ColorSkeleton)),
            contentAlignment = Alignment.TopStart
        ) {
        }

        Spacer(modifier = Modifier
            .height(4.dp))

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){

            // Row width is 31 + 4 + 80 = 115dp, which stays inside the 160dp column.
            Box(
                modifier = Modifier
                    .width(31.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(colorResource(R.color.ColorSkeleton)),
                contentAlignment = Alignment.TopStart
            ) {
            }

            Spacer(modifier = Modifier
                .width(4.dp))

            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(colorResource(R.color.ColorSkeleton)),
                contentAlignment = Alignment.TopStart
            ) {
            }
        }

        Spacer(modifier = Modifier
            .height(8.dp))

        Box(
            modifier = Modifier
                .width(80.dp)
                .height(24.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(colorResource(R.color.ColorSkeleton)),
            contentAlignment = Alignment.TopStart
        ) {
        }



        Spacer(modifier = Modifier
            .height(12.dp))

        Box(
            modifier = Modifier
                .width(56.dp)
                .height(32.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(colorResource(R.color.ColorSkeleton)),
            contentAlignment = Alignment.TopStart
        ) {
        }

        // This trailing spacer adds 8dp below the last box as part of the placeholder's own
        // height.
        Spacer(modifier = Modifier
            .height(8.dp))
    }
}
