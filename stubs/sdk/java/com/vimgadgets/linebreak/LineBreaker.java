/*
 * Stand-in (stubs/sdk) for the native line-break library com.vimgadgets.linebreak, whose JNI build
 * no registry serves here: the same call, worked out in Java. It finds the line-break
 * opportunities of Latin text (after spaces and hyphens) and of CJK text (between ideographs), and
 * never breaks before closing punctuation or after opening punctuation.
 */
package com.vimgadgets.linebreak;

public final class LineBreaker {
    // Values written to breaks[i], for the gap after the i-th character.
    private static final byte MUSTBREAK = 0;
    private static final byte ALLOWBREAK = 1;
    private static final byte NOBREAK = 2;
    private static final byte INSIDEACHAR = 3;

    // Character kinds the rules below tell apart.
    private static final int OTHER = 0;
    private static final int SPACE = 1;
    private static final int OPEN = 2;
    private static final int CLOSE = 3;
    private static final int GLUE = 4;
    private static final int HYPHEN = 5;
    private static final int DASH = 6;
    private static final int IDEOGRAPHIC = 7;
    private static final int BREAK_AFTER = 8;
    private static final int MARK = 9;
    private static final int NEWLINE = 10;
    private static final int QUOTE = 11;

    /** No break before these: closing brackets and quotes, stops, and CJK marks that may not start a line. */
    private static final String CLOSING = ")]},.;:!?%\u00BB\u2019\u201D\u203A\u2026\u2025\u00B7"
            + "\u3001\u3002\u3009\u300B\u300D\u300F\u3011\u3015\u3017\u3019\u301B\u301E\u301F"
            + "\u3005\u3006\u3041\u3043\u3045\u3047\u3049\u3063\u3083\u3085\u3087\u308E\u3095\u3096"
            + "\u309B\u309C\u309D\u309E\u30A1\u30A3\u30A5\u30A7\u30A9\u30C3\u30E3\u30E5\u30E7\u30EE"
            + "\u30F5\u30F6\u30FB\u30FC\u30FD\u30FE\u31F0\u31F1\u31F2\u31F3\u31F4\u31F5\u31F6\u31F7"
            + "\u31F8\u31F9\u31FA\u31FB\u31FC\u31FD\u31FE\u31FF"
            + "\uFE10\uFE11\uFE12\uFE13\uFE14\uFE15\uFE16\uFE50\uFE51\uFE52\uFE54\uFE55\uFE56\uFE57"
            + "\uFE5A\uFE5C\uFE5E\uFF01\uFF05\uFF09\uFF0C\uFF0E\uFF1A\uFF1B\uFF1F\uFF3D\uFF5D\uFF60"
            + "\uFF61\uFF63\uFF64\uFF65\uFF70\uFF9E\uFF9F";
    /** No break after these: opening brackets and quotes, and currency signs before an amount. */
    private static final String OPENING = "([{\u00AB\u2018\u201C\u2039$\u00A3\u00A5\u20AC"
            + "\u3008\u300A\u300C\u300E\u3010\u3014\u3016\u3018\u301A\u301D"
            + "\uFE59\uFE5B\uFE5D\uFF04\uFF08\uFF3B\uFF5B\uFF5F\uFF62\uFFE1\uFFE5";

    /**
     * @param lang the text's language; the rules here are the same for every language, so it is
     *             not kept
     */
    public LineBreaker(String lang) {
    }

    /**
     * Writes into breaks[0 .. length-1], for each of the length characters from data[offset],
     * whether a line may end after it: 0 must (end of the text, or a line separator), 1 may, 2 may
     * not, 3 inside one character (the first half of a surrogate pair).
     */
    public void setLineBreaks(char[] data, int offset, int length, byte[] breaks) {
        // The kind of the last character that was not a space, to keep "( x" together.
        int beforeSpaces = OTHER;
        int i = 0;
        while (i < length) {
            int cp = Character.codePointAt(data, offset + i, offset + length);
            int count = Character.charCount(cp);
            if (count == 2) {
                breaks[i] = INSIDEACHAR;
            }
            int last = i + count - 1;
            int kind = kindOf(cp);
            if (last >= length - 1) {
                breaks[last] = MUSTBREAK;
            } else {
                int next = Character.codePointAt(data, offset + last + 1, offset + length);
                breaks[last] = rule(cp, kind, beforeSpaces, next, kindOf(next));
            }
            if (kind != SPACE) {
                beforeSpaces = kind;
            }
            i += count;
        }
    }

