/*
 * Presents a rectangular crop of a luminance byte plane to ZXing. It keeps the full array and its
 * row stride, and copies crop rows out only when getMatrix or getRow is called.
 */
package com.seldara.secretconfig;

import com.google.zxing.LuminanceSource;

public final class CroppedYuvLuminanceSource extends LuminanceSource {
    public final byte[] data;
    public final int dataWidth;
    public final int dataHeight;
    public final int left;
    public final int top;

    public CroppedYuvLuminanceSource(int dataWidth, int dataHeight, int left, int top, int width, int height, byte[] yuvData) {
        super(width - 0, height - 0);
        // The crop must fit inside the data on the right and bottom edges. For example, dataWidth
        // 640 with left 100 allows a width of at most 540.
        if (width + left > dataWidth || height + top > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        } else {
            this.data = yuvData;
            this.dataWidth = dataWidth;
            this.dataHeight = dataHeight;
            this.left = left;
            this.top = top;
        }
    }

    @Override public byte[] getMatrix() {
        byte[] source = this.data;
        int rowStride = this.dataWidth;
        int width = this.getWidth();
        // When the crop is the full image, the constructor check forces left and top to 0. The
        // backing array is returned itself, not a copy, so callers share it.
        if (width == rowStride && this.getHeight() == this.dataHeight) {
            return source;
        }
        int height = this.getHeight();
        byte[] cropped = new byte[(width * height)];
        int row = 0;
        int offset = (this.top * rowStride) + this.left;
        // When the width equals the row stride, crop rows are adjacent in memory and one copy
        // suffices. For example, dataWidth 640, top 10 and height 100 copy 64000 bytes starting at
        // 6400.
        if (width == rowStride) {
            System.arraycopy(source, offset, cropped, 0, width * height);
            return cropped;
        }
        int index = 0;
        // Otherwise each row is copied separately: width bytes go into the packed output, then the
        // source offset advances by a full row stride.
        while (row < height) {
            int destOffset = width * index;
            System.arraycopy(source, offset, cropped, destOffset, width);
            row++;
            index++;
            offset += rowStride;
        }
        return cropped;
    }

    @Override public byte[] getRow(int row, byte[] buffer) {
        if (row < 0 || row >= this.getHeight()) {
            throw new IllegalArgumentException(StringHelper.join("Requested row is outside the image: ", row));
        }
        int width = this.getWidth();
        // Reuses the caller's buffer when it is long enough; otherwise a new one is allocated, so
        // callers should use the returned array.
        if (buffer == null || buffer.length < width) {
            buffer = new byte[width];
        }
        // The source index is the crop row shifted by top, times the stride, plus left. For
        // example, row 2, top 5, dataWidth 100 and left 3 give 703.
        System.arraycopy(this.data, ((row + this.top) * this.dataWidth) + this.left, buffer, 0, width);
        return buffer;
    }
}
