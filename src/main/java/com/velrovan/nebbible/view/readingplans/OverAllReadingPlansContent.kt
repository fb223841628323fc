/*
 * Holds the back arrow and three spacers of the reading plans overview screen as composable
 * lambdas, each created once on first use of the object and then reused. Each is wrapped by
 * composableLambdaInstance under a fixed key with tracking off and cast to Function2<Composer,
 * Int, Unit>, the type callers invoke with a composer and change flags.
 */
package com.velrovan.nebbible.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.nebbible.view.utils

// Composable lambdas of the reading plans overview screen, created once and shared.
@Suppress("UNCHECKED_CAST")
object OverAllReadingPlansContent {
    internal val backArrow: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1564639032, false,
        @Composable {
            // A white left arrow sized from utils.iconfortopbar, read as a number and converted to
            // dp.
            Icon(
                Icons.Filled.KeyboardArrowLeft, "",
                Modifier.size(utils.iconfortopbar.dp), Color.White
            )
        }
    ) as Function2<Composer, Int, Unit>

    internal val topGap: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            72532114, false,
            @Composable {
                // An empty Spacer gets its whole size from padding, so 15dp on each side gives a
                // 30dp square.
                Spacer(Modifier.padding(15.dp))
            }
        ) as Function2<Composer, Int, Unit>

    /**
     * This gives the same 30dp gap as topGap, but it is kept as a separate instance under its
     * own key.
     */
    internal val bottomGap: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1138840325, false,
            @Composable {
                Spacer(Modifier.padding(15.dp))
            }
        ) as Function2<Composer, Int, Unit>

    internal val planGap: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -689931671, false,
            @Composable {
                // 6dp of padding on each side yields a 12dp gap, smaller than the 30dp top and
                // bottom gaps.
                Spacer(Modifier.padding(6.dp))
            }
        ) as Function2<Composer, Int, Unit>
}
