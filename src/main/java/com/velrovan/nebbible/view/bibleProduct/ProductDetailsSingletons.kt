package com.velrovan.nebbible.view.bibleProduct

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts narrow generic parameters of the returned lambda, which cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
object ProductDetailsContent {
    /**
     * The integer is this lambda's group key; false builds it untracked, as it captures nothing.
     */
    internal val backArrow: Function2<Composer, Int, Unit> = composableLambdaInstance(
        929291630,
        false,
        ProductDetailsBackArrow.lambda
    ) as Function2<Composer, Int, Unit>

    // Kotlin's cast to Function3 checks the arity, which a composable lambda reports as 2: neither
    // this value nor its block is cast so; the block calls the label through ComposableLambda.
    internal val buyLabel: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(
        1800319868,
        false,
        { s: RowScope, c: Composer, i: Int -> (ProductDetailsBuyLabel.lambda as ComposableLambda)(s, c, i) }
    )

    internal val nextArrow: Function2<Composer, Int, Unit> = composableLambdaInstance(
        444428854,
        false,
        ProductDetailsNextArrow.lambda
    ) as Function2<Composer, Int, Unit>
}
