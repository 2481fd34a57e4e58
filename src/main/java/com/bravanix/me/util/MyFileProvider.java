/*
 * Subclasses FileProvider without adding or overriding any behavior.
 */
package com.bravanix.me.util;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
