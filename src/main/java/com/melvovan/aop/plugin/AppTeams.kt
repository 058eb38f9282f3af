package com.melvovan.aop.plugin

/** Owning-team names used by [TrackInfo]. */
object AppTeams {
    const val M_CHECKOUT = "M_CHECKOUT"
}
