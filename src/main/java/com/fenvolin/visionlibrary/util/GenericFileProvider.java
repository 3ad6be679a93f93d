/*
 * Subclasses FileProvider unchanged, so it acts as FileProvider under its own class name.
 */
package com.fenvolin.visionlibrary.util;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
