/*
 * Builds the login feature's internal Koin singletons: the API service, fingerprint components and
 * Facebook login and callback managers. It also builds a view model factory that resolves those
 * singletons from the same container, so each view model shares one instance of each.
 */
package com.melvovan.mobile.login.di

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.fingerprint.FingerprintHelperR
import com.melvovan.mobile.login.fingerprint.IFingerprintFlowManager
import com.melvovan.mobile.login.fingerprintR.FingerprintFlowManagerR
import com.melvovan.mobile.login.network.ApiService
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val privateLoginModules = module {
	single { ApiService() }

	// Registered under the interface type, so consumers must request IFingerprintFlowManager;
	// asking for FingerprintFlowManagerR directly would not resolve.
	single<IFingerprintFlowManager> { FingerprintFlowManagerR() }
	single { FingerprintHelperR() }

	single { LoginManager.getInstance() }
	single { CallbackManager.Factory.create() }

	viewModel {
		try {
			NewLoginViewModel(
				apiService = this.get(),
				facebookLoginManager = this.get(),
				facebookCallbackManager = this.get()
			)
		} catch (t: Throwable) {
			// Fall back to a view model without the Facebook login dependencies
			AnalyticsUtil.getInstance().logNewRelicException(t)
			// The fallback resolves apiService again, so an error from ApiService itself is thrown
			// again here, not caught.
			NewLoginViewModel(
				apiService = this.get(),
				facebookLoginManager = null,
				facebookCallbackManager = null
			)
		}
	}
}
