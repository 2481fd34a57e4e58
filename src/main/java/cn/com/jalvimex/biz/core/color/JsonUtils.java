/*
 * Converts an object to another type by writing it to JSON with Gson and reading that JSON back as
 * the target class, which also yields deep copies. Any exception becomes a null result, so callers
 * must handle null.
 */
package cn.com.jalvimex.biz.core.color;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

/**
 * 功能：Json相关处理工具类
 **/

public class JsonUtils {
    /**
     * json转换
     *
     * @param srcObj       原始对象
     * @param targetObjCls 目标对象类型
     */
    public static <A, B> B convert(A srcObj, Class<B> targetObjCls) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(srcObj);
            // Fields are matched by their JSON names, and fields the target class lacks are
            // dropped. A null srcObj serializes to "null" and comes back as null.
            return gson.fromJson(json, targetObjCls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * json转换(可使用反序列化)
     *
     * @param srcObj       原始对象
     * @param targetObjCls 目标对象类型
     * @param deserializer 反序列化
     */
    public static <A, B> B convert(A srcObj, Class<B> targetObjCls, JsonDeserializer deserializer) {
        try {
            // The deserializer is registered for targetObjCls only, so it takes over the parse of
            // that class.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(targetObjCls, deserializer)
                    .create();
            String json = gson.toJson(srcObj);
            return gson.fromJson(json, targetObjCls);
        } catch (Exception e) {
            return null;
        }
    }
}
