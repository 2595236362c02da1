package com.seldara.secretconfig;

/**
 * The two strings and two flags that ConfigParcelCreator reads from a parcel.
 */
public final class ConfigInfo {
    public final String first;
    public final String second;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ConfigInfo(String first, String second, boolean firstFlag, boolean secondFlag) {
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
