package com.velrovan.nebbible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.nebbible.R

/**
 * Composable that displays an Image showing the app icon.
 *
 * It uses the [R.drawable.playstoreicon] resource as the image source and is set to fill the
 * bounds of its container using the [ContentScale.FillBounds] content scale.
 */
internal val aboutUsAppIcon: @Composable () -> Unit = {
    Image(painterResource(id = R.drawable.playstoreicon), "", Modifier, contentScale = ContentScale.FillBounds)
}
