/*
 * Abstract base giving each subclass instance one public, reassignable android.graphics.Matrix
 * field.
 */
package com.seldara.secretconfig;

import android.graphics.Matrix;

abstract public class MatrixHolder {
    public Matrix matrix;
}
