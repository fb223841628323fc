package com.velrovan.nebbible.view.bibleProduct

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts narrow generic parameters of the returned lambda, which cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ProductDetailsKt` {
    /**
     * The integer is this lambda's group key; false builds it untracked, as it captures nothing.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        929291630,
        false,
        ProductDetailsLambda1.lambda
    ) as Function2<Composer, Int, Unit>

    // Kotlin's cast to Function3 checks the arity, which a composable lambda reports as 2: neither
    // this value nor its block is cast so; the block calls the label through ComposableLambda.
    internal val lambda_2: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(
        1800319868,
        false,
        { s: RowScope, c: Composer, i: Int -> (ProductDetailsLambda2.lambda as ComposableLambda)(s, c, i) }
    )

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        444428854,
        false,
        ProductDetailsLambda3.lambda
    ) as Function2<Composer, Int, Unit>
}
