/*
 * When invoked, stores the date of the note at the given index, then sets the delete flag true.
 */
package com.velrovan.nebbible.view

import com.velrovan.nebbible.Entity.roomEntity.calendar_notes
import kotlin.jvm.internal.Ref

internal class SelectAndDeleteAction(
    private val allvaluegetter: Ref.ObjectRef<ArrayList<calendar_notes>>,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        selectAndDelete()
    }

    private fun selectAndDelete() {
        // The list is read through the reference at call time, so a replaced list is seen.
        dater = allvaluegetter.element[index].date
        delete.value = true
    }
}
