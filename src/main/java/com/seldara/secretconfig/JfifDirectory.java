/*
 * Describes the JFIF metadata directory by name and maps numeric tag ids to display names, through
 * one static map shared by all instances.
 */
package com.seldara.secretconfig;

import java.util.HashMap;

public final class JfifDirectory extends MetadataDirectory {
    public static final HashMap<Integer, String> tagNames = new HashMap<>();

    static {
        // Each id is followed by its display name.
        EnumHelpers.putEntries(5, tagNames, "Version", 7, "Resolution Units", 10, "Y Resolution", 8, "X Resolution");
        tagNames.put(12, "Thumbnail Width Pixels");
        tagNames.put(13, "Thumbnail Height Pixels");
    }

    public JfifDirectory() {
        setDescriptor(new DirectoryDescriptor(5, this));
    }

    @Override
    public final String getName() {
        return "JFIF";
    }

    @Override
    public final HashMap<Integer, String> getTagNameMap() {
        return tagNames;
    }
}
