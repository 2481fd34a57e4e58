/*
 * Host support for running the app under Robolectric (stubs/runner); not part of the app.
 */
package stubs.runner;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * PdfiumCore (the PDF viewer's engine) opens and draws documents with the native pdfium library on a
 * device, which Robolectric doesn't carry; this shadow does the native part with PDFBox: opening a
 * document, its pages' sizes, drawing a page into a bitmap, its metadata, outline and links. Pages,
 * outline items and links are handed out as numbers, as the native library hands out pointers.
 */
@Implements(PdfiumCore.class)
public class ShadowPdfiumCore {

    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Integer, ParcelFileDescriptor> FILES = new ConcurrentHashMap<>();
    private static final Map<Long, PDDocument> DOCUMENTS = new ConcurrentHashMap<>();
    private static final Map<Long, OpenPage> PAGES = new ConcurrentHashMap<>();
    private static final Map<Long, PDOutlineItem> BOOKMARKS = new ConcurrentHashMap<>();
    private static final Map<Long, PDAnnotationLink> LINKS = new ConcurrentHashMap<>();

    /** A loaded page: its document and place in it. */
    private static final class OpenPage {
        final PDDocument doc;
        final int index;

        OpenPage(PDDocument doc, int index) {
            this.doc = doc;
            this.index = index;
        }

        PDPage page() {
            return doc.getPage(index);
        }
    }

    /**
     * Each call gives a fresh number, even for an item handed out before, where pdfium returns the
     * same pointer for the same bookmark or link.
     */
    private static long handOut(Map<Long, ?> into, Object value) {
        long handle = NEXT.getAndIncrement();
        @SuppressWarnings("unchecked")
        Map<Long, Object> map = (Map<Long, Object>) into;
        map.put(handle, value);
        return handle;
    }

    /** The file stands for its descriptor's number (the platform's field isn't on this JDK). */
    @Implementation
    protected static int getNumFd(ParcelFileDescriptor fd) {
        // The number comes from the handle counter, with the descriptor kept in FILES, unlike
        // PdfiumCore, which reads the descriptor's own number from its field by reflection.
        int number = (int) NEXT.getAndIncrement();
        FILES.put(number, fd);
        return number;
    }

    /**
     * Reads the whole file into memory and opens that copy, where pdfium reads through the
     * descriptor itself; the number leaves FILES here, so each getNumFd result opens one document.
     */
    @Implementation
    protected long nativeOpenDocument(int fd, String password) throws IOException {
        // The stream isn't closed: the descriptor stays the document's until it is closed.
        byte[] bytes = new FileInputStream(FILES.remove(fd).getFileDescriptor()).readAllBytes();
        return nativeOpenMemDocument(bytes, password);
    }

    @Implementation
    protected long nativeOpenMemDocument(byte[] data, String password) throws IOException {
        return handOut(DOCUMENTS, Loader.loadPDF(data, password == null ? "" : password));
    }

    @Implementation
    protected void nativeCloseDocument(long doc) throws IOException {
        DOCUMENTS.remove(doc).close();
    }

    @Implementation
    protected int nativeGetPageCount(long doc) {
        return DOCUMENTS.get(doc).getNumberOfPages();
    }

    @Implementation
    protected long nativeLoadPage(long doc, int index) {
        return handOut(PAGES, new OpenPage(DOCUMENTS.get(doc), index));
    }

    @Implementation
    protected void nativeClosePage(long page) {
        PAGES.remove(page);
    }

    @Implementation
    protected Size nativeGetPageSizeByIndex(long doc, int index, int dpi) {
        PDRectangle box = DOCUMENTS.get(doc).getPage(index).getCropBox();
        return new Size((int) (box.getWidth() * dpi / 72), (int) (box.getHeight() * dpi / 72));
    }

    /** Draws the page scaled to drawWidth x drawHeight with its corner at (startX, startY) of the bitmap. */
    @Implementation
    protected void nativeRenderPageBitmap(long page, Bitmap bitmap, int dpi, int startX, int startY,
                                          int drawWidth, int drawHeight, boolean annotations) throws IOException {
        // dpi and annotations are ignored here, whereas pdfium draws annotations only when that
        // flag asks for them; and every pixel of the bitmap is rewritten, not only the drawn
        // rectangle.
        OpenPage open = PAGES.get(page);
        PDRectangle box = open.page().getCropBox();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        // PDFBox clears the page with the background colour first: paper white.
        graphics.setBackground(Color.WHITE);
        graphics.translate(startX, startY);
        synchronized (open.doc) {
            new PDFRenderer(open.doc).renderPageToGraphics(open.index, graphics,
                    drawWidth / box.getWidth(), drawHeight / box.getHeight());
        }
        graphics.dispose();
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
    }

    @Implementation
    protected String nativeGetDocumentMetaText(long doc, String tag) {
        String text = DOCUMENTS.get(doc).getDocumentInformation().getCOSObject().getString(tag);
        return text == null ? "" : text;
    }

    @Implementation
    protected Long nativeGetFirstChildBookmark(long doc, Long bookmark) {
        PDOutlineNode parent = bookmark == null
                ? DOCUMENTS.get(doc).getDocumentCatalog().getDocumentOutline() : BOOKMARKS.get(bookmark);
        return parent == null || parent.getFirstChild() == null ? null : handOut(BOOKMARKS, parent.getFirstChild());
    }

    @Implementation
    protected Long nativeGetSiblingBookmark(long doc, long bookmark) {
        PDOutlineItem next = BOOKMARKS.get(bookmark).getNextSibling();
        return next == null ? null : handOut(BOOKMARKS, next);
    }

    @Implementation
    protected String nativeGetBookmarkTitle(long bookmark) {
        return BOOKMARKS.get(bookmark).getTitle();
    }

    @Implementation
    protected long nativeGetBookmarkDestIndex(long doc, long bookmark) throws IOException {
        PDOutlineItem item = BOOKMARKS.get(bookmark);
        return pageIndex(DOCUMENTS.get(doc), item.getDestination(), item.getAction());
    }

    /** The page a destination, else a go-to action, leads to; -1 for none. */
    private static int pageIndex(PDDocument doc, PDDestination destination, PDAction action) throws IOException {
        if (destination == null && action instanceof PDActionGoTo) {
            destination = ((PDActionGoTo) action).getDestination();
        }
        if (!(destination instanceof PDPageDestination)) {
            return -1;
        }
        PDPageDestination page = (PDPageDestination) destination;
        return page.getPage() != null ? doc.getPages().indexOf(page.getPage()) : page.getPageNumber();
    }

    @Implementation
    protected long[] nativeGetPageLinks(long page) throws IOException {
        List<Long> links = new ArrayList<>();
        for (PDAnnotation annotation : PAGES.get(page).page().getAnnotations()) {
            if (annotation instanceof PDAnnotationLink) {
                links.add(handOut(LINKS, annotation));
            }
        }
        long[] handles = new long[links.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = links.get(i);
        }
        return handles;
    }

    @Implementation
    protected Integer nativeGetDestPageIndex(long doc, long link) throws IOException {
        PDAnnotationLink annotation = LINKS.get(link);
        int index = pageIndex(DOCUMENTS.get(doc), annotation.getDestination(), annotation.getAction());
        return index < 0 ? null : index;
    }

    @Implementation
    protected String nativeGetLinkURI(long doc, long link) {
        return LINKS.get(link).getAction() instanceof PDActionURI
                ? ((PDActionURI) LINKS.get(link).getAction()).getURI() : null;
    }

    /** The link's rectangle in page points, the origin at the bottom left (top above bottom). */
    @Implementation
    protected RectF nativeGetLinkRect(long link) {
        PDRectangle box = LINKS.get(link).getRectangle();
        return new RectF(box.getLowerLeftX(), box.getUpperRightY(), box.getUpperRightX(), box.getLowerLeftY());
    }

    /**
     * rotate is ignored here, unlike pdfium, which turns the page by it before mapping the point.
     */
    @Implementation
    protected Point nativePageCoordsToDevice(long page, int startX, int startY, int sizeX, int sizeY,
                                             int rotate, double pageX, double pageY) {
        PDRectangle box = PAGES.get(page).page().getCropBox();
        return new Point((int) (startX + (pageX - box.getLowerLeftX()) * sizeX / box.getWidth()),
                (int) (startY + (box.getUpperRightY() - pageY) * sizeY / box.getHeight()));
    }
}
