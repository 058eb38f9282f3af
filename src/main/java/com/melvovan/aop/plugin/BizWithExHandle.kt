package com.melvovan.aop.plugin

/** Marks code whose exceptions the build plugin catches and reports under [biz]. */
@Retention(AnnotationRetention.BINARY)
annotation class BizWithExHandle(val biz: String = "")
