package com.common.util;

import android.content.Context;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads an article's HTML for the web view: the images in document order, split into plain
 * images and images inside links, and the number of audio players.
 */
public class ContentParser {

    /**
     * Reports the plain images (absolute src, resolved against url), the linked images (maps with
     * "src" and "href"), the HTML and the audio count, each once, and returns the HTML unchanged.
     * Image positions match the order replaceImage and replaceAImage use in the page.
     */
    public static String parse(Context context, String url, String html, ImageListener imageListener,
                               LinkImageListener linkImageListener, HtmlListener htmlListener,
                               AudioCountListener audioCountListener) {
        Document document = Jsoup.parse(html, url == null ? "" : url);
        List<String> imageUrls = new ArrayList<>();
        List<Map<String, String>> linkImageUrls = new ArrayList<>();
        for (Element img : document.select("img")) {
            Element link = img.closest("a[href]");
            if (link == null) {
                imageUrls.add(img.absUrl("src"));
            } else {
                Map<String, String> linkImage = new HashMap<>();
                linkImage.put("src", img.absUrl("src"));
                linkImage.put("href", link.absUrl("href"));
                linkImageUrls.add(linkImage);
            }
        }
        imageListener.onImageUrls(imageUrls.toArray(new String[0]));
        linkImageListener.onLinkImageUrls(linkImageUrls);
        htmlListener.onHtml(html);
        audioCountListener.onAudioCount(document.select("audio").size());
        return html;
    }

    public interface ImageListener {
        void onImageUrls(String[] imageUrls);
    }

    public interface LinkImageListener {
        void onLinkImageUrls(List<Map<String, String>> linkImageUrls);
    }

    public interface HtmlListener {
        void onHtml(String html);
    }

    public interface AudioCountListener {
        void onAudioCount(int count);
    }
}
