/*
 * Converts an object into another class by serializing it to JSON and parsing that JSON back as
 * the target class. A custom deserializer for the target type can be supplied. Any exception
 * during the round trip yields null.
 */
package zjol.com.cn.player.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

public class GsonUtils {
    public static <A, B>B convert(A target, Class<B> clazz) {
        try {
            Gson gson = new Gson();
            String string = gson.toJson(target);
            return gson.fromJson(string,clazz);
        } catch (Exception e) {
            // 转换失败时返回null
        }
        return null;
    }

    public static<A,B> B convertWithAdapter(A target,Class<B> clazz,JsonDeserializer adapter){
        try {
            // The adapter is registered for clazz itself, so it handles the top-level object, as
            // ArticleBeanDeserializer does for ArticleBean.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(clazz, adapter)
                    .create();
            String string = gson.toJson(target);
            return gson.fromJson(string,clazz);
        }catch (Exception e){
            // 转换失败时返回null
        }
        return null;
    }
}
