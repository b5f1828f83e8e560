/*
 * Activity whose presenter is a TableGuidePresenter built with type DEFAULT_TYPE (0), and which
 * posts a BusEvent on the default EventBus each time finish() runs, before the activity actually
 * finishes.
 */
package com.belbera.customizechanger.ui.activity.main

import base.BaseActivity
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.ui.activity.main.impl.TableGuideView
import event.BusEvent
import guide.TableGuidePresenter
import org.greenrobot.eventbus.EventBus
import presenter.ActivityPresenter

class TableGuideActivity : BaseActivity<TableGuideView>() {

    override fun finish() {
        // Posted ahead of super.finish(), so subscribers receive the event even when finish() is
        // called from code other than the back button.
        EventBus.getDefault().post(BusEvent(11, null, 2))
        super.finish()
    }

    override fun createPresenter(): ActivityPresenter<*> =
        TableGuidePresenter(DEFAULT_TYPE)

    override fun onDestroy() {
        val application = MWApplication.instance as MWApplication
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
