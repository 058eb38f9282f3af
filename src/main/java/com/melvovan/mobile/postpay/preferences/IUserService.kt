package com.melvovan.mobile.postpay.preferences

import com.melvovan.mobile.core.models.UserPreferences
import io.reactivex.Maybe

interface IUserService {
    /**
     * The Maybe itself is nullable, so callers must check for null before subscribing.
     */
    fun getCustomerPreferencesFromCentral(): Maybe<UserPreferences>?
}
