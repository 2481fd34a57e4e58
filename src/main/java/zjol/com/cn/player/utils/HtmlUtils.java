/*
 * Sanitises HTML fragments with jsoup's Whitelist presets, from none to relaxed, and extracts the
 * first image source. Every cleaner except cleanWithTags returns null for null input.
 */
package zjol.com.cn.player.utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

public class HtmlUtils {
    public static String cleanWithTags(String body, String ... tags) {
        // A fresh Whitelist allows nothing, so only the listed tags survive, stripped of all
        // attributes.
        return Jsoup.clean(body, new Whitelist().addTags(tags));
    }

    public static String cleanBasic(String body) {
        if (body ==null){
            return null;
        }
        return Jsoup.clean(body, Whitelist.basic());
    }
    public static String cleanWithImages(String body) {
        if (body ==null){
            return null;
        }
        return Jsoup.clean(body, Whitelist.basicWithImages());
    }

    public static String cleanRelaxed(String body) {
        if (body ==null){
            return null;
        }
        return Jsoup.clean(body, Whitelist.relaxed());
    }

    public static String getFirstImageSrc(String body){
        if (body ==null){
            return null;
        }
        // There is no base URI, so src is returned as written, relative or not. An img without src
        // gives "", and no img gives null.
        Document doc = Jsoup.parseBodyFragment(body);
        // 从当前文档开始选择CSS查询
        Elements elements = doc.select("img");
        // 获取第一个元素
        Element myDiv = elements.first();

        String str = null;
        if(myDiv != null){
            // 获取该标签的属性
            str = myDiv.attr("src");
        }
        return str;
    }
    public static String cleanSimpleText(String body) {
        if (body ==null){
            return null;
        }
        return Jsoup.clean(body, Whitelist.simpleText());
    }

    public static String cleanNoTags(String body) {
        if (body ==null){
            return null;
        }
        // Strips the &nbsp; entities left in jsoup's output, dropping non-breaking spaces
        // entirely.
        return Jsoup.clean(body, Whitelist.none()).replace("&nbsp;", "");
    }
}
