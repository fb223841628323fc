/*
 * Handles a tap on a favourite quote: plays a sound, marks that quote as selected and cycles its
 * background image. State arrives through Ref.ObjectRef holders, so the current list and selection
 * are read at tap time.
 */
package com.velrovan.nebbible.view.image

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.nebbible.Entity.roomEntity.textfavourite
import com.velrovan.nebbible.view.utils
import kotlin.jvm.internal.Ref

class TextQuotesFavouriteClick(
    private val mediaPlayer: MediaPlayer,
    private val selectedIndex: Ref.ObjectRef<MutableState<Int>>,
    private val index: Int,
    private val tempArray: Ref.ObjectRef<SnapshotStateList<utils.Companion.verse>>,
    private val quotesFavourite: Ref.ObjectRef<List<textfavourite>>
) : Function0<Unit> {
    override fun invoke() {
        mediaPlayer.start()
        selectedIndex.element.value = index
        // Advance to the next background image, wrapping back to the first one
        val newIndex =
            if (tempArray.element[index].indeximage == utils.verseBackground.size - 1) 0 else tempArray.element[index].indeximage + 1
        // Assigning a new element, rather than changing a field, is what makes the
        // SnapshotStateList notify Compose. Both lists must hold this index.
        tempArray.element[index] = utils.Companion.verse(
            quotesFavourite.element[index].author,
            "",
            quotesFavourite.element[index].text_id,
            quotesFavourite.element[index].text,
            newIndex
        )
    }
}
