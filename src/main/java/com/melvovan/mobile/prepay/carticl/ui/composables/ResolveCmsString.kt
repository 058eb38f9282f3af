package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.mobile.prepay.carticl.domain.CmsKeyRepo

@Composable
fun resolveCmsString(cmsKey: String, resId: Int): String {
    val cmsData by CmsKeyRepo.cmsDataFlow.collectAsStateWithLifecycle()
    // A key that is absent, or present but blank, falls back to the string resource.
    return cmsData[cmsKey]?.let { it.ifBlank { stringResource(resId) } } ?: stringResource(resId)
}
