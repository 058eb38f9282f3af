/*
 * Fragment-scoped Dagger component that combines the API manager component with the activity and
 * reviews modules. It can inject both ReviewsActivity and ReviewsFragment from the same graph.
 */
package com.melvovan.mobile.content.reviews;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManagerComponent;
import com.melvovan.mobile.base.legacy.FragmentScope;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;

import dagger.Component;

@FragmentScope
@Component(
        dependencies = {
                ApiManagerComponent.class
        },
        modules = {
                BaseActivityModule.class,
                ReviewsModule.class
        }
)
interface ReviewsComponent {
    void inject(ReviewsActivity activity);

    void inject(ReviewsFragment fragment);
}
