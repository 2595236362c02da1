/*
 * Wraps an event logger built from a context and an optional application id, and forwards each
 * event only when a global check returns true. The nested writer merges user-data fields into a
 * shared cache map. Each value is trimmed, formatted together with its key and hashed with
 * SHA-256. The hash is then appended to a comma-separated list of at most five hashes for that
 * key. The whole map is then serialized to JSON and persisted under a fixed key, and any throwable
 * goes to the crash shield instead of propagating.
 */
package com.seldara.secretconfig;

import android.content.Context;
import android.os.Bundle;

import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventLogger {
    public final EventLoggerImpl logger;

    public EventLogger(final Context context) {
        // Passes null as the application id, unlike the two-argument constructor.
        this.logger = new EventLoggerImpl(context, null);
    }

    public EventLogger(final Context context, final String applicationId) {
        this.logger = new EventLoggerImpl(context, applicationId);
    }

    /**
     * Takes the bundle before the event name, the reverse of the wrapped logger's argument order;
     * when the check is false the event is dropped without any signal.
     */
    public final void logEvent(Bundle bundle, String str) {
        if (com.facebook.p.c()) {
            this.logger.logEvent(str, bundle);
        }
    }

    public static final class UserDataStoreWriter {
        /**
         * Keys and values of the raw map are cast to String, so a non-String entry or a null value
         * throws inside the try and ends the merge before anything is persisted.
         */
        public static void storeUserData(HashMap userData) {
            UserDataCache instance = UserDataCache.instance;
            // Once the cache class is flagged as crashing, the whole write is skipped silently.
            if (!CrashShieldHandler.isObjectCrashing(UserDataCache.class)) {
                try {
                    ConcurrentHashMap<String, String> concurrentHashMap;
                    boolean isInitialized = UserDataCache.initialized.get();
                    if (!isInitialized) {
                        instance.ensureLoaded();
                    }

                    for (Object item : userData.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        concurrentHashMap = UserDataCache.userDataMap;
                        String objectStr = (String) entry.getKey();
                        String objectValue = (String) entry.getValue();
                        // Trim leading and trailing characters <= ' '
                        boolean startFound = false;
                        // Same rule as String.trim: for "  ab\n", start walks past indices 0 and 1
                        // to 'a' at 2, then end steps back from '\n' at 4 to 'b' at 3, giving
                        // "ab".
                        int start = 0;
                        int end = objectValue.length() - 1;
                        while (start <= end) {
                            int charAt = objectValue.charAt(!startFound ? start : end) - ' ';
                            if (!startFound) {
                                if (charAt > 0) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else if (charAt > 0) {
                                break;
                            } else {
                                end--;
                            }
                        }

                        // For an empty or all-blank value, start finishes at end + 1, e.g. start 3
                        // and end 2 for "   ", so this yields an empty string, which is still
                        // formatted and hashed.
                        String objectValueSubStr = objectValue.subSequence(start, end + 1).toString();
                        // The stored hash covers what buildUserDataString returns for this key and
                        // trimmed value, not the trimmed value itself.
                        String objectStr2 = instance.buildUserDataString(objectStr, objectValueSubStr);
                        String sha256Hash = Utility.sha256hash(objectStr2);
                        if (concurrentHashMap.containsKey(objectStr)) {
                            String string = concurrentHashMap.get(objectStr);

                            String[] list = null;
                            if (string != null) {
                                Collection parts = (Collection) new ListSplitter(",").split(string);
                                list = (String[]) parts.toArray(new String[0]);
                            }
                            // A null stored value is treated as an empty list, so the new hash
                            // becomes the whole entry.
                            if (list == null) {
                                list = new String[0];
                            }
                            Object[] elements = Arrays.copyOf(list, list.length);
                            LinkedHashSet set = new LinkedHashSet<>(MapCapacity.forSize(elements.length));
                            ArrayCollections.copyInto(set, elements);
                            // Value already stored: skip this entry
                            if (set.contains(sha256Hash)) {
                                continue;
                            }

                            // Keep at most five hashes per key, dropping the oldest
                            StringBuilder sb = new StringBuilder();
                            if (list.length == 0) {
                                sb.append(sha256Hash);
                            } else if (list.length < 5) {
                                // Appends to the stored string as it was read, not to a rebuilt
                                // list, so the earlier text is kept unchanged.
                                sb.append(string);
                                sb.append(",");
                                sb.append(sha256Hash);
                            } else {
                                // With stored h1,h2,h3,h4,h5, indices 1 to 4 are copied and the
                                // new hash appended, giving h2,h3,h4,h5,new; a longer stored list
                                // is also cut down to its entries 1 to 4.
                                for (int index = 1; index < 5; index++) {
                                    sb.append(list[index]);
                                    sb.append(",");
                                }
                                sb.append(sha256Hash);
                                set.remove(list[0]);
                            }
                            concurrentHashMap.put(objectStr, sb.toString());
                        } else {
                            // The first value for a key is stored as a single hash with no comma.
                            concurrentHashMap.put(objectStr, sha256Hash);
                        }
                    }

                    // Serializes the entire shared map, including keys untouched by this call;
                    // entries skipped by the duplicate check still reach this step.
                    ConcurrentHashMap<String, String> concurrentHashMap2 = UserDataCache.userDataMap;
                    String mapToJsonStr = Utility.mapToJsonStr(concurrentHashMap2);
                    instance.persist("com.facebook.appevents.UserDataStore.internalUserData", mapToJsonStr);
                } catch (Throwable th) {
                    // An exception here aborts the remaining entries and skips the persist step.
                    CrashShieldHandler.handleThrowable(th, UserDataCache.class);
                }
            }
        }
    }

}
