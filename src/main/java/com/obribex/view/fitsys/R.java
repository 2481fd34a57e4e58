package com.obribex.view.fitsys;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int fitFutureChild = 0x7f04013e;

        public static final int fitIgnoreConsume = 0x7f04013f;

        public static final int fitType = 0x7f040140;
    }

    public static final class id {
        private id() {
        }

        public static final int both = 0x7f0a0098;

        public static final int bottom = 0x7f0a0099;

        public static final int tag_need_fit_child = 0x7f0a03b1;

        public static final int top = 0x7f0a03cc;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FitSystemWindow = {
                0x7f04013e, 0x7f04013f, 0x7f040140
        };

        public static final int FitSystemWindow_fitFutureChild = 0;

        public static final int FitSystemWindow_fitIgnoreConsume = 1;

        public static final int FitSystemWindow_fitType = 2;
    }
}
