package com.melvovan.mobile.product.plp.compose.views.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R

/**
 * Only displays checked and takes no click callback, so the caller must attach any toggling
 * through modifier.
 */
@Composable
fun RatingCheckboxView(
    modifier: Modifier = Modifier,
    rating: Int,
    reviewCount: Int,
    checked: Boolean
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FrontCheckbox(checked = checked)
        Spacer(modifier = Modifier.width(8.dp))
        ICLRatingBar(
            text = "",
            scale = ButtonScale.MEDIUM,
            rating = rating
        )
        // Shows the count in parentheses, e.g. reviewCount 12 renders "(12)". The rating bar gets
        // empty text, so this is the only count shown.
        ICLText(
            text = "($reviewCount)",
            style = TextStyle(
                color = colorResource(R.color.ColorTextSecondary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        )
    }
}

// Read failures are reported to the product module's exception handler instead of propagating.
val FILTER_OPTION_ID_ITEST: String? = "itest"
    get() = try {
        field
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFILTER_OPTION_ID_ITEST", e, "Product")
        // Callers get null when the read fails, so the type stays nullable though the stored value
        // is not.
        null
    }

val FILTER_OPTION_ID_QUALITY: String? = "quality"
    get() = try {
        field
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFILTER_OPTION_ID_QUALITY", e, "Product")
        null
    }
