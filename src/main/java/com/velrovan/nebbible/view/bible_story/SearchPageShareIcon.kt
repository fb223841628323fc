/*
 * Renders the share drawable with Icon's default tint and size, the same body as DetailsShareIcon.
 */
package com.velrovan.nebbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.velrovan.nebbible.R

@Composable
fun SearchPageShareIcon(){
    Icon(painter = painterResource(id = R.drawable.share), contentDescription = "")
}
