package androidx.appcompat.app;

import com.belbera.customizechanger.ui.fragment.stickergroup.impl.StickerGroupFragmentView;

/**
 * Delayed actions shared by several screens (app code under a library-looking name); kind picks
 * the action. Kind 13: the sticker sets' list, 500 ms after its refresh header shows, reloads from
 * the first page. Kinds 10 (the subscribe page's content reveal) and 11 (a detail download's
 * failure) belong to those screens' parts.
 */
public final class StickerGroupRefreshRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public StickerGroupRefreshRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13:
                ((StickerGroupFragmentView) target).presenter.refresh();
                break;
            default:
                break;
        }
    }
}
