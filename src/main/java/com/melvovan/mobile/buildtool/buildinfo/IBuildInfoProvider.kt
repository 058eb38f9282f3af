/*
 * Supplies one BuildInfo for registration; null means nothing gets registered.
 */
package com.melvovan.mobile.buildtool.buildinfo

interface IBuildInfoProvider {
  fun getBuildInfo(): BuildInfo?
}
