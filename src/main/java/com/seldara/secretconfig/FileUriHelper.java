package com.seldara.secretconfig;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Uri and path helpers for ImageUriLoader.
 */
public final class FileUriHelper {
    /**
     * A file: Uri for the file.
     */
    public static Uri getUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }

    /**
     * The file path behind a file: or content: Uri, or null when the provider gives none.
     * useCache is not needed to look the path up.
     */
    public static String getPath(Context context, Uri uri, Boolean useCache) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equals(uri.getScheme())) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // A provider that refuses the column leaves the path unknown.
        }
        return null;
    }
}
