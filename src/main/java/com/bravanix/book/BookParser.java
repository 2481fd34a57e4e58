/*
 * Splits chapter markup into BookParagraph objects. The constructor wraps the text in one
 * <chapter> root so that several top-level <p> elements form a single XML document, then runs a
 * SAX parse with the inner handler. The handler makes a new list at startDocument, opens a
 * paragraph on each <p> and appends text until </p>. The list is published to paragraphs only in
 * endDocument, so paragraphs keeps its previous value, null at first, if the parse never reaches
 * the end.
 */
package com.bravanix.book;

import android.os.SystemClock;
import android.util.Xml;

import com.bravanix.book.bean.BookParagraph;
import com.selrovel.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class BookParser {
    private static final String PARAGRAPH_TAG = "p";
    private static final String ROOT_TAG = "chapter";
    private List<BookParagraph> paragraphs;
    public static final String LOG_TAG = "BookParse";

    private final DefaultHandler handler = new DefaultHandler() {
        private List<BookParagraph> chapterParagraphs;
        private BookParagraph currentParagraph;

        @Override
        public void characters(char[] ch, int start, int length) {
            // Text outside any <p> is dropped. One paragraph's text may arrive across several
            // calls, so it is appended.
            if (currentParagraph != null) currentParagraph.addContent(ch, start, length);
        }

        @Override
        public void endDocument() {
            paragraphs = chapterParagraphs;
            currentParagraph = null;
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            switch (localName) {
                case PARAGRAPH_TAG:
                    currentParagraph = null;
                    break;
            }
        }

        @Override
        public void startDocument() {
            chapterParagraphs = new ArrayList<>();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            // Only <p> matters here; text inside other nested elements still joins the open
            // paragraph.
            switch (localName) {
                case PARAGRAPH_TAG:
                    currentParagraph = new BookParagraph();
                    chapterParagraphs.add(currentParagraph);
                    break;
            }
        }
    };

    public BookParser(String content) {
        // "&nbsp;" is not a declared XML entity and would abort the parse, so it becomes a plain
        // space first.
        content = content.replace("&nbsp;", " ");
        long uptimeMillis = SystemClock.uptimeMillis();
        // XML allows only one root element, so bare sibling paragraphs need this wrapper.
        content = "<" + ROOT_TAG + ">" + content + "</" + ROOT_TAG + ">";
        try {
            Xml.parse(content, handler);
        } catch (Exception e) {
            LogUtils.debug(LOG_TAG, e.toString());
        }
        // Elapsed time is logged even when the parse failed.
        LogUtils.debug(LOG_TAG, "BookParse 耗时: " + (SystemClock.uptimeMillis() - uptimeMillis));
    }

    public List<BookParagraph> getParagraphs() {
        return paragraphs;
    }

}
