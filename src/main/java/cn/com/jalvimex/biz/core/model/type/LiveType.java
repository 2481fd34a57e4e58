/*
 * Two plain int constants: IMAGE_TEXT as 0 and VIDEO as 1.
 */
package cn.com.jalvimex.biz.core.model.type;

public final class LiveType {
    public final static int IMAGE_TEXT = 0;
    public final static int VIDEO = 1;
}
