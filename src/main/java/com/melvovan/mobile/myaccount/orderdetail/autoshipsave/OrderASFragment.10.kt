package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import coil.compose.AsyncImage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import timber.log.Timber

class OrderASFragment : BottomSheetDialogFragment(), MyAccountComponent {
    private var pid: Int = 0

    @Composable
    private fun BoGoInfo(message: RemindMessage) {
        val darkColor = message.darkColor.toComposeColorOrNull()
        val lightColor = message.lightColor.toComposeColorOrNull()
        // Both colours are parsed; the one matching the current theme is used
        val color = (if (Config.isDarkMode.value) darkColor else lightColor)
            ?: Color.Unspecified
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            AsyncImage(
                model = message.iConPngUrl,
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(16.dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color,
                    BlendMode.SrcIn
                )
            )
            // The text colour always comes from the warning resource, whatever colour the message
            // supplies.
            ICLText(
                modifier = Modifier.padding(start = 4.dp),
                text = message.message.orEmpty(),
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 24.sp,
                    color = colorResource(R.color.ColorTextWarning)
                )
            )
        }
    }

    /**
     * animateScrollToPage can throw, for example CancellationException when the scope is cancelled
     * mid-animation. Every Throwable is caught and logged, so the caller never sees the failure
     * and the pager stays where it stopped.
     */
    private suspend fun scrollToNextPage(pageState: PagerState, page: Int) {
        try {
            pageState.animateScrollToPage(page + 1)
        } catch (t: Throwable) {
            Timber.tag("OrderASFragment").e(t)
        }
    }

    /**
     * page defaults to the pager's current page, so with no argument this moves back one page from
     * wherever the pager is.
     */
    private suspend fun scrollToPreviousPage(pageState: PagerState, page: Int = pageState.currentPage) {
        try {
            pageState.animateScrollToPage(page - 1)
        } catch (t: Throwable) {
            Timber.tag("OrderASFragment").e(t)
        }
    }

    /**
     * Returns null rather than throwing when the string is null or not a format toColorInt
     * accepts, such as "#RRGGBB" or "#AARRGGBB", because runCatching absorbs the parse exception.
     */
    fun String?.toComposeColorOrNull(): Color? = runCatching {
        this?.let { Color(it.toColorInt()) }
    }.getOrNull()

    companion object {
        private const val KEY_PRODUCT_ID = "OrderAsProductId"
        // The product id travels in the arguments Bundle under KEY_PRODUCT_ID, so it survives the
        // fragment being recreated. The pid field is not set here.
        fun newInstance(pid: Int): OrderASFragment? =
            OrderASFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_PRODUCT_ID, pid)
                }
            }
    }
}
