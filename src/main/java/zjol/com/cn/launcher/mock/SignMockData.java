/*
 * Keeps a fixed JSON sample of a week of sign data for testing the sign display without a server.
 */
package zjol.com.cn.launcher.mock;

public class SignMockData {

    /**
     * Seven entries, one per weekday label in date_str, with scores 5, 10, 10, 20, 25, 25 and 50.
     * The first four have signed true and add up to 45 points. The fifth is marked current, and
     * the last two have no signed key. double_flag is set on the third, sixth and seventh entries.
     * The top-level continue_days and score keys have no fields in AccountSignBean, and the
     * sample's signed count of four does not equal its continue_days of 5.
     */
    public static final String SIGN_JSON = "{\n" +
            "        \"continue_days\":5,\n" +
            "        \"score\":10,\n" +
            "        \"sign_list\":\n" +
            "        [\n" +
            "            { \n" +
            "               \"score\":5,\n" +
            "               \"signed\":true,\n" +
            "               \"date_str\":\"周一\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"score\":10,\n" +
            "                \"signed\":true,\n" +
            "                \"date_str\":\"周二\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"score\":10,\n" +
            "                \"date_str\":\"周三\",\n" +
            "               \"signed\":true,\n" +
            "                \"double_flag\":true\n" +
            "            },\n" +
            "            {\n" +
            "                \"score\":20,\n" +
            "               \"signed\":true,\n" +
            "                \"date_str\":\"周四\"            \n" +
            "            },\n" +
            "            {\n" +
            "                \"score\":25,\n" +
            "                \"current\":\"今天\",\n" +
            "                \"date_str\":\"周五\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"score\":25,\n" +
            "                \"date_str\":\"周六\",\n" +
            "                \"double_flag\":true\n" +
            "            },\n" +
            "            {\n" +
            "                \"score\":50,\n" +
            "                \"date_str\":\"周日\",\n" +
            "                \"double_flag\":true\n" +
            "            }\n" +
            "        ]\n" +
            "    }";

}
