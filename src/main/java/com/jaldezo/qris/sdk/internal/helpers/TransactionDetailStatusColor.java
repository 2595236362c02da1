/*
 * Maps a transaction status key to display colours and a badge type. Each constant supplies a
 * background colour resource, a text colour resource and a default BadgeType through three
 * abstract methods. Companion.forKey turns a status string into a constant and falls back to
 * OTHER, so callers always get a usable style.
 */
package com.jaldezo.qris.sdk.internal.helpers;

import androidx.annotation.Keep;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.enums.BadgeType;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keep stops code shrinking from removing or renaming these constants, whose names forKey compares
 * against.
 */
@Keep
public enum TransactionDetailStatusColor {
    SUCCESS {
        public int backgroundColor() {
            return R.color.jaldezo_sdk_white;
        }

        public int color() {
            return R.color.jaldezo_sdk_trx_status_approve;
        }

        public BadgeType defaultBadgeColor() {
            return BadgeType.SUCCESS;
        }
    },
    PENDING {
        public int backgroundColor() {
            return R.color.jaldezo_sdk_white;
        }

        public int color() {
            return R.color.jaldezo_sdk_purple_200;
        }

        public BadgeType defaultBadgeColor() {
            return BadgeType.BRAND_PURPLE;
        }
    },
    VOID {
        public int backgroundColor() {
            return R.color.jaldezo_sdk_white;
        }

        public int color() {
            return R.color.jaldezo_sdk_trx_status_failed;
        }

        public BadgeType defaultBadgeColor() {
            return BadgeType.DANGER;
        }
    },
    REFUND {
        public int backgroundColor() {
            return R.color.jaldezo_sdk_white;
        }

        public int color() {
            return R.color.jaldezo_sdk_orange;
        }

        public BadgeType defaultBadgeColor() {
            return BadgeType.WARNING;
        }
    },
    /**
     * PROCESSING shares its colour and WARNING badge with OTHER, so an unknown key renders like a
     * processing transaction. REFUND also uses WARNING, but with orange text.
     */
    PROCESSING {
        public int backgroundColor() {
            return R.color.jaldezo_sdk_white;
        }

        public int color() {
            return R.color.jaldezo_sdk_trx_status_onprocess;
        }

        public BadgeType defaultBadgeColor() {
            return BadgeType.WARNING;
        }
    },
    OTHER {
        public int backgroundColor() {
            return R.color.jaldezo_sdk_white;
        }

        public int color() {
            return R.color.jaldezo_sdk_trx_status_onprocess;
        }

        public BadgeType defaultBadgeColor() {
            return BadgeType.WARNING;
        }
    };

    public static final Companion Companion = new Companion(null);
    /**
     * Kotlin entries list, built once from values() and returned by getEntries.
     */
    private static final EnumEntries<TransactionDetailStatusColor> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * All six constants return the same white resource; the statuses differ only in color and
     * defaultBadgeColor.
     */
    public abstract int backgroundColor();

    public abstract int color();

    public abstract BadgeType defaultBadgeColor();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Synthetic constructor taking a DefaultConstructorMarker, used here only to create the
         * static Companion instance with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Linear scan over values() that compares name() exactly, so matching is case-sensitive:
         * "VOID" gives VOID, but "void", "Void" or any unknown key gives OTHER.
         */
        public final TransactionDetailStatusColor forKey(String key) {
            TransactionDetailStatusColor transactionDetailStatusColor;
            Intrinsics.checkNotNullParameter(key, "key");
            TransactionDetailStatusColor[] transactionDetailStatusColorArr = (TransactionDetailStatusColor[]) TransactionDetailStatusColor.values();
            int i = 0;
            int index = transactionDetailStatusColorArr.length;
            while (true) {
                if (i >= index) {
                    transactionDetailStatusColor = null;
                    break;
                }
                TransactionDetailStatusColor stringObject = transactionDetailStatusColorArr[i];
                if (Intrinsics.areEqual((Object) stringObject.name(), (Object) key)) {
                    transactionDetailStatusColor = stringObject;
                    break;
                }
                i++;
            }
            // A failed lookup never returns null, because OTHER is substituted.
            return transactionDetailStatusColor == null ? TransactionDetailStatusColor.OTHER : transactionDetailStatusColor;
        }
    }

    public static EnumEntries<TransactionDetailStatusColor> getEntries() {
        return ENTRIES;
    }
}
