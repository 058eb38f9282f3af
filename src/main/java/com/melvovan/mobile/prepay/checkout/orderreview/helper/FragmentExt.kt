/*
 * Context helpers that launch external apps. An auto-debit URL is opened through its scheme query
 * parameter when possible and is otherwise parsed as an intent URI, while two further helpers open
 * store listings.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.mobile.prepay.checkout.exception.invokeSafelyOnCheckout

fun Context.openAutoDebitUrl(url: String?) {
    runCatching {
        val scheme = Uri.parse(url).getQueryParameter("scheme")
        // The scheme shortcut is tried only for URLs on this render host that carry a non-empty
        // scheme parameter.
        if (!scheme.isNullOrEmpty() && url.orEmpty().startsWith("https://render.alipay.hk")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no activity handles the scheme, control falls through to parsing the whole URL;
            // return leaves openAutoDebitUrl itself because runCatching is inline.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
                return
            }
        }

        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }.onFailure {
        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}


fun Context.openKakaoMarket() {
    invokeSafelyOnCheckout("start_Kakao") {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=com.kakao.talk")
        startActivity(intent)
    }
}

fun Context.openAlipayHKMarket() {
    invokeSafelyOnCheckout("start_Alipay") {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=hk.alipay.wallet")
        startActivity(intent)
    }
}
