/*
 * Draws the diamond count: a 16dp light-blue circle followed by the text in white 14sp. The two
 * are 4dp apart, vertically centred, with 8dp of padding around both.
 */
package com

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The user's diamonds: a diamond mark and the number.
 */
@Composable
fun DiamondLabel(diamondNumText: String, modifier: Modifier = Modifier) {
    // The caller's modifier is applied before the padding, so a background passed in also covers
    // the 8dp margin.
    Row(
        modifier = modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.size(16.dp).background(Color(0xFF4FC3F7), CircleShape))
        BasicText(diamondNumText, style = TextStyle(color = Color.White, fontSize = 14.sp))
    }
}
