package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message
import kotlin.text.firstOrNull

@Composable
internal fun NoInternetHandleView(
    modifier: Modifier = Modifier,
    state: ScrollState = rememberScrollState(),
    values: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
) {
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // scrolls with it instead of staying fixed around the viewport.
    Column(
        modifier
            .testTag("default_exception_handle")
            .fillMaxSize()
            .background(iclColors.primaryContainer)
            .verticalScroll(state)
            .padding(values),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_no_signal),
            contentDescription = "wifi",
            modifier = Modifier.size(120.dp),
            colorFilter =
                ColorFilter.tint(
                    iclColors.primaryGray,
                ),
        )
        ICLText(
            text = stringResource(R.string.ids_app_common_service_unavailable),
            modifier =
                Modifier
                    .padding(top = 30.dp)
                    .padding(horizontal = 20.dp),
            style =
                TextStyle(
                    color = iclColors.primaryBlack,
                    fontSize = 24.sp,
                    fontWeight = FontWeight(700),
                ),
            textAlign = TextAlign.Start,
        )
        ICLText(
            text = stringResource(R.string.ids_app_desc_no_internet),
            modifier =
                Modifier
                    .padding(top = 10.dp)
                    .padding(horizontal = 20.dp),
            style =
                TextStyle(
                    color = iclColors.primaryBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                ),
            textAlign = TextAlign.Center,
        )
        ICLTextButton(
            onClick = onClick,
            modifier =
                Modifier
                    .padding(top = 30.dp)
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
            text = stringResource(R.string.ids_msg_try_again_a),
        )
    }
}

@Composable
fun AttentionViewPreview() {
    AttentionView(2)
}

@Composable
internal fun ImportantMessageItemPreview() {
    val message = Message()
    ImportantMessageItem(message, {})
}

internal fun forceDirection(text: String): String? {
    return try {
        val first = text.firstOrNull()
        // first is null for an empty string, and null never equals 2, so this is false.
        val isRtl = first?.let { Character.getDirectionality(it).toInt() } == 2
        if (isRtl) {
            "\u202B$text\u202C"
        } else {
            "\u202A$text\u202C"
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("forceDirection", e, TAG)
        // Callers get null only when wrapping threw, after the exception has been reported.
        null
    }
}

/**
 * Tag passed with exceptions reported from this file.
 */
private const val TAG = "MyAccount"

@Composable
fun SkeletonViewPreview() {
    MessageSkeletonView()
}

@Composable
fun NoMessageViewPreview() {
    NoMessageView()
}
