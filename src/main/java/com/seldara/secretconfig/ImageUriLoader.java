/*
 * Turns an image given as a data URI, content URI or file URI into a URI built by FileUriHelper. A
 * base64 data URI is decoded into a file in a Downloads folder under the internal or external
 * cache directory. Content and file URIs are resolved to a filesystem path, and other schemes give
 * null. parseDataUri and resolveMimeType each test the scheme and fill the mutable mimeType field,
 * which toLocalUri then reads to pick the file extension.
 */
package com.seldara.secretconfig;

import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUriLoader {
    /**
     * Not final, because both scheme checks below may overwrite it.
     */
    public String mimeType;
    public final String dataUrl;
    public final Uri uri;
    public final String fileName;
    public final ReactApplicationContext context;
    public final Boolean useCache;

    /**
     * Presets the MIME type. parseDataUri still replaces it for data URIs, and resolveMimeType
     * keeps it for content and file URIs.
     */
    public ImageUriLoader(
            String dataUrl, String mimeType, String fileName, Boolean useCache, ReactApplicationContext context) {
        this(dataUrl, fileName, useCache, context);
        this.mimeType = mimeType;
    }

    public ImageUriLoader(
            String dataUrl, String fileName, Boolean useCache, ReactApplicationContext context) {
        this.dataUrl = dataUrl;
        this.uri = Uri.parse(dataUrl);
        this.fileName = fileName;
        this.useCache = useCache;
        this.context = context;
    }

    /**
     * Returns a URI for a local file, or null when the scheme is unsupported, the path cannot be
     * resolved, or writing the decoded data fails.
     */
    public final Uri toLocalUri() {
        String name;
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        // This must run before mimeType is read, because for data URIs it is the call that sets
        // the type.
        boolean isDataUri = parseDataUri();
        String mime = this.mimeType;
        if (mime == null) {
            // If no type is known, the wildcard type is used for the extension lookup.
            mime = "*/*";
        }
        String extensionFromMimeType = singleton.getExtensionFromMimeType(mime);
        ReactApplicationContext context = this.context;
        if (isDataUri) {
            // skips "data:", the MIME type and the 8 characters of ";base64,"
            String encoded =
                    this.uri.toString().substring("data:".length() + this.mimeType.length() + 8);
            String givenName = this.fileName;
            if (givenName == null) {
                // Without a given name, the nanosecond clock supplies the base name so that files
                // differ between calls.
                name = "" + System.nanoTime();
            } else {
                name = givenName;
            }
            try {
                // useCache picks the app's internal cache directory when true and the external one
                // when false. It must be non-null, because unboxing a null Boolean throws.
                File file = new File(useCache.booleanValue() ? context.getCacheDir() : context.getExternalCacheDir(), Environment.DIRECTORY_DOWNLOADS);
                if (file.exists() || file.mkdirs()) {
                    File file2 = new File(file, name + "." + extensionFromMimeType);
                    String baseDir = file.getCanonicalPath();
                    // This rejects names such as "../x" that canonicalize outside the folder. The
                    // trailing separator stops a sibling like "Download2" from passing the prefix
                    // test.
                    if (!file2.getCanonicalPath().startsWith(baseDir + File.separator)) {
                        throw new IOException("file name resolves outside " + baseDir);
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        // Malformed base64 makes decode throw IllegalArgumentException, which the
                        // IOException handler below does not catch.
                        fileOutputStream.write(Base64.decode(encoded, Base64.DEFAULT));
                        fileOutputStream.flush();
                    } finally {
                        // Closing in finally releases the file even when the write fails.
                        fileOutputStream.close();
                    }
                    return FileUriHelper.getUriForFile(context, file2);
                }
                throw new IOException("mkdirs failed on " + file.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else if (resolveMimeType()) {
            Uri parsed = Uri.parse(this.dataUrl);
            String path = FileUriHelper.getPath(context, parsed, this.useCache);
            if (path == null) {
                return null;
            }
            return FileUriHelper.getUriForFile(context, new File(path));
        } else {
            return null;
        }
    }

    /**
     * Returns true only for the data scheme. It also sets mimeType to the text between "data:" and
     * the first ';', so data:image/png;base64,... gives image/png. If there is no ';', the whole
     * remainder becomes the type.
     */
    public final boolean parseDataUri() {
        Uri uri = this.uri;
        if (uri.getScheme() == null || !uri.getScheme().equals("data")) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : uri.toString().substring(5).toCharArray()) {
            if (c == ';') {
                break;
            }
            sb.append(c);
        }
        this.mimeType = sb.toString();
        return true;
    }

    /**
     * Accepts only content and file schemes. A preset type is kept. Otherwise the type is guessed
     * from the URI's extension, then from the resolved path's extension, then set to the wildcard.
     * The method returns false when the path is needed but cannot be resolved.
     */
    public final boolean resolveMimeType() {
        Uri uri = this.uri;
        if (uri.getScheme() == null
                || (!uri.getScheme().equals("content") && !uri.getScheme().equals("file"))) {
            return false;
        }
        if (this.mimeType != null) {
            return true;
        }
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String mimeFromExtension =
                fileExtensionFromUrl != null
                        ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl)
                        : null;
        this.mimeType = mimeFromExtension;
        if (mimeFromExtension == null) {
            // This fallback runs only when the URI text gives no known extension, for example a
            // content URI without one.
            String path = FileUriHelper.getPath(this.context, uri, this.useCache);
            if (path == null) {
                return false;
            }
            String fileExtensionFromUrl2 = MimeTypeMap.getFileExtensionFromUrl(path);
            this.mimeType = fileExtensionFromUrl2 != null
                    ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl2)
                    : null;
        }
        if (this.mimeType == null) {
            this.mimeType = "*/*";
        }
        return true;
    }
}
