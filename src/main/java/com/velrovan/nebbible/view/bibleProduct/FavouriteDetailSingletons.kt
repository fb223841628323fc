package com.velrovan.nebbible.view.bibleProduct

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts narrow generic parameters of the returned lambda, which cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
object FavouriteDetailContent {
    /**
     * The integer is this lambda's group key; false builds it untracked, as it captures nothing.
     */
    internal val backArrow: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1216869370,
        false,
        FavouriteDetailBackArrow.lambda
    ) as Function2<Composer, Int, Unit>

    // Kotlin's cast to Function3 checks the arity, which a composable lambda reports as 2: neither
    // this value nor its block is cast so; the block calls the label through ComposableLambda.
    internal val buyLabel: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(
        756383368,
        false,
        { s: RowScope, c: Composer, i: Int -> (FavouriteDetailBuyLabel.lambda as ComposableLambda)(s, c, i) }
    )

    internal val nextArrow: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -879790398,
        false,
        FavouriteDetailNextArrow.lambda
    ) as Function2<Composer, Int, Unit>
}
