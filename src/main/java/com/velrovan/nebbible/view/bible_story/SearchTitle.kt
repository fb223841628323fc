/*
 * Shows the fixed word "Search" in black, with its font size taken from utils.rateus_content
 * converted through getNonScaledSp.
 */
package com.velrovan.nebbible.view.bible_story

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.view.utils

@Composable
fun SearchTitle(){
    Text(
        color = Color.Black,
        text = "Search",
        fontSize = utils.rateus_content.getNonScaledSp()
    )
}
