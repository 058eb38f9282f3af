/*
 * Fetches the customer's preferences through the default customer API and returns that API's Maybe
 * as it is.
 */
package com.melvovan.mobile.postpay.preferences

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.core.models.UserPreferences
import io.reactivex.Maybe

class UserService(
    val apiService: ApiService
) : IUserService {
    override fun getCustomerPreferencesFromCentral(): Maybe<UserPreferences> {
        return apiService.defaultCustomerApi.getCustomerPreferencesFromCentral()
    }
}
