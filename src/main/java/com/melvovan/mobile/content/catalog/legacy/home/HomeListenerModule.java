/*
 * Holds one BaseActivityView given at construction and supplies it to the home component. It also
 * supplies a HomeListenerImpl that wraps whatever view is passed in.
 */
package com.melvovan.mobile.content.catalog.legacy.home;

import com.melvovan.mobile.base.ui.views.interfaces.BaseActivityView;

import dagger.Provides;

@dagger.Module
public class HomeListenerModule {
	BaseActivityView baseActivityView;

	public HomeListenerModule(BaseActivityView baseActivityView) {
		this.baseActivityView = baseActivityView;
	}

	@Provides
	public BaseActivityView providesBaseActivityView() {
		return baseActivityView;
	}

	@Provides
	public HomeContract.HomeListener provideListener(BaseActivityView baseActivityView) {
		// Returns a new listener on every call.
		return new HomeListenerImpl(baseActivityView);
	}

}
