/*
 * Shows a "sign in or create" section: a title, then, unless web login is hidden, an
 * email-or-phone field and a Continue button. On Continue, the entry is checked locally by
 * validateEmailOrPhone. If it passes, a username is built and sent to
 * NewLoginViewModel.getAccountExist. ValidateSection watches the view model's
 * validateAccountExistState and turns each result into one of three outcomes: an inline error, a
 * retry toast, or the caller's callback. phoneEmailInfo and validateInfo are the state shared by
 * the input field, the button and ValidateSection.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import android.content.Context

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.config.Configs
import com.melvovan.mobile.login.view.v2.log.logNewLoginEvent
import com.melvovan.mobile.login.view.v2.log.logWebSignInPreProcessFlowEvent
import com.melvovan.mobile.login.view.v2.model.PhoneEmailInfo
import com.melvovan.mobile.login.view.v2.model.ValidateInfo
import com.melvovan.mobile.login.view.v2.view.GreenButton
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel

/**
 * The callback gets the username, whether the account exists, the country code and a final Boolean
 * that this file always passes as false.
 */
@Composable
fun NewUserSection(modifier: Modifier, model: NewLoginViewModel?, callback: ((String, Boolean, String, Boolean) -> Unit)? = null) {
    ConstraintLayout(modifier = modifier) {
        val (
            tvNewUserTitle,
            tvNewUserContent,
            tfEmail,
            btnContinue
        ) = createRefs()


        ICLText(
            stringResource(R.string.ids_auth_title_signin_or_create),
            modifier = Modifier.constrainAs(tvNewUserTitle) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            style = TextStyle(
            color = colorResource(id =  R.color.ColorTextPrimary),
            fontSize = 20.sp,
            fontWeight = FontWeight(700),
            textAlign = TextAlign.Center,
            lineHeight = 30.sp
            )
        )

        // When this returns true, the branch is empty, so only the title is laid out.
        if (Configs.needHideWebLogin()) {
        } else {
            ICLText(
                stringResource(R.string.ids_auth_txt_signin_or_create),
                modifier = Modifier.constrainAs(tvNewUserContent) {
                    top.linkTo(tvNewUserTitle.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 24.sp
                )
            )

            val context = LocalContext.current
            // rememberSaveable keeps the typed value across configuration changes. validateInfo
            // uses plain remember, so after recreation it starts again as no error.
            val phoneEmailInfo = rememberSaveable {
                mutableStateOf(PhoneEmailInfo())
            }
            val validateInfo: MutableState<ValidateInfo> = remember {
                mutableStateOf(ValidateInfo(false))
            }
            // ValidateSection draws nothing itself; it only copies the view model's latest result
            // into validateInfo, which the input section below reads.
            ValidateSection(model, validateInfo, context, callback)
            EmailPhoneInputSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(tfEmail) {
                        top.linkTo(tvNewUserContent.bottom, margin = 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                emailOrPhoneText = phoneEmailInfo, validateError = validateInfo
            )

            val focusManager = LocalFocusManager.current
            GreenButton(
                onClick = {
                    logNewLoginEvent(AnalyticsEvent.EventType.BUTTON_CLICK, locationDetail = model?.locationDetail ?: "unknown", interactionType = "continue")
                    focusManager.clearFocus()
                    logWebSignInPreProcessFlowEvent("new_user_continue_button_click", null)
                    val phoneEmailInfoVal = phoneEmailInfo.value
                    val error = validateEmailOrPhone(context = context, phoneEmailInfo = phoneEmailInfoVal)
                    if (error == null) {
                        // Clears any earlier error before the server check starts.
                        validateInfo.value = ValidateInfo(false)
                        val callingCode = phoneEmailInfo.value.callingCode?.value?.run { if(isNullOrEmpty()) "" else "+${this}" } ?: ""
                        val username = "${callingCode}${phoneEmailInfo.value.phoneOrEmail}"
                        logWebSignInPreProcessFlowEvent("local_validation_pass", null)
                        model?.getAccountExist(username, phoneEmailInfo.value.countryCode)
                    } else {
                        logWebSignInPreProcessFlowEvent("local_validation_error", null)
                        validateInfo.value = ValidateInfo(true, error)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(btnContinue) {
                        top.linkTo(tfEmail.bottom, margin = 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                text = stringResource(R.string.ids_auth_btn_continue)
            )
        }

    }
}

/**
 * Runs on every recomposition and rewrites validateInfo from the current result. Side effects such
 * as the toast and the callback are wrapped in LaunchedEffect.
 */
@Composable
private fun ValidateSection(
    model: NewLoginViewModel?,
    validateInfo: MutableState<ValidateInfo>,
    context: Context?,
    callback: ((String, Boolean, String, Boolean) -> Unit)?
) {
    // With a null model there is no state to collect, so nothing below runs.
    val validateAccountState = model?.validateAccountExistState?.collectAsStateWithLifecycle()
    validateAccountState?.value?.let {
        if (it.hasError == true) {
            val errorMessage = it.validateErrorMessage
            if (errorMessage.isNotNullOrBlank()) {
                // A server message that is not blank is shown inline on the field instead of as a
                // toast.
                validateInfo.value = ValidateInfo(true, errorMessage)
            } else {
                validateInfo.value = ValidateInfo(false)
                val tryAgainText = stringResource(R.string.ids_try_again)
                // Keyed on the result object, so the toast is shown once for each new result, not
                // on each recomposition.
                LaunchedEffect(it) {
                    context?.let { ctx ->
                        Utils.showGreenHouseToast(
                            ctx,
                            tryAgainText,
                            ToastError
                        )
                    }
                }
            }
        } else {
            validateInfo.value = ValidateInfo(false)
            LaunchedEffect(it) {
                // The callback fires only when both username and exist are non-null, and at most
                // once for each distinct result.
                ifAllNotNull(it.username, it.exist) { username, exist ->
                    logWebSignInPreProcessFlowEvent("new_user goto web invoke", exist)
                    callback?.invoke(username, exist, it.countryCode.orEmpty(), false)
                }
            }
        }
    }
}

/**
 * Returns null when the value looks like an email or a phone number, and the localized prompt
 * string otherwise. A null context also returns null, so the entry counts as valid and no error is
 * shown.
 */
fun validateEmailOrPhone(context: Context?, phoneEmailInfo: PhoneEmailInfo): String? {
    if (context == null) return null
    val error = context.getString(R.string.ids_auth_register_enter_email_mobile)
    // 定义电子邮件的正则表达式模式
    val emailPattern = Regex(
        """^[a-zA-Z0-9.!#$%&’*+/=?^_`{|}~-]+@[a-zA-Z0-9-]+(?:\.[a-zA-Z0-9-]+)*$"""
    )
    // 定义电话号码的正则表达式模式
    val phonePattern = Regex(
        """^\d{1,14}$""" // 这个正则表达式允许最多14位数字
    )
    // A null value fails at once. An empty string matches neither pattern (the phone pattern needs
    // at least one digit, and the email pattern needs characters before "@"), so it also returns
    // the error.
    val value = phoneEmailInfo.phoneOrEmail ?: return error

    // 检查value是电子邮件还是电话号码
    return when {
        // The dotted domain part is optional, so "a@b" passes, while "a@b." fails because nothing
        // follows the dot.
        emailPattern.matches(value) -> {
            null
        }

        // Only 1 to 14 digits with no "+" or spaces pass, so "+15551234" is rejected. The calling
        // code is joined on separately at the button.
        phonePattern.matches(value) -> {
            null
        }

        else -> error // 如果value既不是电子邮件也不是电话号码，返回错误信息
    }
}

/**
 * The preview renders an empty Surface with no section inside it.
 */
@Preview(showBackground = true)
@Composable
fun Preview() {
    Surface {

    }
}
