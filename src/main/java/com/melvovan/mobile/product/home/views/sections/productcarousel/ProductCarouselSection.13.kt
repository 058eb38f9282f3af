package com.melvovan.mobile.product.home.views.sections.productcarousel

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.views.sections.buttonOnClick
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel

@Composable
fun EntranceForHealthGoal(
    viewState: ProductCarouselViewState,
    context: Context? = null,
    model: ProductCarouselViewModel? = null
) {
    val healthGoalTips = viewState.productCarousel.healthGoalTips
    // Nothing is drawn or tracked when the tips text is null or blank.
    if (healthGoalTips.isNotNullOrBlank()) {
        // Impression is tracked only once per view model
        if(model?.impressed?.get("HealthGoal_HomeBanner_Impression") != true) {
            // The flag is set before tracking so that a recomposition within the same view model
            // does not report the impression again. With no model passed, the check never sees a
            // stored flag, so the impression is tracked on every composition.
            model?.impressed?.put("HealthGoal_HomeBanner_Impression", true)
            NeoHomeTracker.trackImpressionOnNewRelic()
        }
        Box(
            modifier = Modifier.padding(16.dp)
        ) {
            // Modifier order matters. The background comes before the padding, so the green shape
            // spans the padded area. Because clickable comes after both paddings, the 14dp and
            // 16/10dp margins are not part of the touch target.
            Row(
                modifier = Modifier
                    .background(
                        colorResource(R.color.ContainerColorBgGreen),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 14.dp)
                    .padding(start = 16.dp, end = 10.dp)
                    .clickable {
                        // One tap fires the navigation callback plus two separate tracking events.
                        // All three run on each click.
                        buttonOnClick.invoke(context, true)
                        NeoHomeTracker.trackClickOnNewRelic()
                        NeoHomeTracker.trackRecommendedForYouClick()
                    }
                    .tag("openHealthGoal"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ICLText(
                    text = healthGoalTips.orEmpty(),
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp
                    )
                )
                Row(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    MelvovanDesignTheme {

                    }
                }
            }
        }
    }
}
