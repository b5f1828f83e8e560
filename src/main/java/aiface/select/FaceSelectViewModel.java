/*
 * Holds the selected face and its index for the face dialog, plus a state flow of loaded face
 * lists that starts as null. updateSelection marks one face in a new list as selected and keeps an
 * earlier choice if that face is still present.
 */
package aiface.select;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import com.base.telrevo.bean.AiCyteLin;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;


public final class FaceSelectViewModel {
    public AiCyteLin selectedFace;
    public int selectedIndex;
    public final LifecycleOwner lifecycle;
    public final MutableStateFlow faceState;
    /**
     * Read-only view of faceState for observers.
     */
    public final StateFlow faces;

    public abstract static class FaceUiState {

        public static final class Loaded extends FaceUiState {
            public final List<AiCyteLin> faces;

            public Loaded(List list) {
                super();
                System.currentTimeMillis();
                this.faces = list;
            }
        }
    }

    public FaceSelectViewModel(FaceSelectDialogFragment faceSelectDialogFragment) {
        Intrinsics.checkNotNullParameter(faceSelectDialogFragment, "lifecycle");
        this.lifecycle = faceSelectDialogFragment;
        this.faceState = StateFlowKt.MutableStateFlow(null);
        this.faces = FlowKt.asStateFlow(this.faceState);
    }

    public final void updateSelection(List<AiCyteLin> list) {
        if (list.isEmpty()) {
            return;
        }
        AiCyteLin aiCyteLin = this.selectedFace;
        if (aiCyteLin != null) {
            // indexOf matches by equals. With [A, B, C] and a held face equal to B, the index is 1
            // and B is marked. If nothing matches, the index becomes -1, nothing is marked and the
            // held face stays.
            this.selectedIndex = list.indexOf(aiCyteLin);
            if (this.selectedIndex >= 0) {
                list.get(this.selectedIndex).setSelected(true);
                return;
            }
            return;
        }
        // With no earlier choice, the first face becomes the selection.
        this.selectedIndex = 0;
        AiCyteLin aiCyteLin3 = list.get(0);
        this.selectedFace = aiCyteLin3;
        if (aiCyteLin3 != null) {
            aiCyteLin3.setSelected(true);
        }
    }
}
