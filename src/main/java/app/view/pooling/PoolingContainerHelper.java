/*
 * Releases the pooling-container listeners of a view and of every view below it; each view keeps
 * its listeners in a holder stored under a view tag.
 */
package app.view.pooling;

import android.view.View;

import androidx.customview.poolingcontainer.R;

import app.misc.AiPhotoHolder;

import fr.i_2;

import i0.d1_2;

import ir.c0_2;

import app.reflect2.j_2;

public final class PoolingContainerHelper {
    /**
     * Resource ids used as view tag keys, so the holder and the pooling flag do not clash with
     * other tags on the same view.
     */
    public static final int poolingContainerListenerHolderTag = R.id.pooling_container_listener_holder_tag;
    public static final int isPoolingContainerTag = R.id.is_pooling_container_tag;

    public static final void callOnRelease(View view2) {
        j_2.f(view2, "<this>");
        // iterates the view itself and all of its descendants
        d1_2 descendants = new d1_2(view2, null);
        i_2 iterator = new i_2<>();
        iterator.d = c0_2.h(iterator, iterator, descendants);
        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            int i = poolingContainerListenerHolderTag;
            ListenerHolder listenerHolder = (ListenerHolder) view.getTag(i);
            // A view without a holder gets an empty one stored under the tag, so later lookups on
            // that view find it.
            if (listenerHolder == null) {
                listenerHolder = new ListenerHolder();
                view.setTag(i, listenerHolder);
            }
            // Walks from the last index down to 0, so listeners are released in reverse list
            // order, e.g. indices 2, 1, 0 for three listeners.
            for (int lastIndex = AiPhotoHolder.lastIndex(listenerHolder.listeners); -1 < lastIndex; lastIndex--) {
                listenerHolder.listeners.get(lastIndex).release();
            }
        }
    }
}
