/*
 * Registry of BuildInfo entries keyed by artifactId, so registering another build with the same
 * artifactId replaces the earlier one, and a provider returning null adds nothing. Every operation
 * catches its own failure and prints it wrapped in BuildInfoException instead of throwing.
 */
package com.melvovan.mobile.buildtool.buildinfo

object BuildInfoManager {
  private val buildInfoMap = mutableMapOf<String, BuildInfo>()

  fun register(provider: IBuildInfoProvider) {
    runCatching {
      provider.getBuildInfo()?.let { register(it) }
    }.onFailure {
      BuildInfoException(it).printStackTrace()
    }
  }

  fun register(build: BuildInfo) {
    runCatching {
      buildInfoMap[build.artifactId] = build
    }.onFailure {
      BuildInfoException(it).printStackTrace()
    }
  }

  fun print() {
    runCatching {
      print(DefaultPrinter())
    }.onFailure {
      BuildInfoException(it).printStackTrace()
    }
  }

  fun print(printer: IPrinter) {
    runCatching {
      printer.print(buildInfoMap.values)
    }.onFailure {
      BuildInfoException(it).printStackTrace()
    }
  }
}
