package app.player

import org.burnoutcrew.reorderable.ItemPosition

/**
 * Forwards a move from one item position to another to moveSong on the view model.
 */
class UpNextQueueMoveReference(
    private val receiver: PlayerViewModel
) : Function2<ItemPosition, ItemPosition, Unit> {

    override fun invoke(from: ItemPosition, to: ItemPosition) {
        receiver.moveSong(from, to)
    }
}
