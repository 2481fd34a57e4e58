/*
 * Gson deserializer that builds an ArticleBean holding only the account name, copied from the JSON
 * account_nick_name field. All other fields of the input are ignored.
 */
package zjol.com.cn.player.utils;

import cn.com.jalvimex.biz.core.model.ArticleBean;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ArticleBeanDeserializer implements JsonDeserializer<ArticleBean> {
    @Override
    public ArticleBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ArticleBean articleBean = new ArticleBean();
        // A non-object element, or a missing or JSON-null nick, still yields an empty ArticleBean
        // rather than null.
        if (json.isJsonObject()) {
            JsonElement nick = json.getAsJsonObject().get("account_nick_name");
            if (nick != null && !nick.isJsonNull()) {
                String name = nick.getAsString();
                articleBean.setAccount_name(name);
            }
        }
        return articleBean;
    }

}
