/*
 * A pill-shaped orange button with black 14sp text that calls onClick when tapped.
 */
package com

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The confirm button of the lock dialog: its text on a solid button.
 */
@Composable
fun LockButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The outer 8dp padding comes before the background and clickable, so it stays a blank margin
    // that does not respond to taps. The inner 20dp by 8dp padding lies inside the pill.
    BasicText(
        text,
        modifier = modifier
            .padding(8.dp)
            .background(Color(0xFFFF9800), RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        style = TextStyle(color = Color.Black, fontSize = 14.sp),
    )
}
