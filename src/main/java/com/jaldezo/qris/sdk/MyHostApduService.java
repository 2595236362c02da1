/*
 * Host card emulation service that answers an NFC reader with stored text. onStartCommand saves
 * the "qrTap" intent extra, processCommandApdu returns it when asked, and onDeactivated stops the
 * service once the reader link ends.
 */
package com.jaldezo.qris.sdk;

import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class MyHostApduService extends HostApduService {
    // Static, so the text outlives the instance that stopSelf() ends after each tap.
    private static String qrText = "";

    @Override
    public void onDeactivated(int i) {
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent data, int flags, int startId) {
        // A null intent or a missing extra keeps the previous text, so a later start without data
        // still serves the last value.
        qrText = data != null && data.getStringExtra("qrTap") != null ? data.getStringExtra("qrTap") : qrText;
        return START_NOT_STICKY;
    }

    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle logd) {
        if (apdu == null) {
            return new byte[]{(byte) 0x6A, (byte) 0x82};
        } else if (apdu.length >= 4 && apdu[1] == (byte) 0xa4) {
            return new byte[]{(byte) 0x90, (byte) 0x00};
        } else if (apdu.length >= 4 && apdu[1] == (byte) 0xb2) {
            // The reply is the UTF-8 bytes of the text with the two status bytes 90 00 appended
            // after them.
            byte[] arr = (qrText).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(arr, "this as java.lang.String).getBytes(charset)");
            byte[] completely = new byte[]{(byte) 0x90, (byte) 0x00};
            byte[] result = Arrays.copyOf(arr, arr.length + completely.length);
            System.arraycopy(completely, 0, result, arr.length, completely.length);
            Intrinsics.checkNotNullExpressionValue(result, "result");
            return result;
        } else {
            return new byte[]{(byte) 0x69, (byte) 0x85};
        }
    }
}
