/*
 * Immutable result of a CPM status check, read from JSON through the @Json names on its main
 * constructor and carried in Parcels as a Parcelable. writeToParcel and Creator.createFromParcel
 * must agree on one layout: four nullable Longs, each written as an int flag of 0 or 1 followed by
 * a long when present, then six Strings. The getters only expose fields, and the no-argument
 * constructor yields an instance with every field null.
 */
package com.jaldezo.qris.sdk.internal.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.squareup.moshi.Json;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class QrisCpmCheckStatusResponse implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<QrisCpmCheckStatusResponse> CREATOR = new Creator();
    private final Long id;
    private final Long inquiryId;
    private final String referenceNumber;
    private final String refCustomerPan;
    private final String status;
    private final String type;
    private final Long transactionId;
    private final String createdAt;
    private final String updatedAt;
    private final Long userId;

    public static final class Creator implements Parcelable.Creator<QrisCpmCheckStatusResponse> {

        @Override // android.os.Parcelable.Creator
        public final QrisCpmCheckStatusResponse createFromParcel(Parcel parcel) {
            Long id;
            Long inquiryId;
            Long userId;
            Long transactionId;
            // A 0 flag means the Long was null and no long follows; any other value means a long
            // comes next, so reads must follow the write order id, inquiryId, userId,
            // transactionId.
            if (parcel.readInt() == 0) {
                id = null;
            } else {
                id = Long.valueOf(parcel.readLong());
            }
            if (parcel.readInt() == 0) {
                inquiryId = null;
            } else {
                inquiryId = Long.valueOf(parcel.readLong());
            }
            if (parcel.readInt() == 0) {
                userId = null;
            } else {
                userId = Long.valueOf(parcel.readLong());
            }
            if (parcel.readInt() == 0) {
                transactionId = null;
            } else {
                transactionId = Long.valueOf(parcel.readLong());
            }
            // Java evaluates arguments left to right, so the six readString calls fill
            // refCustomerPan, status, referenceNumber, type, createdAt and updatedAt in the order
            // writeToParcel wrote them.
            return new QrisCpmCheckStatusResponse(id, inquiryId, userId, transactionId, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final QrisCpmCheckStatusResponse[] newArray(int size) {
            // Returns a new array of the given size with every slot null.
            return new QrisCpmCheckStatusResponse[size];
        }
    }

    public QrisCpmCheckStatusResponse() {
        // Mask 1023 is ten set bits, one per constructor argument, so every field is null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Long getId() {
        return this.id;
    }

    public final Long getInquiryId() {
        return this.inquiryId;
    }

    public final String getRefCustomerPan() {
        return this.refCustomerPan;
    }

    public final String getReferenceNumber() {
        return this.referenceNumber;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Long getTransactionId() {
        return this.transactionId;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final Long getUserId() {
        return this.userId;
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
        Long inquiryId = this.inquiryId;
        if (inquiryId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(inquiryId.longValue());
        }
        Long userId = this.userId;
        if (userId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(userId.longValue());
        }
        Long transactionId = this.transactionId;
        if (transactionId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(transactionId.longValue());
        }
        // The Strings go last, in the order of the six constructor arguments they are read back
        // into; writeString records a null String itself, so no flag is needed.
        out.writeString(this.refCustomerPan);
        out.writeString(this.status);
        out.writeString(this.referenceNumber);
        out.writeString(this.type);
        out.writeString(this.createdAt);
        out.writeString(this.updatedAt);
    }

    public QrisCpmCheckStatusResponse(@Json(name = "id") Long id, @Json(name = "inquiryId") Long inquiryId, @Json(name = "userId") Long userId, @Json(name = "transactionId") Long transactionId, @Json(name = "refCustomerPan") String refCustomerPan, @Json(name = "status") String status, @Json(name = "referenceNumber") String referenceNumber, @Json(name = "type") String type, @Json(name = "createdAt") String createdAt, @Json(name = "updatedAt") String updatedAt) {
        this.id = id;
        this.inquiryId = inquiryId;
        this.userId = userId;
        this.transactionId = transactionId;
        this.refCustomerPan = refCustomerPan;
        this.status = status;
        this.referenceNumber = referenceNumber;
        this.type = type;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Each set bit of mask replaces the matching argument with null.
    public QrisCpmCheckStatusResponse(Long id, Long inquiryId, Long userId, Long transactionId, String refCustomerPan, String status, String referenceNumber, String type, String createdAt, String updatedAt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is id through bit 512 for updatedAt, in parameter order; mask 6 nulls inquiryId
        // and userId and keeps the rest as passed.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : inquiryId, (mask & 4) != 0 ? null : userId, (mask & 8) != 0 ? null : transactionId, (mask & 16) != 0 ? null : refCustomerPan, (mask & 32) != 0 ? null : status, (mask & 64) != 0 ? null : referenceNumber, (mask & 128) != 0 ? null : type, (mask & 256) != 0 ? null : createdAt, (mask & 512) != 0 ? null : updatedAt);
    }
}
