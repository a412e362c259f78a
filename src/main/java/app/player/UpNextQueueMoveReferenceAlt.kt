package app.player

import app.player.PlayerViewModel
import org.burnoutcrew.reorderable.ItemPosition
import kotlin.jvm.functions.Function2

/**
 * Forwards a move between two item positions to moveSong on the view model.
 */
class UpNextQueueMoveReferenceAlt(
    private val receiver: PlayerViewModel
) : Function2<ItemPosition, ItemPosition, Unit> {

    override fun invoke(p1: ItemPosition, p2: ItemPosition) {
        receiver.moveSong(p1, p2)
    }
}
