package com.velrovan.nebbible.view.bibleProduct

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts narrow generic parameters of the returned lambda, which cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$FavouriteDetailKt` {
    /**
     * The integer is this lambda's group key; false builds it untracked, as it captures nothing.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1216869370,
        false,
        FavouriteDetailLambda1.lambda
    ) as Function2<Composer, Int, Unit>

    // Kotlin's cast to Function3 checks the arity, which a composable lambda reports as 2: neither
    // this value nor its block is cast so; the block calls the label through ComposableLambda.
    internal val lambda_2: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(
        756383368,
        false,
        { s: RowScope, c: Composer, i: Int -> (FavouriteDetailLambda2.lambda as ComposableLambda)(s, c, i) }
    )

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -879790398,
        false,
        FavouriteDetailLambda3.lambda
    ) as Function2<Composer, Int, Unit>
}
