/*
 * Supplies three fixed composables: a white back arrow, a white search icon and a blank spacer.
 * Each is created once in a singleton and read as a static field, and none reads or writes shared
 * state.
 */
package com.velrovan.nebbible.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velrovan.nebbible.view.utils

internal object ReadingPlansHomeContent {
  @JvmStatic
  val backArrow: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -104131000,
      false,
      @Composable {
          // This is the same arrow as ReadingPlanSearchContent.backArrow, but with a null content
          // description, so screen readers treat it as decorative.
          Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier =
                Modifier.size(Dp(utils.iconfortopbar)),
            tint =
                androidx.compose.ui.graphics.Color(0xffffffff)
            ,
          )
      },
      ) as Function2<Composer, Int, Unit>

  @JvmStatic
  val searchIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
      144864433,
      false,
      @Composable {
          // The icon stays at Icon's default size and has no description, so accessibility
          // services skip it.
          Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            tint =
                androidx.compose.ui.graphics.Color(0xffffffff)
            ,
          )
      },
      ) as Function2<Composer, Int, Unit>

  @JvmStatic
  val bottomGap: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1805106313,
      false,
      @Composable {
          // padding(70.dp) adds 70 dp on every side of an empty Spacer, so it takes up 140 dp in
          // both height and width wherever it is placed.
          Spacer(
              modifier = Modifier.padding(70.dp),
              )
      },
      ) as Function2<Composer, Int, Unit>
}
