package app.ixdenex;

import androidx.lifecycle.v_2;

import ro.l_2;

public final class LiveDataObserver
implements v_2 {
    public final int kind;

    public final l_2 callback;

    @Override
    public final void e(Object obj) {
        // Both paths do the same thing: pass the observed value to callback, so kind does not
        // change behaviour.
        switch (this.kind) {
            case 0: {
                l_2 function = this.callback;
                so.j_2.f(function, "$tmp0");
                function.invoke(obj);
                return;
            }
        }
        l_2 function = this.callback;
        so.j_2.f(function, "$tmp0");
        function.invoke(obj);
    }

    public LiveDataObserver(int kind, l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
