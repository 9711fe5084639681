/*
 * Maps each emitted Resource state onto view model events: failures and unsuccessful responses
 * fire the error event, loading forwards its flag, and successful gifts produce a share link.
 */
package gift

import kotlinx.coroutines.flow.FlowCollector
import model.GiftResponse
import result.Resource

class GiftFlowCollector<T>(
    private val viewModel: GiftViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws for any emitted value that is not a Resource.
        val state = value as Resource<*>
        when {
            state is Resource.Failure -> {
                viewModel.errorEvent.j(Unit)
            }
            state is Resource.Loading -> {
                state.isLoading.also(viewModel.loading::j)
            }
            state is Resource.Success -> {
                val data = state.data as GiftResponse
                if (data.success) {
                    // The !! throws when giftCode is null; a code ABC yields the base URL followed
                    // by ?gift=ABC.
                    val link = "${viewModel.baseUrl}?gift=${data.giftCode!!}"
                    Pair(link, "news.example").also(viewModel.shareLink::j)
                } else {
                    viewModel.errorEvent.j(Unit)
                }
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

}
