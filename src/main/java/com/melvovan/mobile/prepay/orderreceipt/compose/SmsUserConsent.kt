/*
 * Runs the SMS User Consent flow from Compose. The returned lambda asks Play services to start
 * watching for one incoming SMS. While `active` is true, a broadcast receiver waits for the
 * retrieved-SMS broadcast and opens the consent screen through an activity-result launcher. If the
 * user allows it, the first six-digit run in the message goes to the latest `onCode`.
 */
package com.melvovan.mobile.prepay.orderreceipt.compose

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Matches the first six consecutive digits anywhere in the text, so "code 1234567" yields
 * "123456".
 */
private val SMS_CODE_REGEX = Regex("\\d{6}")

@Composable
internal fun rememberSmsUserConsent(active: Boolean, onCode: (String) -> Unit): () -> Unit {
    val context = LocalContext.current
    // The launcher callback always calls the newest `onCode` without the receiver having to be
    // registered again.
    val currentOnCode by rememberUpdatedState(onCode)
    val consentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
            SMS_CODE_REGEX.find(message)?.value?.let { currentOnCode(it) }
        }
    }
    // Keyed on context and `active`, so turning `active` off unregisters the receiver. While
    // inactive, nothing is registered and dispose does nothing.
    DisposableEffect(context, active) {
        if (!active) return@DisposableEffect onDispose { }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
                val extras = intent.extras ?: return
                @Suppress("DEPRECATION")
                val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status
                if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                    @Suppress("DEPRECATION")
                    val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) ?: return
                    // Any exception from launching is caught and dropped, and then no consent
                    // screen appears.
                    runCatching { consentLauncher.launch(consentIntent) }
                }
            }
        }
        // Only senders holding `SEND_PERMISSION` can reach this receiver. It is exported because
        // the broadcast comes from another app.
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        onDispose { runCatching { context.unregisterReceiver(receiver) } }
    }
    // The same starter lambda is kept across recompositions for a given context. A null sender
    // means an SMS from any number is accepted.
    return remember(context) {
        { SmsRetriever.getClient(context).startSmsUserConsent(null); Unit }
    }
}
