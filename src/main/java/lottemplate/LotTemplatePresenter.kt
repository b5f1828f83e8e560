package lottemplate

import ai.templatedetail.LotTemplateDetailPresenter
import app.ui.mvp.MvpView
import com.base.telrevo.bean.AiCategory
import com.base.telrevo.bean.AiCyteLin
import com.base.telrevo.bean.AiTemplateEntity
import com.base.telrevo.bean.TemplateModel
import kotlinx.coroutines.flow.StateFlow

/**
 * What the multi-face template page (LotTemplateDetailView) needs of its presenter: the template
 * opened, its models, and the user's face profiles to choose from.
 */
interface LotTemplatePresenter : MvpView {
    var category: AiCategory?
    var template: AiTemplateEntity?
    val state: StateFlow<LotTemplateDetailPresenter.LotTemplateDetailAction?>
    val templates: ArrayList<TemplateModel>
    val faceProfiles: ArrayList<AiCyteLin>
    fun readIntentExtras()
    fun judgeFaceProfiles()
    fun fetchData()
}
