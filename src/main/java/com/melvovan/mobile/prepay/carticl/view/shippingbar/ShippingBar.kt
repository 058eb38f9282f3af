/*
 * Draws a tappable 32dp shipping bar with a location icon, a text area and a chevron, where the
 * text area cycles vertically through the given strings. ShippingBar builds the row and its
 * dark-mode gradient and hands the strings to ScrollingTextColumn. That column runs one coroutine
 * loop that advances a shared index and scrolls the list by one row. Each step flips a flag that
 * restarts every row's effect, so only the row at the index slides its overflowing text sideways.
 * With fewer than two strings nothing moves.
 */
package com.melvovan.mobile.prepay.carticl.view.shippingbar

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.shippingLabelGradientBackground

import kotlinx.coroutines.delay

@Preview
@Composable
fun PreviewShippingBar() {
   // The sample list repeats its first text at the end, so the jump back to row 0 after the last
   // row lands on the same words.
   val texts = listOf(
       "And this is the second text.",
       "This is the first scrolling long long long long long long text.",
       "And this is the second text.",
   )

   ShippingBar(
      Modifier,
      texts,
   )
}

@Composable
fun ShippingBar(
   modifier: Modifier,
   texts: List<String> = emptyList(),
   onClick: (() -> Unit)? = null
) {
   Box(contentAlignment = Alignment.Center) {
      val transparentColor = Color(0x00000000.toInt())
      val greyColor = Color(0x1f000000.toInt())
      // The grey end applies only in dark mode; in light mode both ends are transparent, so the
      // gradient adds nothing over the green background.
      val gradientColors = listOf(
         transparentColor,
         if (Config.isDarkMode().value) greyColor else transparentColor
      )

      Row(
         modifier = modifier.id("com.melvovan:id/destination_address_locator")
            .clickable(onClick = { onClick?.invoke() })
            .background(colorResource(id = R.color.ContainerColorBgGreen))
            .shippingLabelGradientBackground(
               gradientColors
            )
            .height(32.dp)
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
         horizontalArrangement = Arrangement.SpaceBetween,
         verticalAlignment = Alignment.CenterVertically,
      ) {
         Icon(
            painter = painterResource(id = R.drawable.ic_checkout_google_map_location),
            contentDescription = "location icon",
            modifier = Modifier.size(16.dp),
            tint = colorResource(id = R.color.ColorTextEmphasisTrial)
         )

         // weight(1f) gives the text all the width left after the two 16dp icons, and that width
         // is what the inner rows scroll against.
         ScrollingTextColumn(
            modifier = Modifier
               .weight(1f)
               .setMargins(Margins(4, 4, 0, 0)),
            texts = texts
         )

         Icon(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = "chevron",
            modifier = Modifier.size(16.dp),
            tint = colorResource(id = R.color.ColorTextPrimary)
         )
      }
   }
}

@Composable
fun ScrollingTextColumn(modifier: Modifier, texts: List<String>) {
   val listState = rememberLazyListState()
   // Index of the text currently in view; each row's effect reads it to decide whether it slides
   // sideways.
   val currentIndex = remember { mutableIntStateOf(0) }
   // Matches the 32dp height of each row below, so each list scroll moves exactly one text into
   // view.
   val itemScrollAmount = 32.dp.toPx()
   // Toggled after each scroll step to restart the per-item horizontal scroll effect
   var isScrolling by remember { mutableStateOf(false) }

   if (texts.size >= 2) {
      // Example with three texts: after 5s the index goes from 0 to 1 and the list scrolls one row
      // (1s delay, 0.5s animation), then the flag flips and row 1 slides. 5s later the index goes
      // to 2 and the list scrolls to row 2. Because that is the last index, after 0.5s the index
      // and list both return to row 0, and the next step goes to 1 again.
      LaunchedEffect(Unit) {
         delay(5000) // Initial delay
         while (true) {
            currentIndex.intValue = (currentIndex.intValue + 1) % texts.size
            // animateScrollBy suspends until the animation ends, so the index check and delays
            // below run only after the row has settled.
            listState.animateScrollBy(
               itemScrollAmount,
               tween(
                  durationMillis = 500,
                  delayMillis = 1000,
                  easing = FastOutLinearInEasing
               )
            )

            // Reset to first item when reaching the end
            if (currentIndex.intValue == texts.size - 1) {
               delay(500)
               currentIndex.intValue = 0
               // The jump is instant rather than animated, and this branch does not flip the flag.
               listState.scrollToItem(0)
            }else{
               isScrolling = !isScrolling
            }

            delay(5000) // Wait 5 seconds before next scroll
         }
      }
   }
   // userScrollEnabled = false leaves the loop above as the only thing that changes the vertical
   // position.
   LazyColumn(
      modifier = modifier.height(32.dp),
      state = listState,
      userScrollEnabled = false
   ) {
      items(texts.size) { index ->
         val scrollState = rememberScrollState()
         // Keyed on the flag, so every row relaunches its effect on each flip, not only the
         // current row.
         LaunchedEffect(isScrolling) {
            if(texts.size < 2) return@LaunchedEffect
            // Puts each row back at its start, so a row scrolled in an earlier step is reset
            // before it is shown again.
            scrollState.scrollTo(0)
            if (index == currentIndex.intValue) {
               // maxValue is how far the text overflows the row; for text that fits it is 0 and
               // nothing moves. The slide waits 2s, then runs for 3s at constant speed.
               scrollState.animateScrollBy(
                  value = scrollState.maxValue.toFloat(),
                  animationSpec = tween(
                     durationMillis = 3000,
                     delayMillis = 2000,
                     easing = LinearEasing
                  )
               )
            }
         }
         // horizontalScroll with enabled = false lets the text be wider than the row while only
         // the effect above moves it.
         Row(
            modifier = Modifier
               .height(32.dp) // Ensure each item is exactly 32.dp
               .fillMaxWidth()
               .horizontalScroll(scrollState, enabled = false),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
         ) {
            val txt = texts[index]
            ICLText(
               text = txt,
               modifier = Modifier.wrapContentHeight(),
               maxLines = 1,
               style = TextStyle(
                  color = colorResource(R.color.ColorTextPrimary),
                  fontSize = 12.sp,
                  fontWeight = FontWeight.Normal,
                  textAlign = TextAlign.Center,
                  lineHeight = 24.sp,
               )
            )
         }
      }
   }
}
