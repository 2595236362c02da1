/*
 * Metadata tag descriptor that formats values for one of several directory kinds, chosen by a
 * variant code. Variant 0 reads Panasonic white balance info, 1 a directory with tags in the 768
 * to 804 range, 2 a Pentax makernote and 5 a PSD header. Every other variant, and any tag not
 * listed, falls back to the base descriptor. Indexed tags map value minus a base index onto a name
 * list; a null entry or an out-of-range value gives "Unknown (value)".
 */
package com.seldara.secretconfig;

import com.drew.metadata.Directory;
import com.drew.metadata.TagDescriptor;
import com.drew.metadata.exif.PanasonicRawWbInfo2Directory;
import com.drew.metadata.exif.makernotes.PentaxMakernoteDirectory;
import com.drew.metadata.photoshop.PsdHeaderDirectory;

public final class VariantDirectoryDescriptor extends TagDescriptor {
    /**
     * The directory passed in must match the class the variant casts to, or getDescription throws
     * ClassCastException.
     */
    public final int variant;

    public VariantDirectoryDescriptor(int variant, Directory directory) {
        super(directory);
        this.variant = variant;
    }

    @Override
    public final String getDescription(int i) {
        int variant = this.variant;
        Directory directory = this._directory;
        switch (variant) {
            case 0:
                // Tags 1, 5, 9 and so on up to 25, every fourth tag from 1, hold light sources.
                // Their value is narrowed to a short before lookup.
                if (i != 1 && i != 5 && i != 9 && i != 13 && i != 17 && i != 21 && i != 25) {
                    return super.getDescription(i);
                }
                Integer value = ((PanasonicRawWbInfo2Directory) directory).getInteger(i);
                if (value == null) {
                    return null;
                }
                return getLightSourceDescription(value.shortValue());
            case 1:
                // Tag 768 is quality, 770 a user profile and 772 white balance. Tag 800 is
                // formatted so 25 reads "25 C". Tags 785 to 787 and 802 to 804 are simple
                // rationals.
                return i != 768 ? i != 770 ? i != 772 ? i != 800 ? i != 802 ? i != 803 ? i != 804 ? i != 785
                        ? i != 786 ? i != 787 ? super.getDescription(i)
                        : getSimpleRational(787) : getSimpleRational(786) : getSimpleRational(785)
                        : getSimpleRational(i) : getSimpleRational(i) : getSimpleRational(i)
                        : getFormattedInt(800, "%d C") : whiteBalanceDescription()
                        : getIndexedDescription(770, 1, "User Profile 1", "User Profile 2", "User Profile 3",
                                "User Profile 0 (Dynamic)")
                        : getIndexedDescription(768, 1, "Fine", "Basic");
            case 2:
                if (i == 1) {
                    // Base 0, so 2 gives "Manual" and 3 hits the null entry, giving "Unknown (3)".
                    return getIndexedDescription(1, 0, "Auto", "Night-scene", "Manual", null, "Multiple");
                }
                if (i == 2) {
                    return getIndexedDescription(2, 0, "Good", "Better", "Best");
                }
                if (i == 3) {
                    // Base 2, so 2 gives "Custom", 3 gives "Auto" and 0 gives "Unknown (0)".
                    return getIndexedDescription(3, 2, "Custom", "Auto");
                }
                if (i == 4) {
                    // 1 gives "Auto", 2 "Flash On", 4 "Flash Off" and 6 "Red-eye Reduction"; 3 and
                    // 5 are unknown.
                    return getIndexedDescription(4, 1, "Auto", "Flash On", null, "Flash Off", null, "Red-eye Reduction");
                }
                if (i == 7) {
                    return whiteBalanceDescription();
                }
                if (i == 20) {
                    Integer iso = ((PentaxMakernoteDirectory) directory).getInteger(20);
                    if (iso == null) {
                        return null;
                    }
                    // 10 and 100 both give "ISO 100", and 16 and 200 both give "ISO 200"; any
                    // other value, such as 50, gives "Unknown (50)".
                    return iso.intValue() != 10 ? iso.intValue() != 16 ? iso.intValue() != 100 ? iso.intValue() != 200 ? CommonUtils.concat("Unknown (", iso, ")") : "ISO 200" : "ISO 100" : "ISO 200" : "ISO 100";
                } else if (i == 23) {
                    return getIndexedDescription(23, 1, "Normal", "Black & White", "Sepia");
                } else {
                    if (i == 10) {
                        Float floatValue = ((PentaxMakernoteDirectory) directory).getFloatObject(10);
                        if (floatValue == null) {
                            return null;
                        }
                        // Zero reads "Off", and any other value is printed as the float itself, so
                        // 2.5 gives "2.5".
                        if (floatValue.floatValue() == 0.0f) {
                            return "Off";
                        }
                        return Float.toString(floatValue.floatValue());
                    } else if (i == 11) {
                        return getIndexedDescription(11, 0, "Normal", "Soft", "Hard");
                    } else {
                        if (i == 12) {
                            return getIndexedDescription(12, 0, "Normal", "Low", "High");
                        }
                        if (i == 13) {
                            return getIndexedDescription(13, 0, "Normal", "Low", "High");
                        }
                        return super.getDescription(i);
                    }
                }
            case 5:
                if (i == 1) {
                    Integer count = ((PsdHeaderDirectory) directory).getInteger(1);
                    // The noun is plural unless the count is 1, so 1 gives "1 channel" and 3 gives
                    // "3 channels".
                    return count != null ? count + " channel" + (count.intValue() != 1 ? "s" : "") : null;
                } else if (i == 2) {
                    Integer count = ((PsdHeaderDirectory) directory).getInteger(2);
                    return count != null ? count + " pixel" + (count.intValue() != 1 ? "s" : "") : null;
                } else if (i == 3) {
                    // Any exception while reading this tag gives null rather than propagating.
                    try {
                        Integer count = ((PsdHeaderDirectory) directory).getInteger(3);
                        return count != null ? count + " pixel" + (count.intValue() != 1 ? "s" : "") : null;
                    } catch (Exception ignored) {
                        return null;
                    }
                } else if (i == 4) {
                    Integer bits = ((PsdHeaderDirectory) directory).getInteger(4);
                    if (bits == null) {
                        return null;
                    }
                    // 8 gives "8 bits per channel" and 1 gives "1 bit per channel".
                    return StringBuilderUtils.appendAndBuild(new StringBuilder().append(bits).append(" bit"),
                            bits.intValue() != 1 ? "s" : "", " per channel");
                } else if (i != 5) {
                    return super.getDescription(i);
                } else {
                    // Base 0, so 3 gives "RGB", 9 gives "Lab", and 5 or 6 give "Unknown (5)" or
                    // "Unknown (6)".
                    return getIndexedDescription(5, 0, "Bitmap", "Grayscale", "Indexed", "RGB", "CMYK", null, null, "Multichannel", "Duotone", "Lab");
                }
            default:
                return super.getDescription(i);
        }
    }

    /**
     * Variant 1 describes tag 772 with its own names. Every other variant describes tag 7, which
     * only variant 2 calls for.
     */
    public final String whiteBalanceDescription() {
        switch (this.variant) {
            case 1:
                return getIndexedDescription(772, 0, "Auto or Manual", "Daylight", "Fluorescent", "Tungsten", "Flash", "Cloudy", "Shadow");
            default:
                return getIndexedDescription(7, 0, "Auto", "Daylight", "Shade", "Tungsten", "Fluorescent", "Manual");
        }
    }
}
