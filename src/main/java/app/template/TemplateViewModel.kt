package app.template

import app.ui.mvp.MvpView
import kotlinx.coroutines.flow.StateFlow

/**
 * What the AI template page (TemplateView) needs of its presenter: the actions to show, and the
 * request that produces them.
 */
interface TemplateViewModel : MvpView {
    fun getState(): StateFlow<TemplatePresenter.TemplateAction?>
    fun fetchData()
}
