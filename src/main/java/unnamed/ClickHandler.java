package unnamed;

import android.view.View;

import b.c.a.a.b.b.d;

public final class ClickHandler
        implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Kind selects the action: 0 calls a on o with 0 or 1 by c_4, 1 toggles playback, 2 and 3
        // forward the click to m or n; any other kind throws NullPointerException.
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        throw null;
                    } else {
                        // Target must be a b.c.a.a.b.c_2 for every kind, or the cast fails.
                        b.c.a.a.b.c_2 vpgHolder = (b.c.a.a.b.c_2) target;
                        vpgHolder.n.onClick(vpgHolder.f);
                    }
                } else {
                    b.c.a.a.b.c_2 vpgHolder = (b.c.a.a.b.c_2) target;
                    vpgHolder.m.onClick(vpgHolder.i);
                }
            } else {
                b.c.a.a.b.c_2 vpgHolder = (b.c.a.a.b.c_2) target;
                // toggle playback
                if (vpgHolder.p) {
                    vpgHolder.u.pause();
                } else {
                    vpgHolder.u.A();
                }
            }
        } else {
            d controller = ((b.c.a.a.b.c_2) target).o;
            controller.a(controller.c_4 ? 0.0f : 1.0f);
        }
    }

    public ClickHandler(int kind, Object obj) {
        this.kind = kind;
        target = obj;
    }
}
