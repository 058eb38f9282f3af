/*
 * Declares the FragmentScope injection graph for the write-review screen, combining the
 * application's ApiManagerComponent with the activity and write-review modules. One component
 * instance can inject both the write-review activity and its fragment.
 */
package com.melvovan.mobile.content.reviews;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManagerComponent;
import com.melvovan.mobile.base.legacy.FragmentScope;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = ApiManagerComponent.class, modules = {BaseActivityModule.class, WriteReviewModule.class})
interface WriteReviewComponent {

  void inject(WriteReviewFragment writeReviewFragment);

  void inject(WriteReviewActivity writeReviewActivity);
}
