/*
 * Hands the BaseActivity given at construction to the injection graph, returning that same held
 * instance on every request.
 */
package com.melvovan.mobile.base.legacy.base;

import dagger.Module;
import dagger.Provides;

@Module
public class BaseActivityModule {
    private BaseActivity baseActivity;

    public BaseActivityModule(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Provides
    public BaseActivity providesBaseActivity() {
        return baseActivity;
    }
}
