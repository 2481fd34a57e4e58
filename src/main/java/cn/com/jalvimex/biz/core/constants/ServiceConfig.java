/*
 * Groups five string keys and four integer modes under nested static classes; nothing in this
 * class reads or validates them.
 */
package cn.com.jalvimex.biz.core.constants;

/**
 * Service Config
 */
public final class ServiceConfig {

    /**
     * APP Config
     */
    public static class AppKeys {

        public static final String KEY_ONE = "YOUR_APP_KEY_1";

        public static final String KEY_TWO = "YOUR_APP_KEY_2";

        public static final String KEY_THREE = "YOUR_APP_KEY_3";

        public static final String KEY_FOUR = "YOUR_APP_KEY_4";

        public static final String KEY_FIVE = "YOUR_BUSINESS_ID";

        /**
         * Model For App
         */
        public static class ServiceModes {

            /**
             * Modes run 0 to 3 in order, so each stored int maps back to exactly one constant.
             */
            public static final int MODE_ZERO = 0;

            public static final int MODE_ONE = 1;

            public static final int MODE_TWO = 2;

            public static final int MODE_THREE = 3;
        }
    }
}
