/*
 * Holds an APK's location, type and version, each nullable, as a PalModel.
 */
package com.melvovan.mobile.commons.tools.updater

data class ApkLinkModel(
    val location: String?,
    val type: String?,
    val version: String?
) : PalModel<ApkLinkModel>()
