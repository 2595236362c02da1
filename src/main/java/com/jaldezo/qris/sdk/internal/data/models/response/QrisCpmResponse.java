/*
 * Immutable CPM QR result (content, expiry, type and timestamps), read from JSON through the @Json
 * names on its main constructor and carried in Parcels as a Parcelable. The layout written by
 * writeToParcel and read by Creator.createFromParcel interleaves fields: id, qrContent,
 * expiryTime, type, then four Strings. Each nullable Long or enum is preceded by an int presence
 * flag.
 */
package com.jaldezo.qris.sdk.internal.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldezo.qris.sdk.internal.data.models.request.CpmType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.squareup.moshi.Json;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class QrisCpmResponse implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<QrisCpmResponse> CREATOR = new Creator();
    private final Long expiryTime;
    private final String qrContent;
    private final String status;
    private final CpmType type;
    private final String createdAt;
    private final Long id;
    private final String updatedAt;
    private final String expiresAt;

    public static final class Creator implements Parcelable.Creator<QrisCpmResponse> {

        @Override // android.os.Parcelable.Creator
        public final QrisCpmResponse createFromParcel(Parcel parcel) {
            Long id;
            // Reads must mirror writeToParcel exactly: the id flag and value, then qrContent, then
            // the expiryTime flag and value, then the type flag.
            if (parcel.readInt() == 0) {
                id = null;
            } else {
                id = Long.valueOf(parcel.readLong());
            }
            CpmType cpmType = null;
            String qrContent = parcel.readString();
            Long expiryTime = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            // The enum travels as its name(), so valueOf restores it; a name other than GENERATE
            // or RENEW would throw IllegalArgumentException.
            if (parcel.readInt() != 0) {
                cpmType = CpmType.valueOf(parcel.readString());
            }
            // Left-to-right argument evaluation assigns the remaining four Strings to status,
            // createdAt, updatedAt and expiresAt, matching their write order.
            return new QrisCpmResponse(id, qrContent, expiryTime, cpmType, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final QrisCpmResponse[] newArray(int size) {
            return new QrisCpmResponse[size];
        }
    }

    public QrisCpmResponse() {
        // Mask 255 sets all eight bits, so every field is null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public int describeContents() {
        return 0;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getExpiresAt() {
        return this.expiresAt;
    }

    public final Long getExpiryTime() {
        return this.expiryTime;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getQrContent() {
        return this.qrContent;
    }

    public final String getStatus() {
        return this.status;
    }

    public final CpmType getType() {
        return this.type;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Long id = this.id;
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(id.longValue());
        }
        out.writeString(this.qrContent);
        Long expiryTime = this.expiryTime;
        if (expiryTime == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(expiryTime.longValue());
        }
        // A null type writes only flag 0; otherwise it writes flag 1 and the constant's name, for
        // example 1 then RENEW.
        CpmType cpmType = this.type;
        if (cpmType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(cpmType.name());
        }
        // writeString records null itself, so these four Strings need no flag.
        out.writeString(this.status);
        out.writeString(this.createdAt);
        out.writeString(this.updatedAt);
        out.writeString(this.expiresAt);
    }

    public QrisCpmResponse(@Json(name = "id") Long id, @Json(name = "qrContent") String qrContent, @Json(name = "expiryTime") Long expiryTime, @Json(name = "type") CpmType type, @Json(name = "status") String status, @Json(name = "createdAt") String createdAt, @Json(name = "updatedAt") String updatedAt, @Json(name = "expiresAt") String expiresAt) {
        this.id = id;
        this.qrContent = qrContent;
        this.expiryTime = expiryTime;
        this.type = type;
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.expiresAt = expiresAt;
    }

    // Each set bit of mask replaces the matching argument with null.
    public QrisCpmResponse(Long id, String qrContent, Long expiryTime, CpmType type, String status, String createdAt, String updatedAt, String expiresAt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 to 128 map to id through expiresAt in parameter order; mask 12 nulls expiryTime
        // and type and keeps the rest.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : qrContent, (mask & 4) != 0 ? null : expiryTime, (mask & 8) != 0 ? null : type, (mask & 16) != 0 ? null : status, (mask & 32) != 0 ? null : createdAt, (mask & 64) != 0 ? null : updatedAt, (mask & 128) != 0 ? null : expiresAt);
    }
}
