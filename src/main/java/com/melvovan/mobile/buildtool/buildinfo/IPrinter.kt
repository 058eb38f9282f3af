/*
 * Output strategy for BuildInfoManager, receiving all registered entries at once.
 */
package com.melvovan.mobile.buildtool.buildinfo

interface IPrinter {
  fun print(builds: Collection<BuildInfo>)
}
