/*
 * Holds the back arrow and bottom spacer of the plans by category screen as composable lambdas,
 * created once on first use of the object and reused afterwards. Each is wrapped by
 * composableLambdaInstance under a fixed key and cast to Function2<Composer, Int, Unit> so callers
 * can invoke it with a composer and change flags.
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

// Composable lambdas of the plans by category screen, created once and shared.
@Suppress("UNCHECKED_CAST")
object PlansByCategoryContent {
    internal val backArrow: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1493291280, false,
        @Composable {
            // White left arrow whose size comes from utils.iconfortopbar converted to dp.
            Icon(
                Icons.Filled.KeyboardArrowLeft, "",
                Modifier.size(utils.iconfortopbar.dp), Color.White
            )
        }
    ) as Function2<Composer, Int, Unit>

    internal val bottomGap: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1373910872, false,
            @Composable {
                // With no size of its own, the Spacer measures 15dp plus 15dp on each axis, a 30dp
                // square.
                Spacer(
                    Modifier.padding(15.dp)
                )
            }
        ) as Function2<Composer, Int, Unit>
}
