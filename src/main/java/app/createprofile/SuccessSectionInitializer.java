/*
 * Setup callback for the nested success-photos list. It registers two binders: an AddImageAdapter
 * for the add tile and a SelectedImageAdapter for MediaInfo. It wires their clicks to the dialog
 * launcher and to picture removal. It then sets the items: the selected pictures whose mediaType
 * is not 3, followed by the view's addImageItem.
 */
package app.createprofile;

import kotlin.jvm.functions.Function2;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.telrevo.bean.AddImageBean;
import com.base.aicreater.module.createprofile.CreateProfileView;
import com.media.picker.bean.MediaInfo;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

import app.createprofile.CreateProfileContract;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.widget.AddImageAdapter;
import app.ui.widget.SelectedImageAdapter;

public final class SuccessSectionInitializer extends Lambda implements Function2 {
    public final CreateProfileView view;

    public SuccessSectionInitializer(CreateProfileView createProfileView) {
        super(2);
        this.view = createProfileView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ai.multitype.MultiTypeAdapter multiTypeAdaptersetup = (ai.multitype.MultiTypeAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(multiTypeAdaptersetup, "$this$success");
        Intrinsics.checkNotNullParameter(recyclerView, "rvSuccess");
        // A new AddImageAdapter is built per setup call, and its add click opens the cached dialog
        // through CreateProfileDialogLauncher.
        AddImageAdapter addImageAdapter = new AddImageAdapter();
        CreateProfileView createProfileView = this.view;
        addImageAdapter.onAddClick = new CreateProfileDialogLauncher(createProfileView);
        // Interface item types are registered through a(), concrete ones go straight into the type map
        if (Modifier.isInterface(AddImageBean.class.getModifiers())) {
            multiTypeAdaptersetup.addType(AddImageBean.class, new ai.multitype.ModelTypeProvider((ai.multitype.ItemViewDelegate) addImageAdapter));
        } else {
            multiTypeAdaptersetup.delegatesByClass.put(AddImageBean.class, new AddImageBinderFactory(addImageAdapter));
        }
        FragmentActivity fragmentActivityRequireActivity = this.view.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "context");
        // The SelectedImageAdapter is built with the activity from the view's requireActivity, and
        // clicking one of its pictures removes it through MediaSelectedHandler.
        SelectedImageAdapter selectedImageAdapter = new SelectedImageAdapter(fragmentActivityRequireActivity);
        CreateProfileView createProfileView2 = this.view;
        selectedImageAdapter.onItemClick = new MediaSelectedHandler(createProfileView2);
        if (Modifier.isInterface(MediaInfo.class.getModifiers())) {
            multiTypeAdaptersetup.addType(MediaInfo.class, new ai.multitype.ModelTypeProvider((ai.multitype.ItemViewDelegate) selectedImageAdapter));
        } else {
            multiTypeAdaptersetup.delegatesByClass.put(MediaInfo.class, new MediaInfoBinderFactory(selectedImageAdapter));
        }
        // addImageItem goes in first at index 0. The filtered pictures are then inserted at index
        // 0 ahead of it, which keeps the add tile last.
        ArrayList arrayList = new ArrayList();
        CreateProfileView createProfileView3 = this.view;
        arrayList.add(0, createProfileView3.addImageItem);
        CreateProfileContract presenter = createProfileView3.presenter;
        // With no presenter or no selected pictures, the list holds only addImageItem.
        if (presenter != null) {
            Iterable selectedPics = presenter.getSelectedPics();
            if (selectedPics != null) {
                ArrayList arrayList2 = new ArrayList();
                for (Object item : selectedPics) {
                    // Example: pictures A (type 1), B (type 3) and C (type 2) give the items [A,
                    // C, addImageItem]. B goes to the failed list instead.
                    if (!(((MediaInfo) item).mediaType == 3)) {
                        arrayList2.add(item);
                    }
                }
                arrayList.addAll(0, kotlin.collections.CollectionsKt.toList(arrayList2));
            }
        }
        // Replaces the adapter's items wholesale on every setup call.
        multiTypeAdaptersetup.items = arrayList;
        return Unit.INSTANCE;
    }
}
