/*
 * Dagger component that injects a BlogArticleFragment. It takes its bindings from
 * ApiManagerComponent, BaseActivityModule and BlogArticleModule, and uses fragment scope.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManagerComponent;
import com.melvovan.mobile.base.legacy.FragmentScope;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = {ApiManagerComponent.class}, modules = {BaseActivityModule.class, BlogArticleModule.class})
interface BlogArticleComponent {
    void inject(final BlogArticleFragment blogArticleFragment);
}
