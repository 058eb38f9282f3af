/*
 * Backs a change-password screen: it submits the current and new password to the customer API and
 * rates a typed password for live feedback. changePassword sends the request on the IO scheduler
 * and posts the outcome to changePwdLiveModel, which the screen observes. The subscription is held
 * in disposables, and onCleared disposes it. makePasswordViewState is a pure check apart from
 * reading strings through application; it maps a password to a PasswordViewState holding its
 * strength text, hint, resource ids and validity.
 */
package com.melvovan.mobile.myaccount.passwd.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.postpay.myaccount.model.CustomerInfo

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.regex.Pattern

import org.koin.core.context.GlobalContext

class ChangePwdViewModel(val apiService: ApiService) :
    LifecycleViewModel() {

    /**
     * Resolved from Koin's root scope when the view model is built, so Koin must already be
     * started. It is only used here to read string resources.
     */
    val application: Application = GlobalContext.get().scopeRegistry.rootScope.get()

    /**
     * Holds SUCCESS with true, or ERROR with false and the Throwable. postValue is used because
     * the callbacks run on an IO thread.
     */
    val changePwdLiveModel = MutableLiveData<ViewData<Boolean, Throwable>>()

    private val disposables = CompositeDisposable()


    /**
     * Each call starts a new request. Earlier ones keep running, and each one posts its own
     * result.
     */
    fun changePassword(currentPassword: String, newPassword: String) {


        val customerInfo = CustomerInfo()
        customerInfo.currentPassword = currentPassword
        customerInfo.newPassword = newPassword



        // The !! throws before any request starts if getCustomerApi returns null, and that
        // exception reaches the caller. There is no observeOn, so the callbacks below run on the
        // IO thread.
        val apiObservable = apiService.getCustomerApi()!!
            .updateCustomerInfo(customerInfo)
            .subscribeOn(Schedulers.io())

        disposables.add(apiObservable.subscribe(
            {
                changePwdLiveModel.postValue(ViewData(ViewData.Status.SUCCESS, true))
            },
            {
                changePwdLiveModel.postValue(ViewData(ViewData.Status.ERROR, false, it))
            }
        ))
    }

    /**
     * clear disposes every pending request, so no result is posted after the view model is
     * cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


    /**
     * The colour and drawable fields hold resource ids. strength and suggestion stay empty when a
     * branch sets none.
     */
    data class PasswordViewState(
        val strength: String,
        val suggestion: String,
        val indicator: Int,
        val titleColor: Int,
        val textColor: Int,
        val background: Int,
        val isValid: Boolean
    )

    /**
     * The checks run in order and the first match wins: empty, then contains a space, then shorter
     * than 8, then the character-class tests from weakest to strongest.
     */
    fun makePasswordViewState(password: String): PasswordViewState? {
        try {
            // These defaults stay in place unless a branch overwrites them. An empty password
            // therefore has no strength text.
            var strength = ""
            var suggestion = ""
            var indicator = 0
            var titleColor = 0
            var textColor = 0
            var background = 0
            var isValid = false

            // 0 < length < 8,有空格，只有数字或字母，字母+特殊字符，字母+数字 ，字母+数字+特殊字符；


            if (password.length == 0) {
                suggestion = application.getString(R.string.ids_auth_password_length)
                indicator = R.drawable.password_empty
                titleColor = R.color.ColorPrimary
                textColor = R.color.ColorTextPrimary
                background = R.drawable.bg_change_pwd_corner_green
                isValid = false
            } else {
                // Checked before the length rule, so "a b" gets the no-space hint, not the length
                // hint.
                if (password.contains(" ")) {
                    suggestion = application.getString(R.string.ids_auth_password_nospace)
                    indicator = R.drawable.password_empty
                    titleColor = R.color.ColorTextErrorDiscount
                    textColor = R.color.ColorTextErrorDiscount
                    background = R.drawable.bg_round_corner_red
                    isValid = false

                } else if (password.length > 0 && password.length < 8) {
                    // Covers 1 to 7 characters of any kind. For example, "Ab1!" is very weak and
                    // invalid.
                    strength = application.getString(R.string.ids_auth_register_password_very_weak)
                    suggestion = application.getString(R.string.ids_auth_password_length)
                    indicator = R.drawable.password_very_week
                    titleColor = R.color.ColorTextErrorDiscount
                    textColor = R.color.ColorTextErrorDiscount
                    background = R.drawable.bg_round_corner_red
                    isValid = false
                } else {
                    // Only one character class is used, for example "abcdefgh" or "12345678". It
                    // is very weak and invalid even at 8 characters or more.
                    if (Pattern.matches("[a-z]+|[A-Z]+|[0-9]+", password)) {
                        strength = application.getString(R.string.ids_auth_register_password_very_weak)
                        suggestion = application.getString(R.string.ids_auth_register_password_letter)
                        indicator = R.drawable.password_very_week
                        titleColor = R.color.ColorTextErrorDiscount
                        textColor = R.color.ColorTextErrorDiscount
                        background = R.drawable.bg_round_corner_red
                        isValid = false

                    } else if (Pattern.matches("[a-z0-9]+", password)) {
                        // Lowercase and digits only, for example "abc12345", is weak but still
                        // valid; the hint asks for a capital letter.
                        strength = application.getString(R.string.ids_auth_register_password_weak)
                        suggestion = application.getString(R.string.ids_auth_register_password_capital)
                        indicator = R.drawable.password_weak
                        titleColor = R.color.ColorTextWarning
                        textColor = R.color.ColorTextWarning
                        background = R.drawable.bg_round_corner_mango
                        isValid = true
                    } else if (Pattern.matches("[a-z0-9A-Z]+", password) || Pattern.matches("[a-z0-9~!@#\$%^&*()_+-={}|:\";'?/>.<,]+", password)) {
                        // Reached by mixed-case letters and digits with no symbols, or by
                        // lowercase, digits and listed symbols with no capitals.
                        strength = application.getString(R.string.ids_auth_register_password_good)

                        // "Abc12345" matches, so the hint asks for a special character. "abc123!@"
                        // does not, so the hint asks for a capital.
                        if (Pattern.matches("[a-z0-9A-Z]+", password)) {
                            suggestion = application.getString(R.string.ids_auth_register_password_special)

                        } else {
                            suggestion = application.getString(R.string.ids_auth_register_password_capital)
                        }
                        indicator = R.drawable.password_good
                        titleColor = R.color.ColorPrimary
                        textColor = R.color.ColorPrimary
                        background = R.drawable.bg_change_pwd_corner_green
                        isValid = true

                    } else {
                        // Reached only when capitals and symbols are mixed, for example
                        // "Abc123!@", which is rated great. The suggestion stays empty.
                        if (Pattern.matches("[a-z0-9A-Z~!@#\$%^&*()_+-={}|:\";'?/>.<,]+", password)) {
                            strength = application.getString(R.string.ids_auth_register_password_great)
                            indicator = R.drawable.password_great
                            titleColor = R.color.ColorPrimary
                            textColor = R.color.ColorPrimary
                            background = R.drawable.bg_change_pwd_corner_green
                            isValid = true
                        } else {
                            // Any character outside the listed set, such as a non-ASCII letter,
                            // ends here as invalid.
                            suggestion = application.getString(R.string.ids_auth_register_password_valid)
                            indicator = R.drawable.password_very_week
                            titleColor = R.color.ColorTextErrorDiscount
                            textColor = R.color.ColorTextErrorDiscount
                            background = R.drawable.bg_round_corner_red
                            isValid = false
                        }
                    }
                }
            }

            return ChangePwdViewModel.PasswordViewState(strength, suggestion, indicator, titleColor, textColor, background, isValid)
        } catch (e: Exception) {
            // Any exception raised while building the state, such as a missing string resource, is
            // reported under the "MyAccount" tag. The method then returns null, so callers must
            // handle null.
            HandleExceptionUtils.handleException("makePasswordViewState", e, "MyAccount")
            return null
        }
    }

}
