/*
 * RecyclerView adapter that shows a mixed list by giving each item to a delegate chosen from the
 * item's class. getItemViewType resolves the delegate, first by exact class in delegatesByClass
 * and then by the first assignable type in dynamicDelegates. It caches the delegate under its
 * layout id, and that id becomes the view type. onCreateViewHolder and onBindViewHolder look
 * delegates up by that id, so getItemViewType must resolve a type before holders of it are
 * created. Bound holders stay in holders until recycled so saveItemStates can reach them.
 */
package ai.multitype;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import android.os.Bundle;
import android.util.NoSuchPropertyException;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list; when it is null, getItemCount returns 0.
     */
    public List<Object> items;
    /**
     * Providers keyed by a supertype or interface, with the map created on the first addType.
     * Insertion order decides which matching entry wins.
     */
    public LinkedHashMap dynamicDelegates;
    /**
     * Holders that are bound and not yet recycled. Because it is a set, rebinding the same holder
     * keeps a single entry.
     */
    public final LinkedHashSet holders = new LinkedHashSet<>();
    /**
     * Providers keyed by exact model class. Callers fill this map directly; addType does not touch
     * it.
     */
    public final LinkedHashMap delegatesByClass = new LinkedHashMap<>();
    /**
     * Delegates keyed by layout id. Two delegates sharing a layout id overwrite each other, and
     * the last one resolved serves every holder of that type.
     */
    public final SparseArray<ItemViewDelegate<Object>> viewTypeDelegates = new SparseArray<>();

    public MultiTypeAdapter() {
    }

    public final void addType(Class<?> modelClass, Function2<Object, ? super Integer, ? extends ItemViewDelegate<?>> typeProvider) {
        LinkedHashMap linkedHashMap = this.dynamicDelegates;
        if (linkedHashMap == null) {
            linkedHashMap = new LinkedHashMap<>();
            this.dynamicDelegates = linkedHashMap;
        }
        linkedHashMap.put(modelClass, typeProvider);
    }

    public final void saveItemStates(Bundle outState) {
        Iterator it = this.holders.iterator();
        while (it.hasNext()) {
            ItemViewHolder holder = (ItemViewHolder) it.next();
            // Holders no longer tied to an adapter position are skipped.
            if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                continue;
            }
            int adapterPosition = holder.getBindingAdapterPosition();
            // The holder's view type is the layout id recorded in getItemViewType, which is how
            // its delegate is found.
            ItemViewDelegate<Object> delegate = this.viewTypeDelegates.get(holder.getItemViewType());
            if (delegate != null) {
                delegate.saveState(holder, outState);
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        Object model;
        List<Object> list = this.items;
        Intrinsics.checkNotNull(list);
        Object model2 = list.get(position);
        Class modelClass = model2.getClass();
        // The exact lookup uses getClass, so a subclass instance misses here even when its parent
        // class is registered. A provider that returns null also falls through to the supertype
        // search.
        Function2 typeDelegate = (Function2) this.delegatesByClass.get(modelClass);
        if (typeDelegate != null) {
            model = (ItemViewDelegate) typeDelegate.invoke(model2, Integer.valueOf(position));
        } else {
            model = null;
        }
        if (model == null) {
            // No delegate for the exact class: use the first registered supertype that has one.
            LinkedHashMap linkedHashMap = this.dynamicDelegates;
            Function2 delegateProvider = null;
            if (linkedHashMap != null) {
                Iterator it = linkedHashMap.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    // Example: with List registered before Collection, an ArrayList matches List
                    // first and the loop stops there, so the Collection provider is never reached.
                    if (((Class) entry.getKey()).isAssignableFrom(modelClass)) {
                        delegateProvider = (Function2) entry.getValue();
                    }
                    if (delegateProvider != null) {
                        break;
                    }
                }
            }
            if (delegateProvider == null) {
                // No provider in either map matches, so the list fails with this exception naming
                // the item's class.
                throw new NoSuchPropertyException(new StringBuilder("please add item model type : addType<").append(model2.getClass().getName()).append(">(R.layout.item)").toString());
            }
            ItemViewDelegate providedDelegate = (ItemViewDelegate) delegateProvider.invoke(model2, Integer.valueOf(position));
            // The adapter is attached on every resolution, so getAdapter works inside the delegate
            // from this point on.
            providedDelegate.adapter = this;
            int itemLayout = providedDelegate.getItemLayout();
            this.viewTypeDelegates.put(itemLayout, providedDelegate);
            // The layout id doubles as the view type that onCreateViewHolder later receives.
            return itemLayout;
        }
        ItemViewDelegate classDelegate = (ItemViewDelegate) model;
        classDelegate.adapter = this;
        int itemLayout2 = classDelegate.getItemLayout();
        this.viewTypeDelegates.put(itemLayout2, classDelegate);
        return itemLayout2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder is added before the position check, so it is tracked even when binding is
        // skipped.
        this.holders.add(holder);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        List<Object> list1 = this.items;
        if (list1 != null) {
            Object model = list1.get(position);
            Intrinsics.checkNotNullParameter(model, "model");
            holder.model = model;
            // If no delegate is cached for this view type, the model is still stored on the holder
            // but nothing is bound.
            ItemViewDelegate<Object> delegate = this.viewTypeDelegates.get(holder.getItemViewType());
            if (delegate != null) {
                delegate.bindItem(holder, model, position);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemViewDelegate<Object> delegate = this.viewTypeDelegates.get(viewType);
        ViewBinding binding;
        if (delegate != null) {
            binding = delegate.createViewHolder(parent);
        } else {
            binding = null;
        }
        // A view type with no cached delegate leaves binding null, and this check throws
        // NullPointerException.
        Intrinsics.checkNotNull(binding);
        ItemViewHolder holder = new ItemViewHolder(binding);
        ItemViewDelegate<Object> createdDelegate = this.viewTypeDelegates.get(viewType);
        return holder;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter((ItemViewHolder) viewHolder, "holder");
        super.onViewAttachedToWindow(viewHolder);
        ItemViewDelegate<Object> delegate = this.viewTypeDelegates.get(viewHolder.getItemViewType());
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter((ItemViewHolder) viewHolder, "holder");
        super.onViewDetachedFromWindow(viewHolder);
        ItemViewDelegate<Object> delegate = this.viewTypeDelegates.get(viewHolder.getItemViewType());
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter((ItemViewHolder) viewHolder, "holder");
        super.onViewRecycled(viewHolder);
        // Recycled holders leave the tracked set, so saveItemStates only visits holders that are
        // still bound.
        this.holders.remove(viewHolder);
        ItemViewDelegate<Object> delegate = this.viewTypeDelegates.get(viewHolder.getItemViewType());
    }

    @Override
    public final int getItemCount() {
        List<Object> list = this.items;
        return list != null ? list.size() : 0;
    }
}
