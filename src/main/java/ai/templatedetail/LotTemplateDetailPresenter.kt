/*
 * Loads a template's model list and the user's face profiles for a detail screen, and publishes
 * fetch results through a state flow. readIntentExtras must run before fetchData, because
 * fetchData reads the template it sets; with no template, the view gets an empty model list rather
 * than an error. Both calls launch in the host activity's lifecycle scope and do their network
 * work on the IO dispatcher.
 */
package ai.templatedetail

import androidx.lifecycle.lifecycleScope
import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder
import com.base.telrevo.bean.AiCyteLin
import app.cytelin.FaceProfilesRepository
import lottemplate.LotTemplatePresenter
import app.ui.mvp.AbstractMvpView
import com.base.telrevo.bean.AiCategory
import com.base.telrevo.bean.AiTemplateEntity
import com.base.telrevo.bean.TemplateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LotTemplateDetailPresenter: AbstractMvpView<ui.PresenterView>(), LotTemplatePresenter {


    override var category: AiCategory? = null
    override var template: AiTemplateEntity? = null

    /**
     * Starts at null, so observers do nothing until the first fetch finishes.
     */
    override val state = MutableStateFlow<LotTemplateDetailAction?>(null)

    override val templates = ArrayList<TemplateModel>()

    override val faceProfiles = ArrayList<AiCyteLin>()

    override fun readIntentExtras() {
        category = mActivity.intent.getParcelableExtra("category")
        template = mActivity.intent.getParcelableExtra("template")
    }

    /**
     * Replaces faceProfiles with the repository's current list; on failure the previous contents
     * stay and the error is only printed.
     */
    override fun judgeFaceProfiles() {
        getFragmentActivity()!!.lifecycleScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val profiles = FaceProfilesRepository.fetchMultiProfiles()
                    faceProfiles.clear()
                    faceProfiles.addAll(profiles)
                }
            }.onFailure { it.printStackTrace() }
        }
    }

    override fun fetchData() {
        getFragmentActivity()!!.lifecycleScope.launch {
            // Stays empty when there is no template, no API client, or a response whose ret is not
            // 200, so those cases still emit FetchDataAction with an empty list.
            val resp = ArrayList<TemplateModel>()
            runCatching {
                withContext(Dispatchers.IO) {
                    template?.let { template ->
                        val service = ApiClientHolder.client
                            ?.createService(CartoonApiService::class.java)
                            ?: return@withContext
                        service.getTemplateModels(template.id)?.let { data ->
                                if (data.ret == 200) {
                                    resp.addAll(data.result)
                                }
                            }
                    }
                }
            }.onSuccess {
                state.value = LotTemplateDetailAction.FetchDataAction(resp)
            }.onFailure {
                it.printStackTrace()
                state.value =  LotTemplateDetailAction.NetworkErrorAction()
            }
        }
    }

    sealed class LotTemplateDetailAction {
        /**
         * The timestamp default keeps two fetches with the same models unequal, so the StateFlow,
         * which drops a value equal to its current one, still delivers the repeat.
         */
        data class FetchDataAction (
            val models: List<TemplateModel>,
            val time: Long = System.currentTimeMillis()
        ): LotTemplateDetailAction()

        data class NetworkErrorAction(
            val time: Long = System.currentTimeMillis()
        ): LotTemplateDetailAction()
    }

}
