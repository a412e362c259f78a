package app.player

import app.player.PlayerViewModel
import org.burnoutcrew.reorderable.ItemPosition

/**
 * Forwards a move from one item position to another to moveSong on the view model.
 */
class UpNextQueueMoveReference(
    private val receiver: PlayerViewModel
) : Function2<ItemPosition, ItemPosition, Unit> {

    override fun invoke(p1: ItemPosition, p2: ItemPosition) {
        receiver.moveSong(p1, p2)
    }
}
