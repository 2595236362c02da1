/*
 * Computes short hashes of this app's signing certificates, with at most one hash per signature
 * that the package manager reports. getAppSignatures reads the package name and signatures through
 * the wrapped Context and passes each signature to hash(). hash() joins the package name and
 * signature with a space, takes the SHA-256 digest of the UTF-8 bytes, keeps the first nine bytes
 * and Base64-encodes them. The Companion only returns the two constants set in the static
 * initializer.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public final class AppSignatureHelper extends ContextWrapper {
    public static final Companion Companion;
    private static final int NUM_HASHED_BYTES;
    private static final String HASH_TYPE;

    public AppSignatureHelper(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private final String hash(String packageName, String signature) {
        String appInfo = packageName + " " + signature;

        try {
            MessageDigest md = MessageDigest.getInstance(HASH_TYPE);
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
            byte[] bytes = appInfo.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            md.update(bytes);
            byte[] hashSignature = md.digest();
            // Keeps bytes 0 to 8 of the 32-byte SHA-256 digest. Nine bytes encode to exactly 12
            // Base64 characters, so no padding is produced.
            byte[] truncatedHash = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES);
            // Flag value 3 is Base64.NO_PADDING (1) combined with Base64.NO_WRAP (2), so the
            // string has no trailing '=' and no line break.
            String base64Hash = Base64.encodeToString(truncatedHash, 3);
            return base64Hash;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final ArrayList<String> getAppSignatures() {
        ArrayList<String> appHashes = new ArrayList<>();

        try {
            String packageName = this.getPackageName();
            PackageManager packageManager = this.getPackageManager();

            Signature[] signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;

            // A null signatures array throws NullPointerException here and is not caught by the
            // NameNotFoundException handler below.
            Intrinsics.checkNotNull(signatures);
            Signature[] signatureArray = signatures;
            int count = signatures.length;

            for(int i = 0; i < count; ++i) {
                Signature signature = signatureArray[i];
                String hash = this.hash((String)packageName, signature.toCharsString());
                if (hash != null) {
                    appHashes.add(hash);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appHashes;
    }

    static {
        AppSignatureHelper.Companion companion = new AppSignatureHelper.Companion((DefaultConstructorMarker)null);
        Companion = companion;
        // hash() reads these statics, and the class initializer sets them before any instance can
        // be constructed.
        HASH_TYPE = "SHA-256";
        NUM_HASHED_BYTES = 9;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final int getNUM_HASHED_BYTES() {
            return NUM_HASHED_BYTES;
        }

        public final String getHASH_TYPE() {
            return HASH_TYPE;
        }
    }
}
