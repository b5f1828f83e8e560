/*
 * Routes four unrelated callback interfaces through one class. Each callback casts target and arg
 * to the types it expects, so a wrong type fails with ClassCastException. call builds a wallpaper
 * request from arg as a query map, and onConfigureTab titles a tab from arg as a list.
 * onExplainReason shows a storage-permission tip on target, and invoke drives a ScreenTarget
 * according to methodId.
 */
package app.ixdenex

import android.view.LayoutInflater
import android.widget.TextView
import app.dialog.PicChannelDialog
import app.network.ApiServiceProvider
import app.ui.ScreenTarget
import com.google.android.exoplayer2.util.ListenerSet
import com.applovin.exoplayer2.TrackerAndResultMapper
import com.base.aicreater.R
import com.base.aicreater.module.ixdenex.IxdeNexFragmentView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope
import rx.Observable
import rx.functions.Func1
import app.frame2.BackgroundPanel

class CallbackAdapter(val target: Any, val methodId: Int, val arg: Any?) :
    ListenerSet.Event<Any>, ExplainReasonCallback, TabLayoutMediator.TabConfigurationStrategy, Func1<Any?, Any?> {

    /**
     * Returns the request Observable without subscribing to it. The input value is ignored, and
     * every emitted response is expanded through TrackerAndResultMapper.
     */
    override fun call(input: Any?): Any? {
        val args = arg as Map<String, String>
        return (ApiServiceProvider.getApiService().getAllWallpapers(args) as Observable<Any?>)
            .flatMap(TrackerAndResultMapper() as Func1<Any?, Observable<Any?>>)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val panel = target as BackgroundPanel
        val categories = arg as List<String>
        // Position indexes straight into the list, so a tab count larger than the list throws
        // IndexOutOfBoundsException, e.g. position 3 when there are three titles.
        val title = categories[position]
        val view = LayoutInflater.from(panel.activityView.activity).inflate(2131558611, null)
        val textView: TextView = view.findViewById<TextView>(R.id.text_normal)!!
        textView.setText(title)
        tab.setCustomView(view)
    }

    override fun onExplainReason(scope: ExplainScope, funcs: List<String>) {
        val target = target as IxdeNexFragmentView
        val dialog = arg as PicChannelDialog
        val title = dialog.context.getString(R.string.string_please_open_storage_permission_title)
        val msg = dialog.context.getString(R.string.string_please_open_storage_permission)
        IxdeNexFragmentView.showTipDialog(target, title, msg)
    }

    override fun invoke(value: Any) {
        // Only methodId 1 runs prepare and then commit; any other id, such as 0 or 2, resets the
        // value instead.
        when (methodId) {
            1 -> {
                value as ScreenTarget
                value.prepare()
                value.commit()
            }
            else -> (value as ScreenTarget).reset()
        }
    }
}
