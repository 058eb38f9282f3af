/*
 * Prints each BuildInfo to standard output as a dashed block with coordinates, dependency version,
 * publish date and last commit; timestamp is omitted, and an empty collection prints nothing.
 */
package com.melvovan.mobile.buildtool.buildinfo

class DefaultPrinter : IPrinter {
  override fun print(builds: Collection<BuildInfo>) {
    for (build in builds) {
      println(
        """
        |------------------------------
        | ${build.groupId}:${build.artifactId}:${build.publishVersion}
        | DependencyVersion: ${build.dependencyVersion}
        | PublishDate: ${build.publishDate}
        | LastCommit: ${build.lastCommit}
        |------------------------------
        """.trimIndent()
      )
    }
  }
}
