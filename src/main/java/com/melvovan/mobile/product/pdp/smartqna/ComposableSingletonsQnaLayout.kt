/*
 * Holds six reusable composable lambdas for the smart Q&A layout: two single-line secondary-colour
 * labels read from CMS keys, a search icon, two separate instances wrapping AiSearchIcon, and a
 * column that stacks the title, a search field, a gradient-bordered square and two
 * AiFeedbackLayout states. Each lambda is created once with composableLambdaInstance and stored in
 * a nullable property. That property's getter reads the backing field inside try/catch, reports
 * any Exception to HandleExceptionUtils under the "Product" tag and returns null instead. The
 * column reaches aiSearchIconTrailing through that same getter, so it shares the null fallback.
 */
package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.qna.AllQnaViewModel

/**
 *  This class is for Compose, to initialize composable lambdas.
 */
internal object `ComposableSingletons$QnaLayoutKt` {
    /**
     * The integer key passed here also appears in the getter's JvmName and in the handleException
     * tag, so a reported failure can be matched to this lambda; keep the three identical if any of
     * them changes.
     */
    internal val searchQnaOrAskText: (@Composable () -> Unit)? = androidx.compose.runtime.internal.composableLambdaInstance(-1393212200,
        false) @Composable {
        ICLText(text = stringFromCmsKey("IDS_APP_LBL_SERACH_QNA_OR_ASK"),
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyMd,
            maxLines = 1)
    } as @Composable () -> Unit
        /**
         * The same getter pattern repeats for every property below: a read that throws is logged
         * and turns into null, so any caller must accept a null lambda.
         */
        @JvmName("getLambda\$-1393212200\$product_release")
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-1393212200\$product_release", e, "Product")
            null
        }

    internal val searchIcon: (@Composable () -> Unit)? = androidx.compose.runtime.internal.composableLambdaInstance(-229631015,
        false) @Composable {
        // Size is applied before padding, so the 48dp box keeps 13dp on each side and the painter
        // is drawn in 48 − 2×13 = 22dp; the null contentDescription leaves the icon unannounced by
        // accessibility services.
        Icon(painter = painterResource(id = R.drawable.ic_search_ht),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .padding(13.dp),
            tint = ICLTokens.colors.colorTextSecondary)
    } as @Composable () -> Unit
        @JvmName("getLambda\$-229631015\$product_release")
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-229631015\$product_release", e, "Product")
            null
        }

    internal val askAiText: (@Composable () -> Unit)? = androidx.compose.runtime.internal.composableLambdaInstance(1813422472,
        false) @Composable {
        ICLText(text = stringFromCmsKey("IDS_APP_LBL_ASK_AI"),
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyMd,
            maxLines = 1)
    } as @Composable () -> Unit
        @JvmName("getLambda\$1813422472\$product_release")
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$1813422472\$product_release", e, "Product")
            null
        }

    internal val aiSearchIconLambda: (@Composable () -> Unit)? = androidx.compose.runtime.internal.composableLambdaInstance(773130633,
        false) @Composable {
        // Same content as aiSearchIconTrailing but a separate instance with its own key;
        // aiFeedbackColumn uses the trailing one, not this one.
        AiSearchIcon()
    } as @Composable () -> Unit
        @JvmName("getLambda\$773130633\$product_release")
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$773130633\$product_release", e, "Product")
            null
        }

    internal val aiSearchIconTrailing: (@Composable () -> Unit)? = androidx.compose.runtime.internal.composableLambdaInstance(-1173147637,
        false) @Composable {
        AiSearchIcon()
    } as @Composable () -> Unit
        @JvmName("getLambda\$-1173147637\$product_release")
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-1173147637\$product_release", e, "Product")
            null
        }

    internal val aiFeedbackColumn: (@Composable () -> Unit)? = androidx.compose.runtime.internal.composableLambdaInstance(-1365929694,
        false) @Composable {
        Column(modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start)
        {
            SmartQnaTitle()
            TextFiledSearch(
                "",
                trailingIcon = aiSearchIconTrailing
            )
            // A 100dp square outlined by a 1dp aiGradient border drawn along the roundedCorners8
            // shape.
            Box(modifier = Modifier
                .border(1.dp,
                    aiGradient,
                    roundedCorners8)
                .size(100.dp))
            Box(modifier = Modifier.background(ICLTokens.colors.colorBgHighlight),
                contentAlignment = Alignment.TopStart)
            {
                // The default SmartQaState sits on a highlighted background, followed by the
                // searching = true state below it, so both feedback states render one after the
                // other; the empty lambdas make the callback do nothing.
                AiFeedbackLayout(AllQnaViewModel.SmartQaState(), {})
            }
            AiFeedbackLayout(AllQnaViewModel.SmartQaState(searching = true), {})
        }
    } as @Composable () -> Unit
        @JvmName("getLambda\$-1365929694\$product_release")
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-1365929694\$product_release", e, "Product")
            null
        }
}
