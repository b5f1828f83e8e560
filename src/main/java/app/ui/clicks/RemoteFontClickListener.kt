/*
 * Handles a tap on a remote font row. A downloaded font becomes the current selection and is
 * pushed to CustomizeManager. A font not yet downloaded is marked as downloading and fetched
 * through the adapter's presenter, then selected the same way once the download returns a path.
 */
package app.ui.clicks

import android.view.View
import com.belbera.customizechanger.bean.RemoteFontTtfBean
import com.belbera.customizechanger.manage.CustomizeManager

class RemoteFontClickListener(
    val adapter: FontListAdapter,
    val holder: FontListAdapter.RemoteFontViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The row position comes from the tag set in onBindViewHolder.
        val position = v.tag as Int
        val font = adapter.fonts[position] as RemoteFontTtfBean

        // Download states: 1 = not downloaded, 2 = downloading, 3 = downloaded
        if (adapter.selectedFont !== font) {
            if(font.downLoadState == 3){
                adapter?.let { adapter ->
                    val customizeManager = CustomizeManager.getInstance()
                    customizeManager.config.kind = 20
                    customizeManager.config.typefaceProvider = font
                    customizeManager.provider?.onItemSelected(customizeManager.config)
                    adapter.selectedFont = font
                    adapter.notifyDataSetChanged()
                }
            } else if (font.downLoadState == 1) {
                // State 2 is set before the download starts, so the rebind shows the spinner and a
                // second tap cannot start another request.
                font.downLoadState = 2
                adapter.notifyDataSetChanged()
                // When the download returns, the path is stored, the font is marked downloaded and
                // selected the same way as a direct click. A failed one (null) can be tapped again.
                adapter.presenter.downloadFont(font) { path ->
                    if (path == null) {
                        font.downLoadState = 1
                        adapter.notifyDataSetChanged()
                        return@downloadFont
                    }
                    font.path = path
                    font.downLoadState = 3

                    adapter?.let { adapter ->
                        val customizeManager = CustomizeManager.getInstance()
                        customizeManager.config.kind = 20
                        customizeManager.config.typefaceProvider = font
                        customizeManager.provider?.onItemSelected(customizeManager.config)
                        adapter.selectedFont = font
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
