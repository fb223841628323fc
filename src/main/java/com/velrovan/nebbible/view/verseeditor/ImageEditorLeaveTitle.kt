/*
 * Holds a composable lambda whose body emits no UI, so invoking it draws nothing.
 */
package com.velrovan.nebbible.view.verseeditor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ImageEditorLeaveTitle {
    val content = composableLambdaInstance(-1396298607, false) @Composable {
    }
}
