/*
 * Declares the injector for the two home activities, wired from BaseActivityModule and
 * HomeListenerModule plus values from ApiManagerComponent, under FragmentScope. Callers build it
 * and pass an existing activity to inject.
 */
package com.melvovan.mobile.content.catalog.legacy.home;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManagerComponent;
import com.melvovan.mobile.base.legacy.FragmentScope;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;
import com.melvovan.mobile.product.newhome.ShopActivity;
import com.melvovan.mobile.deprecated.navigation.NavigationActivity;

import dagger.Component;

@FragmentScope
@Component(
    modules = {
        BaseActivityModule.class,
        HomeListenerModule.class
    },
    dependencies = ApiManagerComponent.class
)
public interface HomeComponent {
    void inject(NavigationActivity activity);

    void inject(ShopActivity activity);

}
