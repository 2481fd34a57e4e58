/*
 * Plain stand-in (stubs/sdk) for the China Mobile login SDK, which no registry serves, so the project's code compiles and runs.
 */
package b.c.a.a;

import android.view.View;

import com.cmic.sso.sdk.utils.v.ContextCallback;

/**
 * A custom view for the login page, as set through {@link b_2}.
 */
public class a_2 {
    private final View customView;
    private final int gravity;
    private final ContextCallback contextCallback;

    private a_2(b_2 b) {
        customView = b.customView;
        gravity = b.gravity;
        contextCallback = b.contextCallback;
    }

    /**
     * Builder: each setter stores its value; {@link #d()} builds the config.
     */
    public static class b_2 {
        private View customView;
        private int gravity;
        private ContextCallback contextCallback;

        public b_2 g(View customView) {
            this.customView = customView;
            return this;
        }

        public b_2 f(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public b_2 e(ContextCallback contextCallback) {
            this.contextCallback = contextCallback;
            return this;
        }

        public a_2 d() {
            return new a_2(this);
        }
    }
}
