/*
 * Keeps three fixed icon composables, a back arrow, a clear button and a search glyph, each built
 * once inside a singleton and exposed as a static Function2<Composer, Int, Unit> that callers
 * invoke as slot content. None takes parameters or holds state, so the fields can be read in any
 * order.
 */
package com.velrovan.nebbible.view.readingplans

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.velrovan.nebbible.view.utils

internal object ReadingPlanSearchContent {
  @JvmStatic
  val backArrow: Function2<Composer, Int, Unit> = composableLambdaInstance(
      239654972,
      false,
      @Composable {
          // The arrow's size comes from utils.iconfortopbar wrapped in Dp, so changing that value
          // resizes this arrow and the matching one in ReadingPlansHomeContent together.
          Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = "",
            modifier =
                Modifier.size(Dp(utils.iconfortopbar)),
            tint =
                androidx.compose.ui.graphics.Color(0xffffffff)
            ,
          )
      },
      ) as Function2<Composer, Int, Unit>

  @JvmStatic
  val clearIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
      650335958,
      false,
      @Composable {
          // Unlike the other two icons, this one is tinted opaque black (0xff000000) and uses the
          // cancel drawable rather than a Material vector.
          Icon(
            painter =
                androidx.compose.ui.res.painterResource(id = com.velrovan.nebbible.R.drawable.cancel)
            ,
            contentDescription = "",
            modifier = Modifier,
            tint =
                androidx.compose.ui.graphics.Color(0xff000000)
            ,
          )
      },
      ) as Function2<Composer, Int, Unit>

  @JvmStatic
  val searchIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
      263219961,
      false,
      @Composable {
          // No modifier is given, so the search icon keeps Icon's default size instead of the
          // top-bar size used by the back arrow.
          Icon(
            imageVector = Icons.Default.Search,
            contentDescription = "",
            tint =
                androidx.compose.ui.graphics.Color(0xffffffff)
            ,
          )
      },
      ) as Function2<Composer, Int, Unit>
}
