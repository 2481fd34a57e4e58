/*
 * Checks three helpers: colour steps that add to the alpha byte or subtract from each RGB byte, a
 * hex-colour format check, and a bean copy that skips the properties it is told to.
 */
package cn.com.jalvimex.biz.core.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Colour steps keep the channels of a faint colour, a hex colour is eight hex digits, and a bean
 * copy leaves out the properties named by their field names.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorUtilsTest {

    @Test
    public void aFaintColourKeepsItsChannels() {
        int faint = 0x05112233;
        // Alpha 0x05 plus 10 gives 0x0F, and the red, green and blue bytes stay 11, 22 and 33.
        assertEquals(0x0F112233, ColorUtils.increaseAlpha(faint, 10));
        // Each RGB byte drops by 10 while alpha stays 0x05: 0x11 is 17, so it becomes 7; 0x22
        // becomes 0x18; 0x33 becomes 0x29.
        assertEquals(0x05071829, ColorUtils.darkenRgb(faint, 10));
    }

    @Test
    public void onlyEightHexDigitsMakeAColour() {
        // Mixed letter case passes and no leading # is used. A single non-hex character such as z
        // fails the check.
        assertTrue(ColorUtils.isValidHexColor("ff1a2B3c"));
        assertFalse(ColorUtils.isValidHexColor("fz1a2b3c"));
    }

    public static class Book {
        private String bookName;
        private String author;

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }
    }

    @Test
    public void aCopyLeavesOutTheNamedProperties() throws Exception {
        Book from = new Book();
        from.setBookName("山城旧事");
        from.setAuthor("林远");
        Book to = new Book();
        // Entries in the exclude list are field names, so bookName stays null on the target while
        // author is copied.
        BeanCopyUtils.copyPropertiesExcept(from, to, new String[]{"bookName"});
        assertEquals(null, to.getBookName());
        assertEquals("林远", to.getAuthor());
    }
}
