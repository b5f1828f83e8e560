package app.facedialog

import facedialog.LocalFaceCallback
import facedialog.TemplateFaceCallback
import ui.face.LocalFaceAdapter
import ui.face.TemplateFaceAdapter

/** Builds the adapter of the template's face slots, the first slot selected. */
class FaceSelectorProvider(private val dialog: LotFaceChoiceDialog) {
    fun create(): TemplateFaceAdapter = TemplateFaceAdapter(0, TemplateFaceCallback(dialog))
}

/** Builds the adapter of my uploaded faces. */
class FaceAdapterProvider(private val dialog: LotFaceChoiceDialog) {
    fun create(): LocalFaceAdapter = LocalFaceAdapter(LocalFaceCallback(dialog))
}
