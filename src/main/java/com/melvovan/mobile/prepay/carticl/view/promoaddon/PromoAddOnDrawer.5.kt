package com.melvovan.mobile.prepay.carticl.view.promoaddon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

// File-level helpers of the promo add-on drawer: small guarded state accessors
// for the recommendation list screen and the BrandListSkeleton placeholder
// composable, which draws a column of skeleton rows.

private fun getBooleanState(
    state: MutableState<Boolean>,
): Boolean {
    val result = try {
        state.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "RecommendationListScreen\$lambda\$80\$lambda\$50",
            e,
            "Checkout"
        )
        // When reading the state throws, the exception goes to the handler and the caller sees
        // false, so anything it gates reads as off.
        false
    }

    return result
}

private fun setBooleanState(
    state: MutableState<Boolean>,
    value: Boolean,
) = try {
    // A failed write is reported and swallowed. The state keeps its previous value and the caller
    // gets no error.
    state.value = value
} catch (e: Exception) {
    HandleExceptionUtils.handleException(
        "RecommendationListScreen\$lambda\$80\$lambda\$51",
        e,
        "Checkout"
    )
}

private fun getFirstTextUnitState(
    state: MutableState<TextUnit>,
): TextUnit {
    // When the read throws, this returns a zero TextUnit with an unspecified type, so callers must
    // not rely on getting a concrete sp or em value.
    val result = try {
        state.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "RecommendationListScreen\$lambda\$80\$lambda\$60\$lambda\$53",
            e,
            "Checkout"
        )
        // Zero value with no unit type
        TextUnit(0f, TextUnitType.Unspecified)
    }

    return result
}

/**
 * This setter is internal while its siblings are private, so code elsewhere in the module may
 * write this text size. Failures are reported under the tag below and never rethrown.
 */
internal fun setFirstTextUnitState(
    state: MutableState<TextUnit>,
    value: TextUnit,
) = try {
    state.value = value
} catch (e: Exception) {
    HandleExceptionUtils.handleException(
        "RecommendationListScreen\$lambda\$80\$lambda\$60\$lambda\$54",
        e,
        "Checkout"
    )
}

private fun getSecondTextUnitState(
    state: MutableState<TextUnit>,
): TextUnit {
    val result = try {
        state.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "RecommendationListScreen\$lambda\$80\$lambda\$60\$lambda\$58",
            e,
            "Checkout"
        )
        // Zero value with no unit type
        TextUnit(0f, TextUnitType.Unspecified)
    }

    return result
}

private fun setSecondTextUnitState(
    state: MutableState<TextUnit>,
    value: TextUnit,
) = try {
    state.value = value
} catch (e: Exception) {
    HandleExceptionUtils.handleException(
        "RecommendationListScreen\$lambda\$80\$lambda\$60\$lambda\$59",
        e,
        "Checkout"
    )
}

private fun getDpState(
    state: MutableState<Dp>,
): Dp {
    // Reads fall back to 0.dp on failure, which collapses any size or offset built from this
    // value.
    val result = try {
        state.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "RecommendationListScreen\$lambda\$80\$lambda\$79\$lambda\$78\$lambda\$69",
            e,
            "Checkout"
        )
        0.dp
    }

    return result
}

private fun setDpState(
    state: MutableState<Dp>,
    value: Dp,
) = try {
    state.value = value
} catch (e: Exception) {
    HandleExceptionUtils.handleException(
        "RecommendationListScreen\$lambda\$80\$lambda\$79\$lambda\$78\$lambda\$70",
        e,
        "Checkout"
    )
}

@Composable
private fun BrandListSkeleton() {
    // The outer padding is applied before fillMaxWidth, so each row spans the full width minus
    // 40dp.
    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 21.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This draws three placeholder rows, each with a 24dp square followed by a bar that fills
        // the rest of the row. Each row adds 8dp of padding above and below.
        repeat(3) {
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .background(
                            color = colorResource(R.color.ColorSkeleton),
                            shape = RoundedCornerShape(6f)
                        )
                        .size(24.dp),
                )
                // Padding comes before background, so the 12dp gap to the left of the bar stays
                // unpainted. Only what remains of the row width after that gap is filled, with the
                // bar's height matching the 24dp square.
                Box(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .background(
                            color = colorResource(R.color.ColorSkeleton),
                            shape = RoundedCornerShape(6f)
                        )
                        .fillMaxWidth()
                        .height(24.dp)
                )
            }
        }
    }
}
