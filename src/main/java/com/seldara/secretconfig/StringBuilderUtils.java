package com.seldara.secretconfig;

/**
 * StringBuilder helpers shared by the descriptors.
 */
public final class StringBuilderUtils {
    /**
     * Appends both texts to the caller's builder and returns its whole content.
     */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
