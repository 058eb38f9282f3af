package com.melvovan.mobile.home

import androidx.compose.runtime.Composable
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.bizcommon.topbar.TopBarHome

/**
 * Shared composable lambdas for the home screen top bar.
 */
public object `ComposableSingletons$HomeActivityAltKt` {
  // Home top bar with default settings; the Boolean supplied by the theme is ignored.
  private val lambda1313565715: @Composable (Boolean) -> Unit = {
    TopBarHome()
  }

  /**
   * Wraps the top bar in ICLTheme, which receives the Boolean-taking lambda as its content.
   */
  private val lambda1415087173: @Composable () -> Unit = {
    ICLTheme(lambda1313565715)
  }

  /**
   * JvmName keeps the JVM getter name with the negative hash and module suffix, which callers
   * resolve by name.
   */
  @JvmName(name = "getLambda\$-1313565715\$globalapp_release")
  public fun getLambda1313565715Globalapp_release(): @Composable (Boolean) -> Unit = lambda1313565715

  @JvmName(name = "getLambda\$-1415087173\$globalapp_release")
  public fun getLambda1415087173Globalapp_release(): @Composable () -> Unit = lambda1415087173
}
