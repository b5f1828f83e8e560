package callbacks;

import androidx.annotation.NonNull;

import com.belbera.customizechanger.ui.fragment.author.impl.AuthorFragmentView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh actions shared by several lists; kind picks the list. Kind 3: the creators tab
 * reloads its creators from the first page.
 */
public final class RefreshActions implements OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshActions(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (kind) {
            case 3:
                ((AuthorFragmentView) target).presenter.refresh();
                break;
            default:
                break;
        }
    }
}
