package facedialog

import app.facedialog.LotFaceChoiceDialog
import ui.face.TemplateFaceListener

/**
 * The template's face slots in the multi-face choice: a tap makes the slot the one the next chosen
 * face goes to; its delete mark empties it.
 */
class TemplateFaceCallback(private val dialog: LotFaceChoiceDialog) : TemplateFaceListener {
    override fun onItemSelected(position: Int) {
        dialog.selectSlot(position)
    }

    override fun onItemDelete(position: Int) {
        dialog.clearFaceAt(position)
    }
}
