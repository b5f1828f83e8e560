/*
 * Collects intents in a list tied to a context; the list starts empty and iteration walks it in
 * order.
 */
package app.tasks2;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    /** Supplies the intent that starts an activity's parent. */
    public interface SupportParentProvider {

        Intent getSupportParentActivityIntent();
    }

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    @Override
    @Deprecated
    public final Iterator<Intent> iterator() {
        // The iterator is the list's own, so removing through it changes the builder, and adding
        // to the list during iteration makes the next step throw ConcurrentModificationException.
        return intents.iterator();
    }
}
