/*
 * Renders the ic_my_library drawable as a white icon with a null description; no size modifier is
 * given, so Icon's own sizing applies.
 */
package com.velrovan.nebbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.nebbible.R

@Composable
fun BibleStoryLibraryIcon(){
    Icon(
        painter = painterResource(id = R.drawable.ic_my_library),
        contentDescription = null,
        tint = Color.White
    )
}
