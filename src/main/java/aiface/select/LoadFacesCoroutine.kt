package aiface.select

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started when the dialog is created: each face list the view model publishes (see
 * ReloadFacesCoroutine) replaces the dialog's profiles and its list, keeping the selection.
 */
class LoadFacesCoroutine(
    private val fragment: FaceSelectDialogFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.faces.collect { state ->
            if (state is FaceSelectViewModel.FaceUiState.Loaded) {
                val faces = state.faces
                fragment.faceProfiles = faces
                fragment.viewModel.updateSelection(faces)
                fragment.faceAdapter?.let { adapter ->
                    adapter.items = ArrayList<Any>(faces)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
