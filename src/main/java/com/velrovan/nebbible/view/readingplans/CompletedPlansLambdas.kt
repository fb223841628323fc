/*
 * Defines the two icons that CompletedPlansContent wraps with composableLambdaInstance: a white
 * back arrow sized from utils.iconfortopbar, and a check mark with its own fixed tint.
 */
package com.velrovan.nebbible.view.readingplans

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.nebbible.view.utils

/** The completed-plans back arrow (backArrow of CompletedPlansContent). */
internal class CompletedPlansBackArrow {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = {
            Icon(Icons.Filled.KeyboardArrowLeft, "", Modifier.size(utils.iconfortopbar.dp), Color.White)
        }
    }
}

/** The mark of a completed plan (completedMark of CompletedPlansContent). */
internal class CompletedPlanMark {
    /**
     * Unlike the back arrow, this icon keeps Icon's default size and carries the description
     * "Completed" for screen readers.
     */
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = {
            Icon(Icons.Filled.CheckCircle, "Completed", tint = Color(0xFF2E7D32))
        }
    }
}
