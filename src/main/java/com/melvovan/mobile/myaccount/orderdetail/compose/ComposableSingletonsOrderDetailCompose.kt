/*
 * Builds three composable lambdas once, as private fields, and hands them out through getters. One
 * is a plain Spacer, and two are ColumnScope lambdas that call SectionHeaderSkeleton and
 * SectionFooterSkeleton. Each getter returns its stored field inside a try/catch that reports
 * failures and yields null. Callers therefore receive the identical instance on every call but
 * must accept a nullable result.
 */
package com.melvovan.mobile.myaccount.orderdetail.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Shared composable lambdas of the order detail screen.
 */
object `ComposableSingletons$OrderDetailComposeKt` {
    private val spacerInstance: @Composable () -> Unit = {
        Spacer(modifier = Modifier)
    }

    fun `getLambda$_1636275252$myaccount_release`(): (@Composable () -> Unit)? {
        try {
            return spacerInstance
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-1636275252\$myaccount_release", e, "MyAccount")
            return null
        }
    }

    /**
     * Because ColumnScope is the receiver, this lambda can only be invoked from content that
     * already has a ColumnScope.
     */
    private val sectionHeaderSkeletonInstance: @Composable ColumnScope.() -> Unit = {
        SectionHeaderSkeleton()
    }

    fun `getLambda$1736617579$myaccount_release`(): (@Composable ColumnScope.() -> Unit)? {
        try {
            return sectionHeaderSkeletonInstance
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$1736617579\$myaccount_release", e, "MyAccount")
            return null
        }
    }


    private val sectionFooterSkeletonInstance: @Composable ColumnScope.() -> Unit = {
        SectionFooterSkeleton()
    }

    fun `getLambda$53887609$myaccount_release`(): (@Composable ColumnScope.() -> Unit)? {
        try {
            return sectionFooterSkeletonInstance
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$53887609\$myaccount_release", e, "MyAccount")
            return null
        }
    }

}
