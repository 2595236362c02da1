/*
 * Converts small 1-based integer ordinals into strings, dash effects and option objects, and
 * parses two sets of names back into such ordinals, with a few string and collection helpers and a
 * RegistrarFactory hook alongside. Several lookups share one numbering: compressionName and
 * bmpCompressionName cover 1 to 12, graphRequestParamName and graphParamKey cover 1 to 17, and
 * layoutAnimationTypeName and operationName cover 1 to 3. The lookups differ on unknown input:
 * some throw, while others return the text "null". No state is kept, and every method except
 * create is static.
 */
package com.seldara.secretconfig;

import android.graphics.DashPathEffect;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzcs;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzcw;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;

import java.util.ArrayList;
import java.util.HashMap;

public final class EnumHelpers implements RegistrarFactory
{
    /**
     * Takes a 1-based style ordinal and a width n2. A value of 2 gives on/off intervals of three
     * times the width, so n2 = 2 gives 6,6,6,6. A value of 3 gives intervals equal to the width,
     * 2,2,2,2. A value of 0 throws NullPointerException, and every other value, 1 included,
     * returns null. The values 1 to 3 are the ones parseBorderStyle returns.
     */
    public static DashPathEffect createDashPathEffect(final int n, final float n2) {
        if (n != 0) {
            final int n3 = n - 1;
            if (n3 != 1) {
                if (n3 != 2) {
                    return null;
                }
                return new DashPathEffect(new float[] { n2, n2, n2, n2 }, 0.0f);
            }
            else {
                final float n4 = n2 * 3.0f;
                return new DashPathEffect(new float[] { n4, n4, n4, n4 }, 0.0f);
            }
        }
        else {
            throw null;
        }
    }
    
