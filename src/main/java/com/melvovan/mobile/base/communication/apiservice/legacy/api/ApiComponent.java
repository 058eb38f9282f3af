/*
 * Declares a singleton-scoped Dagger component that joins the app, network, API, repository and
 * view-model modules listed below into one object graph, whose implementation Dagger generates.
 * Its single member injects an ApiManager from that graph.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.CatalogApiModule;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.ConfigApiModule;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountApiModule;
import com.melvovan.mobile.base.legacy.base.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class
        , NetModule.class
        , CatalogApiModule.class
        , ConfigApiModule.class
        , DataScienceApiModule.class
        , MyAccountApiModule.class
        , CheckoutApiModule.class
        , StaticServerApiModule.class
        , SuggestionApiModule.class
        , UserGeneratedContentApiModule.class
        , SecureCheckoutWebsiteModule.class
        , IterableApiJavaModule.class
        , RepositoryJavaModule.class
        , ViewModelFactoryModule.class
        , ViewModelModule.class
        , CommsApiModule.class
})
public interface ApiComponent {

    // Fills the @Inject fields of the given ApiManager with bindings from the listed modules; the
    // parameter name has no effect.
    void inject(ApiManager activityLoader);

}
