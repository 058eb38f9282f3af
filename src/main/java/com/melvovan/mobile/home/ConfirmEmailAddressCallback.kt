/*
 * Opens the My Account screen through the login service once a confirm-email request comes back
 * successful; failures get only the base callback's handling.
 */
package com.melvovan.mobile.home

import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import retrofit2.Call
import retrofit2.Response

internal class ConfirmEmailAddressCallback(
    private val activity: HomeActivity,
    private val loginService: LoginService
) :
    BaseCallback<ResponseBody>(activity) {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        super.onResponse(call, response)
        // Base handling runs for every response; only a successful status goes on, and
        // MyAccountService is resolved from Koin at that moment to build the intent.
        if (response.isSuccessful)
            loginService.launchSecureActivity(
                activity,
                KoinJavaComponent.get<MyAccountService>(MyAccountService::class.java)
                    .provideMyAccountActivityIntent(activity)
            )
    }
}
