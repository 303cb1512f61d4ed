/*
 * A Voyager screen that lists environments from its screen model's state and lets the user pick
 * one. Content obtains an EnvBottomViewModel, collects its stateFlow, and draws a header plus one
 * EnvCard per environment. Tapping a card passes that entry to setEnv, and any state the model
 * then emits recomposes the list with the matching card highlighted.
 */
package com.valralia.features.env

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen

import com.valralia.core.architecture.PageContainer
import com.valralia.designsystem.text.AppText

class EnvBottomScreen : Screen {
    @Composable
    override fun Content() {
        // rememberScreenModel keeps one model per screen instance, so the factory runs once rather
        // than on every recomposition.
        val viewModel = rememberScreenModel { EnvBottomViewModel() }
        // The delegate reads the flow's current value, and each new emission recomposes Content.
        val state by viewModel.stateFlow.collectAsState()
        PageContainer {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                ) {
                    AppText("Choose environment")
                }
                // One selectable card per environment; the current one is highlighted
                state.environments.forEach {
                    // Selection uses equals against state.env, so only an entry equal to it is
                    // highlighted; if none matches, no card is marked.
                    EnvCard(
                        title = it.title,
                        checked = it == state.env,
                        onClick = { viewModel.setEnv(it) }
                    )
                }
                // These Spacers have zero size, but the Column's spacedBy(16.dp) gap comes before
                // each one, adding 16 + 16 = 32 dp below the last card.
                Spacer(
                    modifier = Modifier
                )
                Spacer(
                    modifier = Modifier
                )
            }
        }
    }

    /**
     * The first argument of cardColors is the container colour, so the selected card is filled
     * with primary and all others with secondary.
     */
    @Composable
    private fun EnvCard(
        modifier: Modifier = Modifier,
        title: String,
        checked: Boolean,
        onClick: () -> Unit
    ) {
        Card(
            modifier
                .fillMaxWidth()
                .clickable {
                    onClick.invoke()
                },
            colors = CardDefaults.cardColors(
                if (checked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary
            )
        ) {
            AppText(
                text = title,
                modifier = Modifier.padding(
                    vertical = 16.dp,
                    horizontal = 12.dp
                )
            )
        }
    }
}
