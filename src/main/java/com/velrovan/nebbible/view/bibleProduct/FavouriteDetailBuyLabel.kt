/*
 * Supplies the bold white "Buy Now" text; FavouriteDetailContent.buyLabel calls this lambda
 * through a ComposableLambda cast rather than wrapping it directly.
 */
package com.velrovan.nebbible.view.bibleProduct

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.view.utils

/**
 * Bold white "Buy Now" label of a text button.
 */
internal object FavouriteDetailBuyLabel {
    /**
     * The RowScope receiver matches a Material button's content slot, so it can be passed straight
     * in as that content.
     */
    val lambda: @Composable RowScope.() -> Unit = {
        Text(
            "Buy Now",
            fontSize = utils.size12to17.getNonScaledSp(),
            fontWeight = FontWeight.Bold,
            color = Color.White
        )
    }
}
