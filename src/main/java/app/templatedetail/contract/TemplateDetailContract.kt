package app.templatedetail.contract

import app.templatedetail.TemplateDetailPresenter
import app.ui.mvp.MvpView
import com.base.telrevo.bean.AiCategory
import com.base.telrevo.bean.AiCyteLin
import com.base.telrevo.bean.AiTemplateEntity
import kotlinx.coroutines.flow.StateFlow

/**
 * What the single-face template page needs of its presenter: the template opened, its models and
 * the user's single-face profiles.
 */
interface TemplateDetailContract : MvpView {
    val template: AiTemplateEntity?
    val category: AiCategory?
    val state: StateFlow<TemplateDetailPresenter.UiAction?>
    val faceProfiles: ArrayList<AiCyteLin>
    fun readIntentExtras()
    fun fetchData()
    fun judgeFaceProfiles()
}
