/*
 * Implements ContentFrameLayout.a and keeps the WindowDelegate given at construction; it declares
 * no methods itself.
 */
package com.seldara.secretconfig;

import androidx.appcompat.widget.ContentFrameLayout;

public final class ContentFrameCallback implements ContentFrameLayout.a {
    public final WindowDelegate target;

    public ContentFrameCallback(WindowDelegate target) {
        this.target = target;
    }
}
