/*
 * Setup callback for the nested failed-photos list. It registers a FailedImageAdapter for
 * MediaInfo items and fills the list with the presenter's selected pictures whose mediaType is 3.
 * SuccessSectionInitializer takes the other selected pictures, so the two lists split one
 * selection.
 */
package app.createprofile;

import kotlin.jvm.functions.Function2;

import androidx.recyclerview.widget.RecyclerView;

import com.base.aicreater.module.createprofile.CreateProfileView;
import com.media.picker.bean.MediaInfo;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

import app.createprofile.CreateProfileContract;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.widget.FailedImageAdapter;

public final class FailedSectionInitializer extends Lambda implements Function2 {
    public final CreateProfileView view;

    public FailedSectionInitializer(CreateProfileView createProfileView) {
        super(2);
        this.view = createProfileView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ai.multitype.MultiTypeAdapter multiTypeAdaptersetup = (ai.multitype.MultiTypeAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(multiTypeAdaptersetup, "$this$failed");
        Intrinsics.checkNotNullParameter(recyclerView, "rvFailed");
        // A fresh adapter is built on each setup call, so no binder state carries over between
        // binds.
        FailedImageAdapter failedImageAdapter = new FailedImageAdapter();
        // Interface item types are registered through a(), concrete ones go straight into the type map
        if (Modifier.isInterface(MediaInfo.class.getModifiers())) {
            multiTypeAdaptersetup.addType(MediaInfo.class, new ai.multitype.ModelTypeProvider((ai.multitype.ItemViewDelegate) failedImageAdapter));
        } else {
            multiTypeAdaptersetup.delegatesByClass.put(MediaInfo.class, new FailedItemBinderFactory(failedImageAdapter));
        }
        // Starts empty and stays empty when the presenter or its selected pictures are null.
        ArrayList arrayList = new ArrayList();
        CreateProfileContract presenter = this.view.presenter;
        if (presenter != null) {
            Iterable selectedPics = presenter.getSelectedPics();
            if (selectedPics != null) {
                ArrayList arrayList2 = new ArrayList();
                for (Object item : selectedPics) {
                    // For mediaType values [1, 3, 3], the list gets the last two items, in the
                    // presenter's iteration order.
                    if (((MediaInfo) item).mediaType == 3) {
                        arrayList2.add(item);
                    }
                }
                // toList copies the filtered items before they are appended.
                arrayList.addAll(kotlin.collections.CollectionsKt.toList(arrayList2));
            }
        }
        // Replaces the adapter's items wholesale on every setup call.
        multiTypeAdaptersetup.items = arrayList;
        return Unit.INSTANCE;
    }
}
