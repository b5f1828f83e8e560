package goodpic

import android.view.View
import com.belbera.customizechanger.bean.WallpaperBean
import com.belbera.customizechanger.ui.activity.goodpicturedetail.impl.GoodPicDetailView

/** A tap on a picture of the set: ticks or unticks it for the download. */
class GoodPicSelectListener(val view: GoodPicDetailView) : (WallpaperBean, Int) -> Unit {
    override fun invoke(item: WallpaperBean, position: Int) {
        item.isSelected = !item.isSelected
        view.selectedCount += if (item.isSelected) 1 else -1
        view.adapter?.notifyItemChanged(position)
        view.updateBottomState()
    }
}

/** A long press on a picture: takes it out of this download's pictures. */
class GoodPicLongClickListener(val view: GoodPicDetailView) : (WallpaperBean, Int) -> Boolean {
    override fun invoke(item: WallpaperBean, position: Int): Boolean {
        val adapter = view.adapter ?: return false
        adapter.items.removeAt(position)
        adapter.notifyItemRemoved(position)
        view.onItemDeselected(item)
        view.updateBottomState()
        return true
    }
}

/** The detail screen's buttons: 0 back, 1 select all / cancel the selection, 2 download the selected pictures. */
class GoodPicClickListener(val view: GoodPicDetailView, val which: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (which) {
            0 -> view.activity?.finish()
            1 -> {
                val adapter = view.adapter ?: return
                val select = !view.allSelected
                adapter.items.forEach { it.isSelected = select }
                view.selectedCount = if (select) adapter.items.size else 0
                adapter.notifyDataSetChanged()
                view.updateBottomState()
            }
            2 -> {
                val adapter = view.adapter ?: return
                view.loadWallpapers(adapter.items.filter { it.isSelected }, true)
            }
        }
    }
}
