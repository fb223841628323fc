/*
 * Holds one ready-made composable, a close icon drawn from the cancel drawable, in a singleton
 * field, so every caller gets the same lambda instance.
 */
package com.velrovan.nebbible.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object ReadingPlanDescContent {
  @JvmStatic
  val closeIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
      288160833,
      false,
      @Composable {
          // A null contentDescription marks the icon as decorative, so accessibility services skip
          // it; the tint of 0xffffffff is opaque white and replaces the drawable's own colours.
          Icon(
            painter =
                androidx.compose.ui.res.painterResource(id = com.velrovan.nebbible.R.drawable.cancel)
            ,
            contentDescription = null,
            modifier = Modifier,
            tint =
                androidx.compose.ui.graphics.Color(0xffffffff)
            ,
          )
      },
      ) as Function2<Composer, Int, Unit>
}
