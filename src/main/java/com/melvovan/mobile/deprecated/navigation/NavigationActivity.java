package com.melvovan.mobile.deprecated.navigation;

import com.melvovan.mobile.base.legacy.base.BaseActivity;

/**
 * Base for the legacy navigation screens; the api manager components inject it through
 * BaseActivity's members only.
 */
public abstract class NavigationActivity extends BaseActivity {
}
