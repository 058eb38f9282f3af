/*
 * Lets an object hand out its HomeComponent to code that injects activities.
 */
package com.melvovan.mobile.content.catalog.legacy.home;

public interface HomeDependency {

    HomeComponent getHomeComponent();

}
