package addtoplaylist

import kotlinx.coroutines.flow.update

/**
 * Replaces the view model's search query with the given text.
 */
class SearchQueryUpdater(val viewModel: PlaylistsViewModel): (String) -> Unit{
    /**
     * As a function object it can be passed wherever a (String) -> Unit is expected.
     */
    override fun invoke(query: String) {
        viewModel.searchQuery.update { query }
    }


}
