package o0;

/**
 * Compiler-merged runnable of the other version built as new ExportMenuListener(owner) (a toolbar menu action,
 * a posted step of an animation or a page); the owner's type picks the branch. Written with the owners whose
 * callers build so far: a screen brought into the build adds its branch here.
 */
public final class ExportMenuListener implements Runnable {
    public final Object owner;

    public ExportMenuListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
    }
}
