/*
 * Rebuilds a ConfigInfo from a SafeParcelable-formatted Parcel, reading two strings and two
 * booleans by numeric field id.
 */
package com.seldara.secretconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override public ConfigInfo createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Reads field headers until the end position from validateObjectHeader. Ids 2 and 3 are
        // strings, 4 and 5 are booleans. A field that never appears keeps null or false.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                first = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 3) {
                second = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 4) {
                firstFlag = SafeParcelReader.readBoolean(parcel, readHeader);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                secondFlag = SafeParcelReader.readBoolean(parcel, readHeader);
            }
        }
        // Confirms that reading stopped exactly at the object's end position before the result is
        // built.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ConfigInfo(first, second, firstFlag, secondFlag);
    }

    @Override public ConfigInfo[] newArray(int size) {
        return new ConfigInfo[size];
    }
}
