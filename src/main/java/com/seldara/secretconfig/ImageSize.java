/*
 * Immutable width and height pair that can be parceled, compared by area and used as a hash key.
 * The parcel holds width then height, and the creator reads them back in that order.
 */
package com.seldara.secretconfig;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageSize implements Comparable, Parcelable {
    public static final Creator<ImageSize> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ImageSize(parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int i) {
            return new ImageSize[i];
        }
    };
    public final int height;
    public final int width;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Orders by pixel area, so 4x3 and 2x6 compare as equal even though equals treats them as
     * different.
     */
    @Override
    public final int compareTo(Object obj) {
        ImageSize imageSize = (ImageSize) obj;
        return (this.width * this.height) - (imageSize.width * imageSize.height);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        boolean z = false;
        if (!(obj instanceof ImageSize)) {
            return false;
        }
        ImageSize imageSize = (ImageSize) obj;
        if (this.width == imageSize.width && this.height == imageSize.height) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = this.width;
        // Rotates width by 16 bits before the XOR with height, so swapped sizes usually hash
        // differently: 1x2 gives 65538, while 2x1 gives 131073.
        return ((i << 16) | (i >>> 16)) ^ this.height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }
}
