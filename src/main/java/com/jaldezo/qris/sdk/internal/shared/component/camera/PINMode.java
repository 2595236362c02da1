/*
 * Defines two constants, LOGIN and TRANSACTION, each carrying three mutable int fields read and
 * written through the PINModeInfo getters and setters. The constants differ only in their starting
 * values, so callers pick a constant and then read, or override, its settings.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.jaldezo.qris.sdk.internal.enums.PINModeInfo;
import android.view.View;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PINMode implements PINModeInfo {
    LOGIN {
        // LOGIN's fields start at 0, the value of View.VISIBLE, until a setter changes them.
        private int pinBtnInputLabel;
        private int pinChangeNumberBtnLabel;
        private int pinVersion;

        @Override
        public int getPinBtnInputLabel() {
            return pinBtnInputLabel;
        }

        @Override
        public int getPinChangeNumberBtnLabel() {
            return pinChangeNumberBtnLabel;
        }

        @Override
        public int getPinVersion() {
            return pinVersion;
        }

        // Each enum constant is one shared instance, so this write is seen by every later reader
        // of LOGIN for the rest of the process.
        @Override
        public void setPinBtnInputLabel(int pinBtnInputLabel) {
            this.pinBtnInputLabel = pinBtnInputLabel;
        }

        @Override
        public void setPinChangeNumberBtnLabel(int pinChangeNumberBtnLabel) {
            this.pinChangeNumberBtnLabel = pinChangeNumberBtnLabel;
        }

        @Override
        public void setPinVersion(int pinVersion) {
            this.pinVersion = pinVersion;
        }
    },
    TRANSACTION {
        // TRANSACTION starts all three fields at View.GONE instead of 0.
        private int pinBtnInputLabel = View.GONE;
        private int pinChangeNumberBtnLabel = View.GONE;
        private int pinVersion = View.GONE;

        @Override
        public int getPinBtnInputLabel() {
            return pinBtnInputLabel;
        }

        @Override
        public int getPinChangeNumberBtnLabel() {
            return pinChangeNumberBtnLabel;
        }

        @Override
        public int getPinVersion() {
            return pinVersion;
        }

        // As with LOGIN, setters mutate the shared constant rather than a copy.
        @Override
        public void setPinBtnInputLabel(int pinBtnInputLabel) {
            this.pinBtnInputLabel = pinBtnInputLabel;
        }

        @Override
        public void setPinChangeNumberBtnLabel(int pinChangeNumberBtnLabel) {
            this.pinChangeNumberBtnLabel = pinChangeNumberBtnLabel;
        }

        @Override
        public void setPinVersion(int pinVersion) {
            this.pinVersion = pinVersion;
        }
    };

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PINMode> getEntries() {
        return $ENTRIES;
    }
}
