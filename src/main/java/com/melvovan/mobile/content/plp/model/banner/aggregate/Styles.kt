package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * Display styles of a section. The app reads none of them yet; the section only carries them.
 */
class Styles
