/*
 * Declares a validity check for a value and a file under Glide options.
 */
package com.seldara.secretconfig;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface FileValidator<T> {
    boolean isValid(T t, File file, Options options);
}
