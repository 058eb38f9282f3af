/*
 * Describes one artifact's build; fields default to empty strings or zero.
 */
package com.melvovan.mobile.buildtool.buildinfo

data class BuildInfo(
  val groupId: String = "",
  val artifactId: String = "",
  val publishVersion: String = "",
  val dependencyVersion: String = "",
  val publishDate: String = "0",
  val timestamp: Long = 0,
  val lastCommit: String = ""
)
