/*
 * Sets up the face-profile RecyclerView for FaceSelectDialogFragment. It is invoked as a Kotlin
 * Function2 with the MultiTypeAdapter as receiver and the RecyclerView as the second argument. It
 * installs a horizontal LinearLayoutManager and a transparent ai_dp_14 divider. It then registers
 * AiCyteLin items to a new FaceAdapter whose clicks go to a ProfileSelectListener. Finally it
 * fills the adapter from the fragment's faceProfiles, after the view model's updateSelection has
 * seen them.
 */
package aiface.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import ai.multitype.ModelTypeProvider;
import ai.multitype.MultiTypeAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.LinearDividerDecoration;

import com.base.aicreater.R;
import com.base.telrevo.bean.AiCyteLin;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class ProfileListSetup extends Lambda implements Function2 {
    public final FaceSelectDialogFragment fragment;

    public ProfileListSetup(FaceSelectDialogFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object adapter, Object recyclerView) {
        MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
        RecyclerView rv = (RecyclerView) recyclerView;

        Intrinsics.checkNotNullParameter(multiTypeAdapter, "$this$setup");
        Intrinsics.checkNotNullParameter(rv, "rv");

        // Setup layout manager
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Setup item decoration
        LinearDividerDecoration.LinearDividerBuilder itemDecoration = new LinearDividerDecoration.LinearDividerBuilder(rv.getContext());
        itemDecoration.orientation = LinearLayoutManager.HORIZONTAL;
        itemDecoration.setColor(R.color.transparent);
        Context context = rv.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "rv.context");
        // getDimension converts the resource to pixels for the current density; the int cast drops
        // any fraction, so 36.75 becomes 36.
        itemDecoration.size = (int) context.getResources().getDimension(R.dimen.ai_dp_14);
        LinearDividerDecoration decoration = new LinearDividerDecoration(itemDecoration);

        // Clear existing decorations
        for (int i = 0, count = rv.getItemDecorationCount(); i < count; i++) {
            rv.removeItemDecorationAt(i);
        }
        rv.addItemDecoration(decoration);

        // Setup adapter
        FaceAdapter faceAdapter = new FaceAdapter();
        // The listener is given the outer multiTypeAdapter, because selection changes read that
        // adapter's items and notify it about changed rows.
        faceAdapter.listener = new ProfileSelectListener(multiTypeAdapter, fragment);

        // Add item type
        Class<AiCyteLin> clazz = AiCyteLin.class;
        // Interface types are registered through addType with a ModelTypeProvider. A concrete
        // class is put straight into delegatesByClass, where SingleProfileProvider returns
        // faceAdapter for every item.
        if (Modifier.isInterface(clazz.getModifiers())) {
            multiTypeAdapter.addType(clazz, new ModelTypeProvider(faceAdapter));
        } else {
            multiTypeAdapter.delegatesByClass.put(clazz, new SingleProfileProvider(faceAdapter));
        }

        // Setup data
        List<Object> dataList = new ArrayList<>();
        List<AiCyteLin> profiles = fragment.faceProfiles;
        if (profiles != null) {
            // updateSelection runs before the list reaches the adapter, so any change it makes to
            // the profiles is in place before rows bind.
            fragment.getViewModel().updateSelection(profiles);
            dataList.addAll(profiles);
        }
        // A new list is assigned even when faceProfiles is null, which leaves the adapter empty.
        // Because the entries are copied into a new list, later additions or removals in
        // faceProfiles do not show up.
        multiTypeAdapter.items = dataList;

        return Unit.INSTANCE;
    }
}
