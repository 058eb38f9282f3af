/*
 * Keeps default settings as top-level, process-wide mutable properties: name sets to include and
 * to exclude, a log switch and a package-to-label map. Because they are global and mutable, any
 * code in the module can change them, and a change is seen by every later reader.
 */
package com.melvovan.aop.plugin

/**
 * Entries mix package prefixes such as com.melvovan.mobile with fully qualified class names, and
 * some packages appear both alone and under a broader prefix already in the set.
 */
val includesConfig = mutableSetOf<String>(
    "com.melvovan.globalapp",
    "com.melvovan.mobile.login",
    "com.melvovan.mobile.prepay",
    "com.melvovan.mobile.myaccount",
    "com.melvovan.mobile.product",
    "com.melvovan.mobile.commons",
    "com.melvovan.logger",
    "com.melvovan.mobile.service",
    "com.melvovan.mobile.tracking",
    "com.melvovan.app",
    "com.melvovan.mobile",
    "com.melvovan.mobile.flutter",
    "com.melvovan.mobile.legal",
    "com.melvovan.mobile.content",
    "com.melvovan.mobile.core",
    "com.melvovan.mobile.framework",
    "com.melvovan.mobile.helper",
    "com.melvovan.mobile.postpay",
    "com.melvovan.mobile.prefetch",
    "com.melvovan.models",
    "com.melvovan.services",
    // base packages
    "com.melvovan.mobile.base.exception",
    "com.melvovan.mobile.base.legacy",
    "com.melvovan.mobile.base.ui",
    "com.melvovan.mobile.basicservice",
    "com.melvovan.mobile.commons.extentions",
    "com.melvovan.mobile.commons.tools",
    // customview
    "com.melvovan.mobile.commons.views.customview",
    // customdialog
    "com.melvovan.mobile.commons.views.dialog",
    // picture select
    "com.melvovan.mobile.commons.views.photopicker",
    // normal view
    "com.melvovan.mobile.commons.views.selector",
    "com.melvovan.mobile.commons.views.sharedcomponents",
    // third party library classes
    "com.galsavan.iterableapi.IterableApi",
    "com.galsavan.iterableapi.IterableInAppFragmentHTMLNotification",
    "com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout",
    "com.newrelic.agent.android.agentdata.AgentDataController",
)

/**
 * Several names here, such as com.melvovan.mobile.commons.network, sit under prefixes that the
 * include set also lists.
 */
val excludesConfig = mutableSetOf<String>(
    //aop setting
    "com.melvovan.aop.plugin",
    //network
    "com.melvovan.mobile.commons.network",
    //simondata commons
    "com.melvovan.mobile.commons.simondata.RetrofitFactory",
    "com.melvovan.mobile.commons.impact.RetrofitFactory",
    "com.melvovan.mobile.base.communication.apiservice.legacy.api.NetModule",
    "com.melvovan.mobile.base.communication.network",
    "com.melvovan.excludeaop.GraphqlInterceptor",
    "com.melvovan.excludeaop.CartInitCountryInterceptor",
    // mobile tracking
    "com.melvovan.mobile.tracking.interceptor.ApiTrackerInterceptor",
    //cms resource wrapper class
    "com.melvovan.mobile.cms.ResourcesWrapper",
    //product classes
    "com.melvovan.mobile.product.graphql.utils.GraphqlInterceptor",
    "com.melvovan.mobile.product.home.NeoHomeViewModel",
    "com.melvovan.mobile.product.home.NeoHomeViewModelKt",
    "com.melvovan.mobile.product.home.models.ItemConfigDeserializer",
    "com.melvovan.mobile.product.home.models"
)

/**
 * Logging stays off unless something sets this var to true.
 */
var enableLog = false

/**
 * Labels may repeat: both the product and content packages map to Product.
 */
val packageMapping = mutableMapOf(
    "com.melvovan.mobile.myaccount" to "MyAccount",
    "com.melvovan.mobile.product" to "Product",
    "com.melvovan.mobile.content" to "Product",
    "com.melvovan.mobile.prepay" to "Checkout",
    "com.melvovan.mobile.login" to "Login",
)
