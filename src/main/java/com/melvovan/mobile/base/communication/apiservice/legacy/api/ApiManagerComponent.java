/*
 * Declares a singleton-scoped Dagger component built from the app, ApiManager, promo-rewards,
 * repository and view-model modules. Getter methods let code outside injection pull shared objects
 * such as the ApiManager, preferences and the view-model factory straight from the graph. The
 * inject methods fill the @Inject fields of the application, a job service and the base activity
 * and fragment types listed. Because the component is singleton-scoped, singleton-scoped bindings
 * return one shared instance per component instance.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.melvovan.Services.IterableJobIntentService;
import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.di.module.PromoRewardsModule;
import com.melvovan.mobile.base.legacy.BaseNavigationActivity;
import com.melvovan.mobile.base.legacy.NavigationBaseFragment;
import com.melvovan.mobile.base.legacy.base.AppModule;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.utils.legacy.PromoRewardsUtil;
import com.melvovan.mobile.deprecated.navigation.NavigationActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class
        , ApiManagerModule.class
        , PromoRewardsModule.class
        , RepositoryJavaModule.class
        , ViewModelFactoryModule.class
        , ViewModelModule.class
})
public interface ApiManagerComponent {

    // Provision methods: each returns the graph's binding for its return type, so every type here
    // must be bound by one of the listed modules.
    ApiManager getApiManager();

    PreferenceManager getPreferenceManager();

    PromoRewardsUtil getPromoRewardsUtil();

    ViewModelProvider.Factory getViewModelProviderFactory();

    Context getContext();

    Application getApplication();

    // Members-injection methods: Dagger matches on the declared parameter type, so a subclass
    // passed in gets only the fields declared in that type and its supertypes injected.
    void inject(IterableJobIntentService iterableJobIntentService);

    void inject(MelvoVanApplication melvovanApplication);

    void inject(BaseNavigationActivity baseNavigationActivity);

    void inject(NavigationBaseFragment mainPageBaseFragment);

    void inject(BaseActivity baseActivity);

    void inject(BaseFragment baseFragment);

    void inject(NavigationActivity navigationActivity);

}
