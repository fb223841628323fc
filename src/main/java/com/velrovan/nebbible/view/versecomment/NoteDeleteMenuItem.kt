/*
 * Shows a fixed "Delete" row entry for notes: the delete icon tinted black, then the word "Delete"
 * in black text beside it.
 */
package com.velrovan.nebbible.view.versecomment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.nebbible.R
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.view.utils

/**
 * This requires a RowScope receiver, so it only composes inside a Row. It has no parameters or
 * click handler, so the surrounding element must supply the delete action.
 */
@Composable
fun RowScope.NoteDeleteMenuItem() {
    // Delete
    Icon(
        painter = painterResource(id = R.drawable.alarm_deleteicon),
        contentDescription = "",
        modifier = Modifier.size(utils.size18.dp),
        tint = Color.Black
    )

    // A single regular font resource makes up this family, so the label ignores the theme's
    // default font.
    val family = FontFamily(
        Font(R.font.regular)
    )
    // The start padding of 5 dp spaces the text away from the icon. The size passes utils.size14
    // through getNonScaledSp.
    Text(
        text = "Delete",
        modifier = Modifier.padding(start = 5.dp),
        fontSize = getNonScaledSp(utils.size14),
        fontFamily = family,
        color = Color.Black,
    )
}
