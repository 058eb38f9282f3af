package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.v2.DefaultButtonStyles
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.id
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.CartICLException
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.cartLabelShadow
import com.newrelic.agent.android.NewRelic

import timber.log.Timber

/**
 * 底部入口按钮的比例
 */
@Throws
fun getRatio(delete:String, moveToList: String):Float{
    try{
        // The result is at least 0.34925374. Math.max(1, …) keeps an empty string from dividing by
        // zero.
        val ratio = Math.max(delete.length, moveToList.length).let {
            // Only a long label (13+ chars) where moveToList is over 2.6 times delete's length
            // changes the default 0.5. For example, 6 and 16 chars give 16/6 ≈ 2.67, so the ratio
            // is 6/16 = 0.375.
            if(it >= 13 && moveToList.length.toFloat() / Math.max(1, delete.length) > 2.6f){
                delete.length.toFloat() / Math.max(1, moveToList.length)
            }else{
                0.5f
            }
        }.let { wholeRatio -> wholeRatio }.let { tmp -> kotlin.math.max(0.34925374f, tmp) }
        return runCatching {
            // Any language code containing "bg" always takes the minimum ratio.
            if(MelvoVanAccountManager.getLanguageCode().contains("bg")){
                0.34925374f
            }else{
                ratio
            }
        }.getOrElse {
            // If reading the language fails, the error is logged and reported, and the minimum
            // ratio is used.
            Timber.e("getRatio error: $it")
            NewRelic.recordHandledException(CartICLException("getRatio", it))
            0.34925374f
        }
    }catch(e: Exception) {
        // Any other failure returns 0 rather than a usable ratio.
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRatio", e)
        return 0.toFloat()
    }
}

@Throws
@Composable
fun StartShoppingButton(startShopCb: (() -> Unit)? = null){
    // Only the top corners are rounded, so the bottom edge stays square.
    val defShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .setMargins(
                Margins(
                    end = 16,
                ))
            .cartLabelShadow(defShape, 16.dp)
            .background(colorResource(R.color.ColorBgWhite), defShape)
            .padding(PaddingValues(horizontal = 16.dp, vertical = 12.dp))
            .clip(defShape)
    ){
        ICLFilledButton(
            style = DefaultButtonStyles.large.copy(fontWeight = FontWeight.Bold),
            colors = FilledButtonColors.primary,
            modifier = Modifier
                .id(" com.melvovan:id/bottom_start_shopping")
                .fillMaxWidth(),
            text = stringResource(R.string.ids_gen_start_shopping),
            maxLines = 1,
            enabled = true,
            onClick = {
                try {
                    // A null callback makes the click a no-op. A thrown exception is handled here
                    // and not rethrown.
                    startShopCb?.invoke()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        )
    }
}
