/*
 * Callback contract for opening an image from its URL and a category string.
 */
package com.bravanix.detail.bridge;

public interface ImageOpener {
    void openImage(String imgUrl, String category);
}
