/*
 * Fragment-scoped Dagger component that injects BlogArticleFragment2, drawing bindings from
 * ApiManagerComponent and from the activity and blog article modules.
 */
package com.melvovan.mobile.content.blog2;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManagerComponent;
import com.melvovan.mobile.base.legacy.FragmentScope;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = ApiManagerComponent.class,
        modules = {
                BaseActivityModule.class,
                BlogArticleModule2.class
        })

public interface BlogArticleComponent2 {

    void inject(BlogArticleFragment2 blogArticleFragment2);
}
