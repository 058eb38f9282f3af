// Stand-in for an unavailable SDK layer: the payment components' card component (com.garvatro; its card
// form and UI layer are not in the tree, see left-out.txt `blocked`). Only what the app calls: a plain
// Compose card form (number, expiry MM/YY, security code, tagged with the SDK's TestTags) whose tokenize
// sends the card to the processor's token endpoint (POST /tokens, at the address in the SharedPreferences
// file PROCESSOR_FILE, which stubs/backend BackendSettings fills; without one, tokenizing fails) and hands
// the processor's answer on: a token to the configuration's onTokenized, a refusal to onError and the form.
// It approves nothing itself: the processor decides, and the host saves or pays with the token.
package com.garvatro.components.card

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import com.garvatro.components.card.utils.constants.TestTags
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.CheckoutErrorDetails
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.TokenDetails
import com.garvatro.components.interfaces.model.TokenizationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CardComponent(private val config: CheckoutComponentConfiguration) : PaymentMethodComponent {

    override val name: ComponentName = PaymentMethodName.card

    private val number = mutableStateOf("")
    private val expiry = mutableStateOf("")
    private val cvv = mutableStateOf("")
    private val error = mutableStateOf<String?>(null)

    @Composable
    override fun Render() {
        Column {
            Field(number, "Card number", TestTags.CARD_NUMBER_INPUT)
            Field(expiry, "Expiry date (MM/YY)", TestTags.EXPIRY_DATE_INPUT)
            Field(cvv, "Security code", TestTags.CVV_INPUT)
            error.value?.let { Text(it) }
        }
    }

    @Composable
    private fun Field(value: MutableState<String>, label: String, tag: String) {
        OutlinedTextField(value.value, { value.value = it; error.value = null }, Modifier.testTag(tag), label = { Text(label) })
    }

    override suspend fun isAvailable() = true

    override suspend fun isValid() = listOf(number, expiry, cvv).all { it.value.isNotBlank() }

    override fun provideView(container: View): View = ComposeView(container.context).apply { setContent { Render() } }

    /** Sends the card to the processor; its token goes to onTokenized, its refusal to onError and the form. */
    override suspend fun tokenize() {
        val (month, year) = expiry.value.split('/').map { it.trim() } + listOf("", "")
        val card = JSONObject().put("type", "card").put("number", number.value.filter { it.isDigit() })
            .put("expiry_month", month).put("expiry_year", year).put("cvv", cvv.value)
        val answer = withContext(Dispatchers.IO) {
            runCatching {
                val base = config.context.getSharedPreferences(PROCESSOR_FILE, 0).getString("apiBaseUrl", null)
                    ?: error("no processor address")
                val request = Request.Builder().url("$base/tokens").header("Authorization", config.publicKey)
                    .post(card.toString().toRequestBody("application/json".toMediaType())).build()
                OkHttpClient().newCall(request).execute().use { it.code to JSONObject(it.body?.string().orEmpty().ifEmpty { "{}" }) }
            }
        }.getOrElse { return fail("The card could not be sent: ${it.message}", CheckoutErrorCode.PAYMENT_METHOD_ATTEMPT_FAILED) }
        val (code, body) = answer
        if (code != 201) {
            return fail("The card was not accepted: ${body.optJSONArray("error_codes")?.join(", ") ?: code}", CheckoutErrorCode.VALIDATION_FAILED)
        }
        config.componentCallback.onTokenized?.invoke(TokenizationResult(TokenDetails(
            token = body.getString("token"),
            expiryMonth = body.getInt("expiry_month"),
            expiryYear = body.getInt("expiry_year"),
            scheme = body.text("scheme"),
            schemeLocal = body.text("scheme_local"),
            last4 = body.getString("last4"),
            bin = body.getString("bin"),
            name = body.text("name"),
        )))
    }

    /** The stand-in takes no payment itself: the host pays with the token. */
    override suspend fun submit() = fail("This card form takes no payment.", CheckoutErrorCode.PAYMENT_METHOD_ATTEMPT_FAILED)

    private fun fail(message: String, code: CheckoutErrorCode) {
        error.value = message
        config.componentCallback.onError?.invoke(this, CheckoutError.Submit(message, code,
            CheckoutErrorDetails.Submit("", config.paymentSession?.id.orEmpty(), name)))
    }

    private fun JSONObject.text(key: String) = if (isNull(key)) null else getString(key)

    companion object {
        /** SharedPreferences file holding the processor's address (key "apiBaseUrl"). */
        const val PROCESSOR_FILE = "garvatro-components"
    }
}
