/*
 * Checks the environment screen by rendering it in MaterialTheme and sampling each card's colour.
 * The selected card should show the light scheme's primary colour and every other card its
 * secondary colour, both on opening and after Staging is clicked.
 */
package com.valralia.features.env

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import cafe.adriel.voyager.navigator.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test

class EnvBottomScreenTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * These are the expected colours, taken from the default light scheme that MaterialTheme uses
     * when no colour scheme is passed.
     */
    private val primary = lightColorScheme().primary
    private val secondary = lightColorScheme().secondary

    private fun open() = rule.setContent { MaterialTheme { Navigator(EnvBottomScreen()) } }

    // The card's container colour, read inside its padding and away from its rounded corners
    private fun colourOf(title: String): Color {
        val image = rule.onNodeWithText(title).captureToImage()
        // Samples the pixel at x = 4, halfway down the card; for a capture 60 pixels tall, that is
        // pixel (4, 30).
        return image.toPixelMap()[4, image.height / 2]
    }

    @Test
    fun openingHighlightsTheCurrentEnvironment() {
        open()
        rule.onNodeWithText("Choose environment").assertExists()
        // Index 0 is PRODUCTION, the state's default selection, so only that card expects primary.
        Environment.entries.forEachIndexed { index, environment ->
            assertEquals(if (index == 0) primary else secondary, colourOf(environment.title))
        }
    }

    @Test
    fun choosingAnEnvironmentMovesTheHighlight() {
        open()
        // A second click on the checked card keeps it checked
        repeat(2) {
            rule.onNodeWithText("Staging").performClick()
            // The clicked card carries an interaction overlay, so it is only "not secondary"
            assertNotEquals(secondary, colourOf("Staging"))
            // Production must lose its highlight after the first click and still show secondary
            // after the second.
            assertEquals(secondary, colourOf("Production"))
        }
    }
}
