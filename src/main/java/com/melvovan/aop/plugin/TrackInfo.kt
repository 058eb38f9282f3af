package com.melvovan.aop.plugin

/** Names the team that owns the annotated code in exception reports. */
@Retention(AnnotationRetention.BINARY)
annotation class TrackInfo(val AppTeam: String = "")
