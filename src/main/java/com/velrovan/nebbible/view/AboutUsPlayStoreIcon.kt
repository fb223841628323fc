package com.velrovan.nebbible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.nebbible.R

/**
 * Composable for displaying the Play Store icon image.
 *
 * This is a part of the [Aboutus](Aboutus) screen and displays the Play Store icon.
 * The icon resource is loaded from the 'R.drawable.playstoreicon' resource.
 */
internal val aboutUsPlayStoreIcon: @Composable () -> Unit = {
    Image(painterResource(id = R.drawable.playstoreicon),
        null, contentScale = ContentScale.FillBounds)
}
