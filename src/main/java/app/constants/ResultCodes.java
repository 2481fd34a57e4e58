/*
 * Integer result codes kept as public static final constants, each named after its own value, so
 * the name carries no meaning beyond the number. As compile-time constants they are inlined into
 * any class that reads them, so changing a value means recompiling those classes too.
 */
package app.constants;

/*
* 结果码
* */
public class ResultCodes {

    /**
     * The constants are not in numeric order, so look up a code by searching rather than by
     * position.
     */
    public static final int RESULT_CODE_800003 = 800003;

    public static final int RESULT_CODE_800004 = 800004;

    public static final int RESULT_CODE_800005 = 800005;

    public static final int RESULT_CODE_900001 = 900001;

    public static final int RESULT_CODE_900003 = 900003;

    /**
     * This is the only negative code; every other constant here is positive.
     */
    public static final int RESULT_CODE_NEG_ONE = -1;

    public static final int RESULT_CODE_10001 = 10001;

    public static final int RESULT_CODE_10002 = 10002;

    public static final int RESULT_CODE_100 = 100;

    public static final int RESULT_CODE_101 = 101;

    public static final int RESULT_CODE_102 = 102;

    public static final int RESULT_CODE_1003 = 1003;

    public static final int RESULT_CODE_100000 = 100000;

    public static final int RESULT_CODE_100001 = 100001;

    public static final int RESULT_CODE_100003 = 100003;

    public static final int RESULT_CODE_100004 = 100004;

    public static final int RESULT_CODE_100005 = 100005;

    public static final int RESULT_CODE_100006 = 100006;

    public static final int RESULT_CODE_100007 = 100007;

    public static final int RESULT_CODE_100008 = 100008;

    public static final int RESULT_CODE_100010 = 100010;

    public static final int RESULT_CODE_100011 = 100011;

    public static final int RESULT_CODE_100012 = 100012;

    public static final int RESULT_CODE_100014 = 100014;

    public static final int RESULT_CODE_200001 = 200001;

    public static final int RESULT_CODE_200002 = 200002;

    public static final int RESULT_CODE_200003 = 200003;

    public static final int RESULT_CODE_200004 = 200004;

    public static final int RESULT_CODE_700001 = 700001;

    public static final int RESULT_CODE_800001 = 800001;

    public static final int RESULT_CODE_800002 = 800002;
}
