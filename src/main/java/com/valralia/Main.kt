/*
 * Starts the desktop app with one window titled Valralia, which exits the application when closed,
 * showing a Navigator rooted at EnvBottomScreen inside MaterialTheme.
 */
package com.valralia

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import cafe.adriel.voyager.navigator.Navigator
import com.valralia.features.env.EnvBottomScreen

fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "Valralia") {
        MaterialTheme {
            Navigator(EnvBottomScreen())
        }
    }
}
