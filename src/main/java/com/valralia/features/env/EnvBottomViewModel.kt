/*
 * Holds the environment selection. The state lists every Environment with one selected entry, and
 * setEnv swaps only that entry in a flow that is exposed read-only as stateFlow.
 */
package com.valralia.features.env

import cafe.adriel.voyager.core.model.ScreenModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

enum class Environment(val title: String) {
    PRODUCTION("Production"),
    STAGING("Staging"),
    DEVELOPMENT("Development")
}

data class EnvBottomState(
    val environments: List<Environment> = Environment.entries,
    val env: Environment = environments.first()
)

class EnvBottomViewModel : ScreenModel {
    private val mutableStateFlow = MutableStateFlow(EnvBottomState())
    val stateFlow: StateFlow<EnvBottomState> = mutableStateFlow

    fun setEnv(env: Environment) {
        mutableStateFlow.update { it.copy(env = env) }
    }
}
