/*
 * Reads a category and template from the activity intent, fetches the template's models from the
 * cartoon API and loads face profiles. fetchData reports its outcome by setting a StateFlow of
 * UiAction that starts at null and is collected by the view. readIntentExtras has to run before
 * fetchData; otherwise the template is null and an empty FetchDataAction is published. Both
 * loaders run in the activity's lifecycleScope, so they stop when that scope is cancelled.
 */
package app.templatedetail

import androidx.lifecycle.lifecycleScope
import app.cytelin.ApiClientHolder
import app.cytelin.CartoonApiService
import app.cytelin.FaceProfilesRepository
import app.templatedetail.contract.TemplateDetailContract
import app.ui.mvp.AbstractMvpView
import com.base.telrevo.bean.AiCategory
import com.base.telrevo.bean.AiCyteLin
import com.base.telrevo.bean.AiTemplateEntity
import com.base.telrevo.bean.TemplateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TemplateDetailPresenter : AbstractMvpView<ui.PresenterView>(), TemplateDetailContract {

    private var _template: AiTemplateEntity? = null
    override val template get() = _template
    private var _category: AiCategory? = null
    override val category get() = _category

    private val _state = MutableStateFlow<UiAction?>(null)
    override val state: StateFlow<UiAction?> get() = _state
    override val faceProfiles: ArrayList<AiCyteLin> = arrayListOf()

    override fun readIntentExtras() {
        _category = mActivity.intent.getParcelableExtra("category")
        _template = mActivity.intent.getParcelableExtra("template")
    }

    // Loads the template's models on the IO dispatcher and publishes the outcome as a UiAction.
    override fun fetchData() {
        fragmentActivity.lifecycleScope.launch {
            // The list is built outside withContext so that onSuccess can read it after the IO
            // block returns.
            val _templateModels = arrayListOf<TemplateModel>()
            runCatching {
                withContext(Dispatchers.IO) {
                    // A missing template skips the request, and the success path then publishes an
                    // empty model list.
                    val template = _template ?: return@withContext
                    val apiService = ApiClientHolder.client
                        ?.createService(CartoonApiService::class.java)
                    val ret = apiService?.getTemplateDetails(template.id)
                    // A null service, a null response or a non-200 code also ends in an empty
                    // FetchDataAction, not an error.
                    if (ret?.ret == 200) {
                        _templateModels.addAll(ret.result)
                    }
                }
            }.onFailure {
                it.printStackTrace()
                _state.value = UiAction.NetworkErrorAction()
            }.onSuccess {
                _state.value = UiAction.FetchDataAction(_templateModels)
            }
        }
    }

    override fun judgeFaceProfiles() {
        fragmentActivity.lifecycleScope.launch {
            runCatching {
                val profiles = FaceProfilesRepository.fetchSingleProfiles()
                // The fetch runs before clear, so if it throws, the previous profiles stay in
                // place.
                faceProfiles.clear()
                faceProfiles.addAll(profiles)
                if (faceProfiles.isNotEmpty()) {
                    // The first profile is preselected, and an empty result leaves none selected.
                    faceProfiles.first().isSelected = true
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * Each action records a creation time, so two results with equal models still differ, and the
     * StateFlow, which drops values equal to its current one, emits both.
     */
    sealed class UiAction {
        data class FetchDataAction(
            val models: List<TemplateModel>,
            val time: Long = System.currentTimeMillis()
        ) : UiAction()

        data class NetworkErrorAction(
            val time: Long = System.currentTimeMillis()
        ) : UiAction()
    }
}
