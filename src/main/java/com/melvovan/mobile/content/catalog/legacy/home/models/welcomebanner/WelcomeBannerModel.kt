package com.melvovan.mobile.content.catalog.legacy.home.models.welcomebanner

/**
 * Stands in for the absent welcome banner model, which WelcomeBannerResponse names. Its fields are
 * read only by its AspectJ closures, which stay out of the build (ajc-closure-owner-absent), so
 * none is declared here.
 */
class WelcomeBannerModel
