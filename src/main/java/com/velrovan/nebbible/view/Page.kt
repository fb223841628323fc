package com.velrovan.nebbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nebbible.R
import com.velrovan.nebbible.getNonScaledSp

/** The colours that utils.APPTHEME picks from; every top bar takes the chosen one. */
val themeColors = listOf(
    Color(0xFF1A237E), Color(0xFF4A148C), Color(0xFF004D40), Color(0xFFB71C1C), Color(0xFF3E2723),
    Color(0xFF263238), Color(0xFF01579B), Color(0xFF33691E), Color(0xFF880E4F)
)

fun themeColor(): Color = themeColors[utils.APPTHEME.mod(themeColors.size)]

/** A screen: a top bar with its title and a back arrow (popping by default) over its content. */
@Composable
fun Page(
    title: String,
    navController: NavHostController,
    backIcon: @Composable () -> Unit = {
        Icon(Icons.Default.KeyboardArrowLeft, "Back", Modifier.size(utils.iconfortopbar.dp), Color.White)
    },
    onBack: () -> Unit = { navController.popBackStack() },
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    Column(Modifier.fillMaxSize().background(Color.White)) {
        TopAppBar(
            title = {
                Text(title, color = Color.White, fontSize = getNonScaledSp(utils.fontsizefortoppar),
                    fontFamily = FontFamily(Font(R.font.regular)))
            },
            navigationIcon = { IconButton(onClick = onBack) { backIcon() } },
            actions = actions,
            backgroundColor = themeColor(),
            contentColor = Color.White
        )
        Column(Modifier.fillMaxSize().padding(12.dp), content = content)
    }
}

/** The content of a screen that can outgrow it: it scrolls. */
@Composable
fun ScrollingColumn(content: @Composable ColumnScope.() -> Unit) =
    Column(Modifier.verticalScroll(rememberScrollState()), content = content)

/** A placeholder icon with its word under it, so that its button says what it does. */
@Composable
fun IconWithWord(word: String, icon: @Composable () -> Unit) =
    Column(horizontalAlignment = Alignment.CenterHorizontally) { icon(); Text(word, fontSize = getNonScaledSp(10)) }
