package createprofile;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.aicreater.module.createprofile.CreateProfileView;
import com.base.telrevo.bean.CfpListFailed;
import com.base.telrevo.bean.CfpListSuccess;
import com.base.telrevo.bean.CfpTopArea;

import java.util.ArrayList;

import ai.multitype.MultiTypeAdapter;
import app.createprofile.CfpFailedItemDelegate;
import app.createprofile.CfpSuccessItemDelegate;
import app.createprofile.FailedSectionBinderFactory;
import app.createprofile.PlaceholderBinderFactory;
import app.createprofile.SuccessSectionBinderFactory;
import app.ui.widget.CfpTopAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Setup of the face profile page's list: the hint header, the section of accepted pictures (with
 * the add tile) and, once a picture is refused, the section of refused pictures, one under the
 * other.
 */
public final class ProfileListSetup extends Lambda implements Function2 {
    public final CreateProfileView view;

    public ProfileListSetup(CreateProfileView view) {
        super(2);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(adapter, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        adapter.delegatesByClass.put(CfpTopArea.class, new PlaceholderBinderFactory(new CfpTopAdapter()));
        adapter.delegatesByClass.put(CfpListSuccess.class, new SuccessSectionBinderFactory(new CfpSuccessItemDelegate(view)));
        adapter.delegatesByClass.put(CfpListFailed.class, new FailedSectionBinderFactory(new CfpFailedItemDelegate(view)));
        // The refused section (view.failedItem) is added by the flow observer when a picture is
        // refused.
        ArrayList<Object> items = new ArrayList<>();
        items.add(new CfpTopArea());
        items.add(new CfpListSuccess());
        adapter.items = items;
        return Unit.INSTANCE;
    }
}
