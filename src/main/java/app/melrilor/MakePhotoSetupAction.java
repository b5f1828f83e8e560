/*
 * Setup lambda run with a MultiTypeAdapter as receiver and its RecyclerView as argument: it lays
 * the list out as a two-column grid and registers a MakePhotoAdapter, already wired to a
 * MakePhotoItemClickListener, as the delegate for FusedImageBean.
 */
package app.melrilor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.aicreater.bean.FusedImageBean;
import com.base.aicreater.module.melrilor.MakePhotoView;

import java.lang.reflect.Modifier;

import ai.multitype.ItemViewDelegate;
import ai.multitype.ModelTypeProvider;
import ai.multitype.MultiTypeAdapter;

/**
 * setup 初始化动作：
 * 为 RecyclerView 设置两列 Grid 布局，并为 FusedImageBean 注册 MakePhotoAdapter。
 *
 * invoke(Object receiver, Object param) -> Unit
 *  receiver: MultiTypeAdapter
 *  param:    RecyclerView
 */
public final class MakePhotoSetupAction extends Lambda implements Function2 {
    public final MakePhotoView view;

    public MakePhotoSetupAction(MakePhotoView view) {
        super(2);
        this.view = view;
    }

    @Override
    public Object invoke(Object receiver, Object param) {
        MultiTypeAdapter setup = (MultiTypeAdapter) receiver;
        RecyclerView it = (RecyclerView) param;
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(it, "it");
        it.setLayoutManager(new GridLayoutManager(it.getContext(), 2));
        MakePhotoAdapter adapter = new MakePhotoAdapter();
        // The listener is attached before registration; without it ItemClickAction would drop
        // every click.
        adapter.listener = new MakePhotoItemClickListener(view);
        Class<FusedImageBean> modelClass = FusedImageBean.class;
        ItemViewDelegate binder = adapter;
        // Interface model types go through addType with a ModelTypeProvider; for a concrete class
        // an ItemBinderFactory is put straight into delegatesByClass, keyed by
        // FusedImageBean.class.
        if (Modifier.isInterface(modelClass.getModifiers())) {
            setup.addType(modelClass, new ModelTypeProvider(binder));
        } else {
            setup.delegatesByClass.put(modelClass, new ItemBinderFactory(adapter));
        }
        return Unit.INSTANCE;
    }
}
