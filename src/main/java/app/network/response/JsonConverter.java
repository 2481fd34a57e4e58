package app.network.response;

import java.lang.reflect.Type;

/**
 * Json 转换器
 */
public interface JsonConverter {

    // 字符串转为对象：Body -> Object
    <T> T fromJson(String json, Type type);

    // 数据对象转为字符串：Object -> Body
    String toJson(Object object);
}
