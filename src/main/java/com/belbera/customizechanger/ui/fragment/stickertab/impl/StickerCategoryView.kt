/*
 * Shows a horizontal strip of stickers in a fragment driven by StickerCategoryPresenter, and sends
 * a tapped sticker to the host activity's sticker panel. onViewCreated builds the binding, wires
 * the adapter's click callback, sets the layout and then submits the presenter's items.
 */
package com.belbera.customizechanger.ui.fragment.stickertab.impl

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belbera.customizechanger.R
import com.belbera.customizechanger.ui.activity.customize.photoframe.FrameActivity
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView
import com.belbera.customizechanger.widget.NestedScrollableHost
import databinding.StickerCategoryBinding
import app.dispatch.DispatchRunnable
import ui.PresenterFragment
import ui.PresenterView
import stickeradapter.StickerCategoryAdapter
import sticker.presenter.StickerCategoryPresenter
import app.frame2.StickerPanelController
import androidx.viewbinding.ViewBindings

class StickerCategoryView : PresenterFragment<StickerCategoryPresenter>(),
    PresenterView {

    private lateinit var mViewbinding: StickerCategoryBinding

    private lateinit var mAdapter: StickerCategoryAdapter

    override fun getLayoutId(): Int = R.layout.sticker_category

    override fun onViewCreated() {
        // If the recycler view is missing from the root view, setup stops here with a
        // NullPointerException that names the resource.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362889)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362889)
            )
        // The root view itself must be a NestedScrollableHost, or this cast throws.
        mViewbinding = StickerCategoryBinding(view as NestedScrollableHost, recyclerView)
        // A click goes from the activity to its FrameActivityView to the current panel. It works
        // only while FrameActivity hosts this fragment and a StickerPanelController is the current
        // panel; any other type throws ClassCastException.
        mAdapter = StickerCategoryAdapter({ sticker ->
            val panel = ((requireActivity() as FrameActivity).activityView as FrameActivityView)
                .currentPanel as StickerPanelController
            // Hand the chosen sticker to the panel after a short delay
            panel.handler.postDelayed(DispatchRunnable(panel, 11, sticker), 200L)
            Unit
        })

        mViewbinding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        }

        // Items are submitted only after the adapter and layout manager are attached.
        mAdapter.submitList(presenter.getItems())
    }

    override fun unbind() {
        super.unbind()
    }
}
