/*
 * Holds a stored composable lambda that draws a white rounded left-arrow icon, sized as
 * utils.iconfortopbar in dp.
 */
package com.velrovan.nebbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.ui.unit.dp

internal val fontDecorationBackIcon = @androidx.compose.runtime.Composable {
    // A null contentDescription makes accessibility services treat the icon as decorative.
    androidx.compose.material.Icon(
        imageVector = androidx.compose.material.icons.Icons.Rounded.KeyboardArrowLeft,
        contentDescription = null,
        modifier = androidx.compose.ui.Modifier
            .size(utils.iconfortopbar.dp),
        tint = androidx.compose.ui.graphics.Color.White
    )
}
