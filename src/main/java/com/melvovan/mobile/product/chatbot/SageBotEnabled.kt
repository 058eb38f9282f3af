/*
 * Exposes, as Compose State, whether SageBot is enabled according to Configs. The state starts
 * from a synchronous read and is read again each time either account observable emits. Equal
 * consecutive results are dropped, so the reads false, false, true change the state only once.
 */
package com.melvovan.mobile.product.chatbot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.product.config.Configs
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.rx2.asFlow

@Composable
fun rememberSageBotEnabled(): State<Boolean> {
    val initialValue = Configs.isSageBotEnabled()
    return produceState(initialValue = initialValue) {
        // Re-read the config whenever the login state or user info changes
        merge(
            MelvoVanAccountManager.loginStateObservable.asFlow(),
            MelvoVanAccountManager.userInfoChangeObservable.asFlow()
        ).map {
            Configs.isSageBotEnabled()
        }
            .distinctUntilChanged()
            .collect { value = it }
    }
}
