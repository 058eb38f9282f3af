package com.melvovan.mobile.postpay.preferences

import com.melvovan.mobile.core.models.UserPreferences
import io.reactivex.Maybe

interface IUserService {
    /**
     * The customer's stored preferences from the central service.
     */
    fun getCustomerPreferencesFromCentral(): Maybe<UserPreferences>
}
