/*
 * Wraps a page's content in a Surface that fills all available space, so each page sits on the
 * theme's surface background.
 */
package com.valralia.core.architecture

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PageContainer(content: @Composable () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize(), content = content)
}