    private static byte rule(int cp, int kind, int beforeSpaces, int next, int nextKind) {
        if (kind == NEWLINE) {
            // CR LF is one line end.
            return cp == '\r' && next == '\n' ? NOBREAK : MUSTBREAK;
        }
        if (nextKind == NEWLINE || nextKind == SPACE || nextKind == MARK) {
            return NOBREAK;
        }
        if (nextKind == CLOSE || nextKind == GLUE || kind == GLUE) {
            return NOBREAK;
        }
        if (kind == OPEN || (kind == SPACE && beforeSpaces == OPEN)) {
            return NOBREAK;
        }
        if (kind == SPACE || kind == BREAK_AFTER) {
            return ALLOWBREAK;
        }
        if (kind == QUOTE || nextKind == QUOTE) {
            // A straight quote may open or close, so it stays with its neighbours.
            return NOBREAK;
        }
        if (nextKind == HYPHEN) {
            return NOBREAK;
        }
        if (kind == HYPHEN) {
            // "-5" keeps its sign; a hyphen between words may end a line.
            return Character.isDigit(next) ? NOBREAK : ALLOWBREAK;
        }
        if (kind == DASH || nextKind == DASH) {
            return kind == nextKind ? NOBREAK : ALLOWBREAK;
        }
        if (kind == IDEOGRAPHIC || nextKind == IDEOGRAPHIC) {
            return ALLOWBREAK;
        }
        if (isWide(cp) || (nextKind == OPEN && isWide(next))) {
            // CJK punctuation ends a line where the ideographs around it could.
            return ALLOWBREAK;
        }
        return NOBREAK;
    }

    private static int kindOf(int cp) {
        switch (cp) {
            case '\n':
            case '\r':
            case 0x0B:
            case 0x0C:
            case 0x85:
            case 0x2028:
            case 0x2029:
                return NEWLINE;
            case ' ':
            case '\t':
                return SPACE;
            case '-':
            case 0x2010:
            case 0x00AD:
                return HYPHEN;
            case 0x2013:
            case 0x2014:
            case 0x2015:
                return DASH;
            case 0x200B:
                return BREAK_AFTER;
            case 0x00A0:
            case 0x2007:
            case 0x202F:
            case 0x2060:
            case 0x200D:
            case 0xFEFF:
                return GLUE;
            case '"':
            case '\'':
                return QUOTE;
            case 0x3000:
                return IDEOGRAPHIC;
            default:
                break;
        }
        if (cp < 0x10000) {
            if (CLOSING.indexOf(cp) >= 0) {
                return CLOSE;
            }
            if (OPENING.indexOf(cp) >= 0) {
                return OPEN;
            }
        }
        int type = Character.getType(cp);
        if (type == Character.NON_SPACING_MARK || type == Character.ENCLOSING_MARK
                || type == Character.COMBINING_SPACING_MARK || (cp >= 0xFE00 && cp <= 0xFE0F)) {
            return MARK;
        }
        if (isIdeographic(cp)) {
            return IDEOGRAPHIC;
        }
        return OTHER;
    }

    private static boolean isIdeographic(int cp) {
        return (cp >= 0x2E80 && cp <= 0x2FDF)      // CJK radicals, Kangxi radicals
                || (cp >= 0x3040 && cp <= 0x30FF)  // Hiragana, Katakana
                || (cp >= 0x3100 && cp <= 0x31BF)  // Bopomofo, Hangul compatibility Jamo, Kanbun
                || (cp >= 0x31F0 && cp <= 0x4DBF)  // Katakana extension, enclosed CJK, extension A
                || (cp >= 0x4E00 && cp <= 0x9FFF)  // CJK unified ideographs
                || (cp >= 0xA000 && cp <= 0xA4CF)  // Yi
                || (cp >= 0xAC00 && cp <= 0xD7A3)  // Hangul syllables
                || (cp >= 0xF900 && cp <= 0xFAFF)  // CJK compatibility ideographs
                || (cp >= 0xFF10 && cp <= 0xFF19)  // fullwidth digits
                || (cp >= 0xFF21 && cp <= 0xFF3A)  // fullwidth Latin capitals
                || (cp >= 0xFF41 && cp <= 0xFF5A)  // fullwidth Latin small letters
                || (cp >= 0xFF66 && cp <= 0xFF9D)  // halfwidth Katakana
                || (cp >= 0x20000 && cp <= 0x3FFFD); // CJK extensions B and later
    }

    /** East Asian wide or fullwidth: CJK punctuation and symbols break like ideographs. */
    private static boolean isWide(int cp) {
        return (cp >= 0x2E80 && cp <= 0xA4CF)
                || (cp >= 0xAC00 && cp <= 0xD7A3)
                || (cp >= 0xF900 && cp <= 0xFAFF)
                || (cp >= 0xFE10 && cp <= 0xFE19)
                || (cp >= 0xFE30 && cp <= 0xFE6F)
                || (cp >= 0xFF00 && cp <= 0xFF60)
                || (cp >= 0xFFE0 && cp <= 0xFFE6)
                || (cp >= 0x20000 && cp <= 0x3FFFD);
    }
}
