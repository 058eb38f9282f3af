/*
 * Declares a FragmentScope component that injects FolderSelectActivity. Its bindings come from
 * ApiManagerComponent, which it depends on, and from BaseActivityModule and WishListManagerModule.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManagerComponent;
import com.melvovan.mobile.base.legacy.FragmentScope;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;
import com.melvovan.mobile.postpay.legacy.myaccount.FolderSelectActivity;

import dagger.Component;

@FragmentScope
@Component(
    dependencies = ApiManagerComponent.class,
    modules = {BaseActivityModule.class, WishListManagerModule.class}
)
public interface FolderSelectComponent {
  void inject(FolderSelectActivity wishListActivity);
}
