package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.cms.R as CommonR

class OrderASFragment : BottomSheetDialogFragment(), MyAccountComponent {

    @Composable
    private fun SubscriptionCreationInfo(creation: SubscriptionCreation?) {
        // With no creation data the whole summary block is omitted rather than showing empty
        // labels.
        if (creation == null) {
            return
        }

        ICLText(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // The label resource ends with a colon in its text; every colon is stripped so
                    // the label reads as a heading next to the emphasized value that follows.
                    append(stringResource(CommonR.string.ids_app_lbl_deliveryevery).replace(":", ""))
                }
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.ColorTextEmphasisTrial),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(" ${creation.deliveryEvery}")
                }
            },
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 24.sp
            ),
        )

        ICLText(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(stringResource(R.string.ids_lbl_as_app_quantity))
                }
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.ColorTextEmphasisTrial),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // A null quantity is not skipped: the string template renders it as the
                    // literal text "null" after the label.
                    append(" ${creation.quantity?.toString()}")
                }
            },
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 24.sp
            ),
        )

        ICLText(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // The localized label carries a "{0}" placeholder meant for the date; it is
                    // removed and trimmed so the date can be appended as a separately styled span
                    // instead of formatted into the string.
                    append(stringResource(R.string.ids_lbl_as_app_first_delivery_on).replace("{0}", "").trim())
                }
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.ColorTextEmphasisTrial),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(" ${creation.targetDeliveryDateText}")
                }
            },
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 24.sp
            ),
        )

        ICLText(
            text = stringResource(R.string.ids_lbl_as_app_first_order_shipped),
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = colorResource(R.color.ColorTextSecondary),
                fontSize = 12.sp,
                lineHeight = 16.sp
            ),
        )
    }

    @Composable
    private fun ImportantNotice() {
        // A country-specific CMS entry wins over the bundled string resource, which is only used
        // when the key is absent from the map.
        val cmsText = viewModel.cmsDataSource.cmsKeysForCountry["IDS_AS_SIMPLE_MELATONIN_INFO"]
            ?: stringResource(R.string.ids_as_simple_melatonin_info)

        ICLHtmlText(
            text = cmsText,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 0.dp),
            textStyle = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 16.sp,
                lineHeight = 24.sp
            ),
            hyperLinkStyles = HyperlinkTextStyle(
                textColor = colorResource(R.color.ColorTextLink)
            ),
            onLinkClick = remember(this) {
                { url: String ->
                    if (url != "-1") {
                        // The fragment may already be detached when a link is tapped, in which
                        // case activity is null and the tap is ignored.
                        activity?.let { activity ->
                            DialogUtil.showForceDialog(
                                activity,
                                DialogFactory.getDialogWithBundle(
                                    19,
                                    null,
                                    ImportantNoticeDialogAction(
                                        this,
                                        url,
                                        activity
                                    )
                                ) as AppCompatDialogFragment
                            )
                        }
                    }
                }
            },
        )
    }
}
