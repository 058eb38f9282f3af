/*
 * Empty open base that screen view-state types such as UpdateViewState extend.
 */
package com.melvovan.commons.ui.base

open class BaseViewState {
}
