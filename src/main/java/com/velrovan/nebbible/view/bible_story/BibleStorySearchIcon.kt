/*
 * Renders the search drawable as a white, decorative icon with a null description and no explicit
 * size modifier.
 */
package com.velrovan.nebbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.nebbible.R

@Composable
fun BibleStorySearchIcon(){
    Icon(
        painter = painterResource(id = R.drawable.search),
        contentDescription = null,
        tint = Color.White
    )
}
