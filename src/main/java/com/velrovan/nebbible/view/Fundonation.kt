/*
 * Provides stored composable lambdas for a default left-arrow icon and for two button bodies that
 * show text through SharedTextComponent.
 */
package com.velrovan.nebbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.filled.KeyboardArrowLeft

internal val donationBackIcon = @androidx.compose.runtime.Composable {
    androidx.compose.material.Icon(
        imageVector = androidx.compose.material.icons.Icons.Default.KeyboardArrowLeft,
        contentDescription = null
    )
}

/**
 * The RowScope receiver matches the type of Material Button's content parameter, so this lambda
 * can be passed as a button's content directly.
 */
internal val aboutBibleButtonContent: @androidx.compose.runtime.Composable RowScope.() -> Unit = {
    com.velrovan.nebbible.view.subscription.SharedTextComponent(
        "About Bible",
        color = androidx.compose.ui.graphics.Color.Black
    )
}

/**
 * The text is drawn in white here, unlike the black used in aboutBibleButtonContent.
 */
internal val donateButtonContent: @androidx.compose.runtime.Composable RowScope.() -> Unit = {
    com.velrovan.nebbible.view.subscription.SharedTextComponent(
        text = "Donate",
        color = androidx.compose.ui.graphics.Color.White,
    )
}
