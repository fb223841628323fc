/*
 * Holds four composable lambdas for the completed plans screen, built once when the object is
 * first used and reused in every composition. Each is wrapped by composableLambdaInstance under a
 * fixed key with tracking off, then cast to Function2<Composer, Int, Unit> so callers can invoke
 * it with a composer and change flags; that generic cast is why UNCHECKED_CAST is suppressed.
 */
package com.velrovan.nebbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.nebbible.R

// Composable lambdas of the completed plans screen, created once and shared.
@Suppress("UNCHECKED_CAST")
object CompletedPlansContent {
    /**
     * Wraps the lambda held by CompletedPlansBackArrow.INSTANCE rather than an inline block, as
     * does completedMark with CompletedPlanMark.INSTANCE.
     */
    internal val backArrow: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2100641464, false,
        CompletedPlansBackArrow.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val completedMark: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -908346319, false,
        CompletedPlanMark.INSTANCE
    ) as Function2<Composer, Int, Unit>

    // Delete icon
    internal val deleteIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1437285615, false,
        @Composable {
            // An 18dp icon, stretched by FillBounds to fill that box; parseColor turns the hex
            // string into an ARGB int each time this block runs.
            Image(
                painterResource(R.drawable.ic_baseline_delete_24), "",
                Modifier.size(18.dp), colorFilter = ColorFilter.tint(Color(color = android.graphics.Color.parseColor("#fc9797"))),
                contentScale = ContentScale.FillBounds
            )
        }
    ) as Function2<Composer, Int, Unit>

    internal val bottomGap: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1714124778, false,
            @Composable {
                // Padding of 50dp on every side of an empty Spacer yields a 100dp by 100dp gap.
                Spacer(Modifier.padding(50.dp))
            }
        ) as Function2<Composer, Int, Unit>
}
