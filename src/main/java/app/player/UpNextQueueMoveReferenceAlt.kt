package app.player

import org.burnoutcrew.reorderable.ItemPosition

/**
 * Forwards a move between two item positions to moveSong on the view model.
 */
class UpNextQueueMoveReferenceAlt(
    private val receiver: PlayerViewModel
) : Function2<ItemPosition, ItemPosition, Unit> {

    override fun invoke(from: ItemPosition, to: ItemPosition) {
        receiver.moveSong(from, to)
    }
}
