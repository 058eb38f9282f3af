/*
 * Open, empty base type that view-state classes can extend.
 */
package com.melvovan.mobile.commons.base.ui.activity

open class BaseViewState
