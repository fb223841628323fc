/*
 * Defines four stored composable lambdas that each draw one white, centered "-" or "+" sign, sized
 * with getNonScaledSp(20). The first and second pairs have identical content.
 */
package com.velrovan.nebbible.view

import com.velrovan.nebbible.getNonScaledSp

/**
 * A top-level val is built once, when the file's class initializes. That lets the same lambda
 * instance be passed wherever a no-argument composable slot is expected.
 */
internal val firstMinusLabel = @androidx.compose.runtime.Composable {
    androidx.compose.material.Text(
        "-",
        color = androidx.compose.ui.graphics.Color.White,
        fontSize = getNonScaledSp(20),
        textAlign = androidx.compose.ui.text.style.TextAlign.Center
    )
}

internal val firstPlusLabel = @androidx.compose.runtime.Composable {
    androidx.compose.material.Text(
        "+",
        color = androidx.compose.ui.graphics.Color.White,
        fontSize = getNonScaledSp(20),
        textAlign = androidx.compose.ui.text.style.TextAlign.Center
    )
}

/**
 * This has the same content as firstMinusLabel, but it is a separate lambda instance.
 */
internal val secondMinusLabel = @androidx.compose.runtime.Composable {
    androidx.compose.material.Text(
        "-",
        color = androidx.compose.ui.graphics.Color.White,
        fontSize = getNonScaledSp(20),
        textAlign = androidx.compose.ui.text.style.TextAlign.Center
    )
}

internal val secondPlusLabel = @androidx.compose.runtime.Composable {
    androidx.compose.material.Text(
        "+",
        color = androidx.compose.ui.graphics.Color.White,
        fontSize = getNonScaledSp(20),
        textAlign = androidx.compose.ui.text.style.TextAlign.Center
    )
}
