/*
 * Shows a melatonin notice card, built from string resources, with a warning title, two HTML
 * paragraphs and agree and cancel buttons, and hosts it in a dialog. The composable splits one
 * HTML resource at its paragraph end. The first part is plain body text. Links in the second part
 * open an external web dialog on the given activity. Agree sends BuyBoxAction.AgreeAndProceed to
 * the store from LocalActionStore before the optional callback runs. MelatoninNoticePopup keeps
 * its current dialog in one field: show creates and displays it, and dismiss closes it and drops
 * the reference.
 */
package com.melvovan.mobile.product.pdp.compose.component

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.ComposeView
import com.melvovan.mobile.product.pdp.compose.buybox.BuyBoxStoreProvider
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.buybox.LocalActionStore
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxAction
import com.melvovan.mobile.product.pdp.compose.model.PdpBuyBoxIntent
import com.melvovan.mobile.product.pdp.view.ExternalWebDialogFragment1

/**
 * Both parameters default to null. Without callackDialogAction the buttons do not close anything
 * themselves, and link taps pass a null activity to DialogUtil.
 */
@Composable
fun MelatoninNoticeWithWarningIcon(activity: FragmentActivity? = null, callackDialogAction: (() -> Unit)? = null) {
    val htmlString = stringResource(R.string.ids_as_simple_melatonin_info_android)
    val htmlParts = htmlString.split("</p>")
    // The resource must split into exactly two parts at "</p>". For example, "<p>A</p>B" gives
    // part1 "A" and part2 "B". "<p>A</p><p>B</p>" gives three parts, so the card is not drawn at
    // all.
    if (htmlParts.size != 2) return
    val part1 = htmlParts[0].replace("<p>", "")
    val part2 = htmlParts[1]

    // The store is nullable here. Without a provided store, agree only runs the callback.
    val actionStore = LocalActionStore.current
    val scrollState = rememberScrollState()

    // The background and clip use the same 16dp shape. Because clip comes before verticalScroll,
    // scrolled text stays inside the rounded corners when the notice is taller than the dialog.
    Column(
        Modifier.background(iclColors.primaryContainer, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp)).verticalScroll(scrollState)
            .padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            Modifier.padding(bottom = 20.dp).padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The icon is decorative, with no content description. The title next to it carries
            // the meaning for accessibility.
            Icon(
                painterResource(R.drawable.ic_info_box_waring),
                contentDescription = null,
                modifier = Modifier.wrapContent(),
                tint = colorResource(R.color.ColorTextWarning),
            )

            ICLText(
                text = stringResource(R.string.ids_as_melatonin_notice_title),
                style = TextStyle(
                    color = iclColors.primaryText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                ),
                modifier = Modifier.padding(start = 8.dp),
            )
        }

        ICLHtmlText(
            text = part1,
            modifier = Modifier.padding(horizontal = 20.dp),
            textStyle = ICLTokens.typography.bodyDefault,
        )

        // Only this paragraph handles links. Each tap builds a new ExternalWebDialogFragment1,
        // puts the tapped link under the "url" argument and shows it through
        // DialogUtil.showForceDialog with the composable's activity.
        ICLHtmlText(
            text = part2,
            modifier = Modifier.padding(horizontal = 20.dp).padding(top = 16.dp),
            textStyle = ICLTokens.typography.bodyDefault,
            hyperlinkTextStyle = HyperlinkTextStyle(
                colorResource(R.color.ColorTextLink),
                underline = false,
            ),
            onLinkClick = { link ->
                val mExternalWebDialogFragment = ExternalWebDialogFragment1()
                val bundle = Bundle()
                bundle.putString("url", link)
                mExternalWebDialogFragment.setArguments(bundle)
                DialogUtil.showForceDialog(activity, mExternalWebDialogFragment)
            },
        )

        Column(
            Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The agree intent is sent before the callback, so the buy box receives it even if the
            // callback closes the dialog.
            ICLTextButton(
                text = stringResource(R.string.ids_cata_agree_and_proceed),
                modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                onClick = {
                    actionStore?.sendIntent(BuyBoxAction.AgreeAndProceed)
                    callackDialogAction?.invoke()
                },
            )

            // The outlined secondary colours mark this as the lesser choice. Like agree, it ends
            // by running callackDialogAction.
            ICLTextButton(
                text = stringResource(R.string.ids_cancel),
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                onClick = {
                    PdpBuyBoxIntent.UpdateAtcLoadingState(false)
                    callackDialogAction?.invoke()
                },
                colors = ICLButtonColors.outlinedSecondaryColors,
            )
        }
    }
}

/**
 * The melatonin notice shown before such a product goes to the cart: [MelatoninNoticeWithWarningIcon]
 * in a dialog, under the page's product context and buy box store, so its "agree and proceed"
 * reaches the page's buy box (BuyBoxAction.AgreeAndProceed). Closing it dismisses the dialog.
 */
class MelatoninNoticePopup(
    val activity: FragmentActivity,
    val productApi: ProductApi,
    val buyBoxStoreProvider: BuyBoxStoreProvider,
) {
    /**
     * Null until show runs and again after dismiss. It is the only handle this popup keeps to its
     * dialog.
     */
    private var dialog: ComponentDialog? = null

    fun show() {
        // A second call while the dialog is visible does nothing. If the dialog was closed some
        // other way, isShowing is false and a new dialog replaces the old reference.
        if (dialog?.isShowing == true) return
        dialog = ComponentDialog(activity).apply {
            // The Compose content is handed this popup instance, so code inside it can reach the
            // popup's members such as dismiss.
            setContentView(ComposeView(activity).apply { setContent { StatusBarContent(popup = this@MelatoninNoticePopup) } })
            // The notice draws its own rounded card.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Inside apply this is the dialog's own show, not the popup's, so there is no
            // recursion.
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        // Clearing the field lets the next show build a fresh dialog rather than reuse a dismissed
        // one.
        dialog = null
    }
}