    /**
     * Maps ordinal n to index n - 1 and returns the readable name in the numbering
     * bmpCompressionName uses. For example, 8 gives index 7, "PNG", where bmpCompressionName(8) is
     * "BI_PNG". A value of 0 throws NullPointerException, and other values reach default, which
     * builds its message from bmpCompressionName.
     */
    public static final String compressionName(final int n) {
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            default: {
                throw new IllegalStateException("Unimplemented compression type ".concat(bmpCompressionName(n)));
            }
            case 11: {
                return "CMYK RLE-4";
            }
            case 10: {
                return "CMYK RLE-8";
            }
            case 9: {
                return "CMYK Uncompressed";
            }
            case 8: {
                return "RGBA Bit Fields";
            }
            case 7: {
                return "PNG";
            }
            case 6: {
                return "RLE 24-bit/pixel";
            }
            case 5: {
                return "JPEG";
            }
            case 4: {
                return "Huffman 1D";
            }
            case 3: {
                return "Bit Fields";
            }
            case 2: {
                return "RLE 4-bit/pixel";
            }
            case 1: {
                return "RLE 8-bit/pixel";
            }
            case 0: {
                return "None";
            }
        }
    }
    
    /**
     * Ordinals 1 to 3 give create, update and delete, the lowercase forms of operationName. Other
     * nonzero values throw IllegalArgumentException with operationName in the message, so 4 reads
     * "Unsupported LayoutAnimationType: null". A value of 0 throws NullPointerException.
     */
    public static String layoutAnimationTypeName(final int n) {
        if (n != 0) {
            switch (n - 1) {
                default: {
                    throw new IllegalArgumentException("Unsupported LayoutAnimationType: ".concat(operationName(n)));
                }
                case 2: {
                    return "delete";
                }
                case 1: {
                    return "update";
                }
                case 0: {
                    return "create";
                }
            }
        }
        else {
            throw null;
        }
    }
    
    /**
     * Returns the parameter name for ordinals 1 to 17, the numbering graphParamKey uses for its
     * constant names. For example, 6 gives "ud" where graphParamKey gives "USER_DATA". Any other
     * value throws NullPointerException.
     */
    public static String graphRequestParamName(final int n) {
        if (n == 1) {
            return "anon_id";
        }
        if (n == 2) {
            return "fb_login_id";
        }
        if (n == 3) {
            return "madid";
        }
        if (n == 4) {
            return "page_id";
        }
        if (n == 5) {
            return "page_scoped_user_id";
        }
        if (n == 6) {
            return "ud";
        }
        if (n == 7) {
            return "advertiser_tracking_enabled";
        }
        if (n == 8) {
            return "application_tracking_enabled";
        }
        if (n == 9) {
            return "consider_views";
        }
        if (n == 10) {
            return "device_token";
        }
        if (n == 11) {
            return "extInfo";
        }
        if (n == 12) {
            return "include_dwell_data";
        }
        if (n == 13) {
            return "include_video_data";
        }
        if (n == 14) {
            return "install_referrer";
        }
        if (n == 15) {
            return "installer_package";
        }
        if (n == 16) {
            return "receipt_data";
        }
        if (n == 17) {
            return "url_schemes";
        }
        throw null;
    }
    
    /**
     * Passes 1 or 2 through unchanged and throws NullPointerException for anything else, so a
     * caller can validate an ordinal in place.
     */
    public static int checkValue(final int n) {
        if (n != 1) {
            if (n != 2) {
                throw null;
            }
            return 2;
        }
        else {
            return 1;
        }
    }
    
    /**
     * Passes n to a new zzcs through zza and returns the zzcw that zzb yields; each call starts
     * from a fresh builder.
     */
    public static zzcw buildMlkitOptions(final int n) {
        final zzcs builder = new zzcs();
        builder.zza(n);
        return builder.zzb();
    }
    
    /**
     * Adds three items, each made by EntryItem.of from a number and a kind, to group, then appends
     * next, not group, to list and returns a newly constructed EntryGroup.
     */
    public static EntryGroup buildEntry(final int n, final EntryItem.Kind kind, final EntryGroup group, final int n2, final EntryItem.Kind kind2, final int n3, final EntryItem.Kind kind3, final ArrayList list, final EntryGroup next) {
        group.add(EntryItem.of(n, kind));
        group.add(EntryItem.of(n2, kind2));
        group.add(EntryItem.of(n3, kind3));
        list.add(next);
        return new EntryGroup();
    }
    
    /**
     * n only sets the builder's initial capacity and never appears in the output: joinValues(16,
     * "w=", 3, ",h=", 4) gives "w=3,h=4".
     */
    public static String joinValues(final int n, final String s, final int n2, final String s2, final int n3) {
        final StringBuilder sb = new StringBuilder(n);
        sb.append(s);
        sb.append(n2);
        sb.append(s2);
        sb.append(n3);
        return sb.toString();
    }
    
    public static String concatThree(final String s, final String s2, final String s3) {
        return s + s2 + s3;
    }
    
    /**
     * Appends into the caller's builder, which keeps the added text afterwards, and the result
     * includes whatever sb held before: sb holding "a" with "b", "c", "d" gives "abcd".
     */
    public static String appendAll(final StringBuilder sb, final String s, final String s2, final String s3) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }
    
    /**
     * Treats n == 0 as the missing case and throws a NullPointerException whose message NullChecks
     * builds from the parameter name s. Before throwing, it passes the exception with NullChecks'
     * class name to sanitizeStackTrace. Any nonzero n passes silently.
     */
    public static void requireNotNull(final int n, final String s) {
        if (n == 0) {
            final NullPointerException ex = new NullPointerException(NullChecks.createParameterMessage(s));
            NullChecks.sanitizeStackTrace(NullChecks.class.getName(), ex);
            throw ex;
        }
    }
    
    /**
     * Puts the four pairs in order, with the int keys boxed to Integer. Because later puts
     * overwrite, a repeated key ends with the last value given for it, and any earlier map entries
     * for these keys are replaced.
     */
    public static void putEntries(final int key1, final HashMap hashMap, final String value1, final int key2, final String value2, final int key3, final String value3, final int key4, final String value4) {
        hashMap.put(key1, value1);
        hashMap.put(key2, value2);
        hashMap.put(key3, value3);
        hashMap.put(key4, value4);
    }
    
    /**
     * Returns format constant names for ordinals 1 to 12, the numbering compressionName shares;
     * any other value throws NullPointerException.
     */
    public static String bmpCompressionName(final int n) {
        if (n == 1) {
            return "BI_RGB";
        }
        if (n == 2) {
            return "BI_RLE8";
        }
        if (n == 3) {
            return "BI_RLE4";
        }
        if (n == 4) {
            return "BI_BITFIELDS";
        }
        if (n == 5) {
            return "BI_HUFFMAN_1D";
        }
        if (n == 6) {
            return "BI_JPEG";
        }
        if (n == 7) {
            return "BI_RLE24";
        }
        if (n == 8) {
            return "BI_PNG";
        }
        if (n == 9) {
            return "BI_ALPHABITFIELDS";
        }
        if (n == 10) {
            return "BI_CMYK";
        }
        if (n == 11) {
            return "BI_CMYKRLE8";
        }
        if (n == 12) {
            return "BI_CMYKRLE4";
        }
        throw null;
    }
    
    /**
     * Unlike the throwing lookups, this one and the four below it return the text "null" for an
     * unknown ordinal, 0 included, so they can feed error messages without failing themselves.
     */
    public static String surfaceStateName(final int n) {
        if (n == 1) {
            return "UNINITIALIZED";
        }
        if (n == 2) {
            return "INITIALIZED";
        }
        if (n == 3) {
            return "GET_SURFACE";
        }
        if (n == 4) {
            return "OPENING";
        }
        if (n == 5) {
            return "OPENED";
        }
        if (n == 6) {
            return "CLOSED";
        }
        if (n == 7) {
            return "RELEASING";
        }
        if (n == 8) {
            return "RELEASED";
        }
        return "null";
    }
    
    /**
     * Returns constant-style names for the same ordinals graphRequestParamName maps to wire names,
     * so 7 gives ADV_TE here and advertiser_tracking_enabled there.
     */
    public static String graphParamKey(final int n) {
        if (n == 1) {
            return "ANON_ID";
        }
        if (n == 2) {
            return "FB_LOGIN_ID";
        }
        if (n == 3) {
            return "MAD_ID";
        }
        if (n == 4) {
            return "PAGE_ID";
        }
        if (n == 5) {
            return "PAGE_SCOPED_USER_ID";
        }
        if (n == 6) {
            return "USER_DATA";
        }
        if (n == 7) {
            return "ADV_TE";
        }
        if (n == 8) {
            return "APP_TE";
        }
        if (n == 9) {
            return "CONSIDER_VIEWS";
        }
        if (n == 10) {
            return "DEVICE_TOKEN";
        }
        if (n == 11) {
            return "EXT_INFO";
        }
        if (n == 12) {
            return "INCLUDE_DWELL_DATA";
        }
        if (n == 13) {
            return "INCLUDE_VIDEO_DATA";
        }
        if (n == 14) {
            return "INSTALL_REFERRER";
        }
        if (n == 15) {
            return "INSTALLER_PACKAGE";
        }
        if (n == 16) {
            return "RECEIPT_DATA";
        }
        if (n == 17) {
            return "URL_SCHEMES";
        }
        return "null";
    }
    
    public static String statusName(final int n) {
        if (n == 1) {
            return "OK";
        }
        if (n == 2) {
            return "BAD_CONFIG";
        }
        return "null";
    }
    
    /**
     * layoutAnimationTypeName uses this for its error text, where an unknown ordinal shows up as
     * null.
     */
    public static String operationName(final int n) {
        if (n == 1) {
            return "CREATE";
        }
        if (n == 2) {
            return "UPDATE";
        }
        if (n == 3) {
            return "DELETE";
        }
        return "null";
    }
    
    public static String valueTypeName(final int n) {
        if (n == 1) {
            return "BOOL";
        }
        if (n == 2) {
            return "INT";
        }
        if (n == 3) {
            return "DOUBLE";
        }
        if (n == 4) {
            return "STRING";
        }
        if (n == 5) {
            return "MAP";
        }
        return "null";
    }


    /**
     * Maps the exact, case-sensitive names A, B, C, SHIFT and NONE to 1 to 5. A null name throws
     * NullPointerException with "Name is null", and any other string throws
     * IllegalArgumentException with the full enum constant name in the message.
     */
    public static int parseLatch(String s) {
        if (s != null) {
            if (s.equals("A")) {
                return 1;
            }
            if (s.equals("B")) {
                return 2;
            }
            if (s.equals("C")) {
                return 3;
            }
            if (s.equals("SHIFT")) {
                return 4;
            }
            if (s.equals("NONE")) {
                return 5;
            }
            throw new IllegalArgumentException("No enum constant com.google.zxing.oned.Code128Writer.MinimalEncoder.Latch.".concat(s));
        }
        else {
            throw new NullPointerException("Name is null");
        }
    }

    /**
     * Follows the same scheme for SOLID, DASHED and DOTTED, giving 1 to 3; a lowercase "solid" is
     * rejected.
     */
    public static int parseBorderStyle(String s) {
        if (s != null) {
            if (s.equals("SOLID")) {
                return 1;
            }
            if (s.equals("DASHED")) {
                return 2;
            }
            if (s.equals("DOTTED")) {
                return 3;
            }
            throw new IllegalArgumentException("No enum constant com.facebook.react.views.view.ReactViewBackgroundDrawable.BorderStyle.".concat(s));
        }
        else {
            throw new NullPointerException("Name is null");
        }
    }
    
    /**
     * Casts the source to ScopedComponentSource, so any other ComponentSource fails with
     * ClassCastException, and returns what FirebaseDynamicLinkRegistrar.a makes from it.
     */
    @Override
    public Object create(final ComponentSource componentSource) {
        return FirebaseDynamicLinkRegistrar.a((ScopedComponentSource)componentSource);
    }
}
