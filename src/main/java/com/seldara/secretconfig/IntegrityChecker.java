/*
 * Runs three separate environment checks: evaluate, detectHooks and detectThreats. Each one adds a
 * weight of just over 100 for every probe that hits and counts a total of 100 or more as a
 * detection. Each probe is a reflective chain of Class.forName, getMethod or getField and invoke.
 * Its class, member, path, pattern and argument strings come from StringDecoder.decode or
 * MapCapacity.decode calls. The verdicts go into the public fields resultMessage, hookFound and
 * suspicious, and on a detection a warning is logged and MapCapacity.onDetected gets the context
 * and two decoded strings. Probes inside try blocks swallow their failures, while reflective
 * failures outside them reach the caller as the declared checked exceptions.
 */
package com.seldara.secretconfig;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the context and the three verdict fields. The context feeds every package-manager query
 * and every onDetected call, and each check writes its own field at the end of its run.
 */
public final class IntegrityChecker {
    /**
     * Used for every package-manager lookup. In detectHooks it is also the receiver of a
     * reflective no-arg call, and it is passed to MapCapacity.onDetected on each detection.
     */
    public final Context context;
    /**
     * Starts empty and is written only by setResultMessage. evaluate reads it straight afterwards
     * to pick its branch, so calling evaluate is what fills it in.
     */
    public String resultMessage = "";
    /**
     * Written once near the end of detectHooks from its final score and returned by it. Before the
     * first call it stays false.
     */
    public boolean hookFound = false;
    /**
     * Set only through setSuspicious at the end of detectThreats. The same method reads it again
     * to choose the log level and whether to call onDetected.
     */
    public boolean suspicious = false;

    public IntegrityChecker(Context context) {
        this.context = context;
    }

    /**
     * Used by detectThreats to reach the package manager. It returns the same instance that the
     * constructor stored.
     */
    public final Context getContext() {
        return context;
    }

    /**
     * Writes two debug lines whose tags and messages are all decoded strings. It touches no
     * instance state, so it can be called before any check or without an instance.
     */
    public static void logStatus() {
        int key = MapCapacity.seed();
        // A fresh seed is fetched before each decode call. The conditional only chooses which
        // second argument decode receives, and the same pattern is repeated for every decoded
        // string in this class.
        String tag = MapCapacity.decode(561, key * 5 % key != 0 ? MapCapacity.decode(34, "") : "");
        key = MapCapacity.seed();
        Log.d(tag, MapCapacity.decode(-24, key * 3 % key != 0 ? StringDecoder.decode(34, "") : ""));
        key = MapCapacity.seed();
        String secondTag = MapCapacity.decode(-3, key * 5 % key != 0 ? MapCapacity.decode(71, "") : "");
        key = MapCapacity.seed();
        Log.d(secondTag, MapCapacity.decode(1269, key * 4 % key == 0 ? "" : StringDecoder.decode(71, "")));
    }

    /**
     * Runs seven probes in a fixed order, each adding at most one weight. Three read public static
     * String fields of one class and compare them with decoded candidates. One looks up a decoded
     * key on an object produced by a static call. Two test files through a no-arg boolean method.
     * One matches the principal of the app's signing certificate, and a final probe feeds strings
     * to a one-argument constructor and compares failure codes. The verdict goes through
     * setResultMessage, and the method returns one of two decoded strings depending on
     * resultMessage.
     */
    public final String evaluate() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        // Every hit adds a weight just above 100, so a single hit is enough to flag the result.
        double score = 0.0;

        int key = StringDecoder.seed();
        // Reflection failures here are not caught. A missing class makes evaluate throw
        // ClassNotFoundException to its caller instead of scoring a hit.
        Class<?> targetClass = Class.forName(StringDecoder.decode(2035, key * 4 % key == 0 ? "" : MapCapacity.decode(36, "")));
        key = StringDecoder.seed();
        // getField(...).get(null) reads a public static field, so the decoded name must match a
        // static member. If the value is null, equalsIgnoreCase below just returns false and this
        // probe never hits.
        String fieldValue = (String) targetClass.getField(StringDecoder.decode(5, key * 2 % key != 0 ? StringDecoder.decode(35, "") : "")).get(null);
        key = StringDecoder.seed();
        String[] candidates = StringDecoder.decode(5, key * 4 % key != 0 ? MapCapacity.decode(48, "") : "").split("");
        for (String candidate : candidates) {
            if (candidate.equalsIgnoreCase(fieldValue)) {
                // Math.pow returns a double, so 1 / 8.0 gives 0.125 and the weight is 100.125
                // rather than 100. The break stops after the first equal candidate, so the probe
                // adds once at most.
                score = score + (100 + (1 / Math.pow(2, 3)));
                break;
            }
        }

        key = StringDecoder.seed();
        // Second public static field of the same class. It uses the same case-insensitive
        // comparison, with weight 100.0625 when any candidate matches.
        String secondValue = (String) targetClass.getField(StringDecoder.decode(1323, key * 4 % key != 0 ? MapCapacity.decode(70, "") : "")).get(null);
        key = StringDecoder.seed();
        String[] secondCandidates = StringDecoder.decode(22, key * 2 % key != 0 ? StringDecoder.decode(125, "") : "").split("");
        for (String candidate : secondCandidates) {
            if (candidate.equalsIgnoreCase(secondValue)) {
                score = score + (100 + (1 / Math.pow(2, 4)));
                break;
            }
        }

        key = StringDecoder.seed();
        // Third static field, tested by prefix rather than equality. This block has no try, so a
        // null field value makes startsWith throw NullPointerException out of evaluate.
        String thirdValue = (String) targetClass.getField(StringDecoder.decode(-14, key * 5 % key == 0 ? "" : MapCapacity.decode(66, ""))).get(null);
        key = StringDecoder.seed();
        String[] prefixes = StringDecoder.decode(5, key * 3 % key != 0 ? StringDecoder.decode(15, "") : "").split("");
        for (String prefix : prefixes) {
            if (thirdValue.startsWith(prefix)) {
                // Weight 100 + 1/16 = 100.0625, the same as the second field probe. The break
                // means that several matching prefixes still count once.
                score = score + (100 + (1 / Math.pow(2, 4)));
                break;
            }
        }

        key = StringDecoder.seed();
        // A static no-arg method on this decoded class supplies the object that the key lookup
        // below runs against.
        Class<?> clazz = Class.forName(StringDecoder.decode(525, key * 2 % key != 0 ? StringDecoder.decode(17, "") : ""));
        key = StringDecoder.seed();
        Object target = clazz.getMethod(StringDecoder.decode(3, key * 3 % key != 0 ? StringDecoder.decode(5, "") : "")).invoke(null);

        key = StringDecoder.seed();
        clazz = Class.forName(StringDecoder.decode(91, key * 4 % key == 0 ? "" : MapCapacity.decode(117, "")));
        key = StringDecoder.seed();
        String methodName = StringDecoder.decode(89, key * 4 % key != 0 ? StringDecoder.decode(115, "") : "");
        key = StringDecoder.seed();
        // The single parameter type is itself loaded by name, so getMethod needs both decoded
        // names to resolve. Otherwise NoSuchMethodException leaves evaluate.
        Method method = clazz.getMethod(methodName, Class.forName(StringDecoder.decode(2205, key * 3 % key != 0 ? MapCapacity.decode(44, "") : "")));
        key = StringDecoder.seed();
        // The lookup result is cast to String and split. A null result throws NullPointerException
        // here, because this probe is not guarded.
        String[] entries = ((String) method.invoke(target, StringDecoder.decode(6, key * 3 % key == 0 ? "" : MapCapacity.decode(5, "")))).split("");
        for (String entry : entries) {
            key = StringDecoder.seed();
            if (entry.equals(StringDecoder.decode(-98, key * 5 % key == 0 ? "" : MapCapacity.decode(49, "")))) {
                // Weight 100 + 1/64 = 100.015625. The loop ends at the first entry equal to the
                // decoded string.
                score = score + (100 + (1 / Math.pow(2, 6)));
                break;
            }
        }

        key = StringDecoder.seed();
        // Only a File object is built here. The file is tested by the reflective no-arg call
        // below, whose Boolean result is unboxed, so a null return would throw.
        File file = new File(StringDecoder.decode(114, key * 2 % key == 0 ? "" : MapCapacity.decode(91, "")));

        key = StringDecoder.seed();
        clazz = Class.forName(StringDecoder.decode(105, key * 4 % key == 0 ? "" : MapCapacity.decode(31, "")));
        key = StringDecoder.seed();
        method = clazz.getMethod(StringDecoder.decode(6, key * 2 % key != 0 ? StringDecoder.decode(83, "") : ""));
        boolean found = (Boolean) method.invoke(file);
        if (found) {
            // Weight 100 + 1/128 = 100.0078125. There is no loop here, so this file test adds once
            // at most.
            score = score + (100 + (1 / Math.pow(2, 7)));
        }

        key = StringDecoder.seed();
        // Second file probe with its own decoded path and method. It adds 100 + 1/256 =
        // 100.00390625 when the call returns true.
        file = new File(StringDecoder.decode(61, key * 5 % key != 0 ? MapCapacity.decode(117, "") : ""));

        key = StringDecoder.seed();
        clazz = Class.forName(StringDecoder.decode(119, key * 4 % key == 0 ? "" : MapCapacity.decode(110, "")));
        key = StringDecoder.seed();
        method = clazz.getMethod(StringDecoder.decode(1989, key * 4 % key != 0 ? StringDecoder.decode(117, "") : ""));
        found = (Boolean) method.invoke(file);
        if (found) {
            score = score + (100 + (1 / Math.pow(2, 8)));
        }

        // Everything in this signature probe is inside one try with an empty catch. A missing
        // method, a null signatures array or a bad certificate ends the probe without a hit and
        // evaluate continues.
        try {
            PackageManager pm = context.getPackageManager();
            key = StringDecoder.seed();
            String suffix = key * 3 % key == 0 ? "" : StringDecoder.decode(48, "");
            // Looks up a Method member that takes an Object and an Object array. It is then called
            // on packageInfoMethod with pm and an argument array, so the package-manager call is
            // made through a second layer of reflection.
            method = Method.class.getMethod(StringDecoder.decode(-51, suffix), Object.class, Object[].class);
            key = StringDecoder.seed();
            // The package-manager method takes a String and an int, and its result is cast to
            // PackageInfo further down. getMethod on pm.getClass() resolves public methods of the
            // runtime class, including inherited ones.
            Method packageInfoMethod = pm.getClass().getMethod(StringDecoder.decode(3, key * 3 % key != 0 ? StringDecoder.decode(33, "") : ""), String.class, int.class);
            key = StringDecoder.seed();
            // The boxed 64 is the int flag argument. Only the signatures array of the returned
            // PackageInfo is used below.
            PackageInfo info = (PackageInfo) method.invoke(packageInfoMethod, pm, new Object[]{StringDecoder.decode(73, key * 3 % key != 0 ? MapCapacity.decode(52, "") : ""), new Integer(64)});

            if (info != null) {
                for (Signature signature : info.signatures) {
                    key = StringDecoder.seed();
                    clazz = Class.forName(StringDecoder.decode(-47, key * 5 % key == 0 ? "" : MapCapacity.decode(82, "")));
                    key = StringDecoder.seed();
                    method = clazz.getMethod(StringDecoder.decode(465, key * 2 % key == 0 ? "" : StringDecoder.decode(30, "")));

                    // The raw bytes of each signature are wrapped in a ByteArrayInputStream,
                    // because generateCertificate reads from an InputStream.
                    final byte[] cert = (byte[]) method.invoke(signature);
                    final InputStream input = new ByteArrayInputStream(cert);
                    key = StringDecoder.seed();
                    clazz = Class.forName(StringDecoder.decode(-16, key * 3 % key != 0 ? StringDecoder.decode(125, "") : ""));
                    key = StringDecoder.seed();
                    method = clazz.getMethod(StringDecoder.decode(214, key * 2 % key != 0 ? MapCapacity.decode(116, "") : ""), String.class);
                    key = StringDecoder.seed();
                    // A static factory that takes the decoded type string supplies the
                    // CertificateFactory. The factory lookup is repeated for every signature in
                    // the loop.
                    CertificateFactory factory = (CertificateFactory) method.invoke(null, StringDecoder.decode(3, key * 4 % key != 0 ? StringDecoder.decode(23, "") : ""));
                    Certificate certificate = factory.generateCertificate(input);

                    key = StringDecoder.seed();
                    clazz = Class.forName(StringDecoder.decode(4, key * 4 % key == 0 ? "" : StringDecoder.decode(24, "")));
                    key = StringDecoder.seed();
                    method = clazz.getMethod(StringDecoder.decode(133, key * 5 % key == 0 ? "" : MapCapacity.decode(78, "")));
                    // The certificate's principal comes from a no-arg method and is cast to
                    // Principal. A second no-arg call then turns it into the value passed to the
                    // check below.
                    final Principal principal = (Principal) method.invoke(certificate);
                    key = StringDecoder.seed();
                    clazz = Class.forName(StringDecoder.decode(6, key * 4 % key != 0 ? StringDecoder.decode(2, "") : ""));
                    key = StringDecoder.seed();
                    Object principalValue = clazz.getMethod(StringDecoder.decode(-41, key * 5 % key == 0 ? "" : StringDecoder.decode(22, ""))).invoke(principal);

                    key = StringDecoder.seed();
                    clazz = Class.forName(StringDecoder.decode(165, key * 5 % key != 0 ? StringDecoder.decode(51, "") : ""));
                    key = StringDecoder.seed();
                    String checkName = StringDecoder.decode(483, key * 2 % key == 0 ? "" : StringDecoder.decode(93, ""));
                    key = StringDecoder.seed();
                    Method checkMethod = clazz.getMethod(checkName, Class.forName(StringDecoder.decode(25, key * 5 % key == 0 ? "" : StringDecoder.decode(76, ""))));
                    key = StringDecoder.seed();
                    // A one-argument Boolean check runs on principalValue against a decoded
                    // string. The first signature that passes adds 100 + 1/32 = 100.03125, and the
                    // break skips the remaining signatures.
                    if ((Boolean) checkMethod.invoke(principalValue, StringDecoder.decode(60, key * 2 % key != 0 ? MapCapacity.decode(43, "") : ""))) {
                        score = score + (100 + (1 / Math.pow(2, 5)));
                        break;
                    }
                }
            }
        } catch (Exception ignore) {
        }

        key = StringDecoder.seed();
        Class<?> aClass = Class.forName(StringDecoder.decode(-42, key * 2 % key == 0 ? "" : MapCapacity.decode(109, "")));
        key = StringDecoder.seed();
        // The constructor's one parameter type is loaded by name. Every call below passes a
        // String, so that type must accept a String or each call fails with
        // IllegalArgumentException.
        Constructor<?> constructor = aClass.getDeclaredConstructor(Class.forName(StringDecoder.decode(7, key * 4 % key == 0 ? "" : MapCapacity.decode(21, ""))));
        String[] labels = new String[3];
        String[] inputs = new String[3];
        key = StringDecoder.seed();
        // Three inputs are filled in order and scanned by index 0 to 2 in the loop below.
        labels[0] = StringDecoder.decode(32, key * 3 % key == 0 ? "" : StringDecoder.decode(8, ""));
        key = StringDecoder.seed();
        inputs[0] = StringDecoder.decode(3, key * 5 % key == 0 ? "" : StringDecoder.decode(72, ""));
        labels[1] = "";
        key = StringDecoder.seed();
        inputs[1] = StringDecoder.decode(1715, key * 4 % key != 0 ? MapCapacity.decode(62, "") : "");
        key = StringDecoder.seed();
        labels[2] = StringDecoder.decode(3, key * 2 % key != 0 ? StringDecoder.decode(40, "") : "");
        key = StringDecoder.seed();
        inputs[2] = StringDecoder.decode(3, key * 4 % key != 0 ? StringDecoder.decode(89, "") : "");

        // Each input is fed to the constructor one character at a time; the error code of the
        // failures has to stay the same, otherwise the input counts as a hit.
        int index = 0;
        // The outer loop moves to the next input only through continue scan. Any break of the
        // inner loop falls through to the score line, which then ends the outer loop as well.
        scan:
        while (index < 3) {
            String text = inputs[index];
            String[] parts = text.split("");
            // Holds the first error code read from a failed construction. -1 means no code has
            // been read yet, so the random-suffix probe is skipped for inputs where every code
            // read failed.
            int goodCause = -1;
            int partIndex = 0;
            while (true) {
                // All single-character parts have been tried without a success or a code mismatch.
                // A final probe with the whole text plus a random UUID then decides whether this
                // input counts as a hit.
                if (partIndex >= parts.length) {
                    probe:
                    {
                        if (goodCause >= 0) {
                            // Adding a UUID gives a text that was not tried before. Example: text
                            // "xy" becomes "xy" followed by a 36-character UUID, and its failure
                            // code is compared with goodCause.
                            String randomText = text.concat(UUID.randomUUID().toString());
                            Object instance;
                            try {
                                instance = constructor.newInstance(randomText);
                            } catch (Exception ex) {
                                Throwable match = ex.getCause();
                                if (match != null) {
                                    match = match.getCause();
                                    if (match != null) {
                                        Class<?> matchClass = match.getClass();
                                        try {
                                            key = StringDecoder.seed();
                                            if (matchClass.getField(StringDecoder.decode(94, key * 5 % key == 0 ? "" : MapCapacity.decode(41, ""))).getInt(match) != goodCause) {
                                                // This unlabeled break leaves the inner while loop,
                                                // not the probe block. A code that differs from
                                                // goodCause therefore reaches the score line as a
                                                // hit.
                                                break;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                                // The code matched, could not be read, or the cause chain was too
                                // short. The input is treated as consistent and the loop moves on
                                // to the next one.
                                break probe;
                            }
                            try {
                                key = StringDecoder.seed();
                                clazz = Class.forName(StringDecoder.decode(5, key * 4 % key != 0 ? MapCapacity.decode(117, "") : ""));
                                key = StringDecoder.seed();
                                // The construction succeeded, so a no-arg method is called on the
                                // new instance and any failure is ignored. Leaving the probe block
                                // then continues with the next input without a hit.
                                clazz.getMethod(StringDecoder.decode(216, key * 3 % key != 0 ? StringDecoder.decode(62, "") : "")).invoke(instance);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    index++;
                    continue scan;
                }
                Object instance;
                try {
                    // The code is read from the cause of the cause of the thrown exception.
                    // newInstance wraps the constructor's own exception in
                    // InvocationTargetException, so the first getCause yields that exception.
                    instance = constructor.newInstance(parts[partIndex]);
                } catch (Exception ex) {
                    Throwable match = ex.getCause();
                    if (match != null) {
                        match = match.getCause();
                        if (match != null) {
                            Class<?> matchClass = match.getClass();
                            try {
                                key = StringDecoder.seed();
                                String suffix = key * 2 % key == 0 ? "" : MapCapacity.decode(31, "");
                                int result = matchClass.getField(StringDecoder.decode(5, suffix)).getInt(match);
                                // Example: part 1 fails with code 5, so goodCause becomes 5. Part
                                // 2 fails with code 5 and the loop goes on. Part 3 fails with code
                                // 7, and the break below ends the loop as a hit.
                                if (goodCause >= 0) {
                                    if (goodCause != result) {
                                        break;
                                    }
                                } else {
                                    goodCause = result;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // Parts whose code cannot be read are skipped without changing goodCause.
                    partIndex++;
                    continue;
                }
                try {
                    key = StringDecoder.seed();
                    clazz = Class.forName(StringDecoder.decode(111, key * 4 % key != 0 ? StringDecoder.decode(46, "") : ""));
                    key = StringDecoder.seed();
                    clazz.getMethod(StringDecoder.decode(1113, key * 4 % key != 0 ? StringDecoder.decode(88, "") : "")).invoke(instance);
                } catch (Exception ignored) {
                }
                // A single part that constructs without an exception ends the inner loop at once.
                // Execution then falls through to the score line, so success on any part counts as
                // a hit.
                break;
            }
            // Weight 100 + 1/512 = 100.001953125. The break ends the scan over all three inputs,
            // so this probe adds once at most.
            score = score + (100 + (1 / Math.pow(2, 9)));
            break;
        }

        // !(score < 100.0) is the same as score >= 100 for the finite sums built here. Any single
        // hit above is enough, and no hits leave 0.0.
        setResultMessage(!(score < 100.0));

        key = StringDecoder.seed();
        String tag = StringDecoder.decode(40, key * 2 % key == 0 ? "" : StringDecoder.decode(102, ""));
        key = StringDecoder.seed();
        Log.d(tag, StringDecoder.decode(84, key * 3 % key != 0 ? StringDecoder.decode(30, "") : ""));

        // resultMessage was just written by setResultMessage, so this comparison sees the verdict
        // of this run. Calling evaluate again recomputes it from scratch.
        String message = resultMessage;
        key = StringDecoder.seed();
        if (message.equals(StringDecoder.decode(74, key * 4 % key != 0 ? MapCapacity.decode(117, "") : ""))) {
            key = StringDecoder.seed();
            tag = StringDecoder.decode(140, key * 4 % key == 0 ? "" : StringDecoder.decode(50, ""));
            key = StringDecoder.seed();
            Log.w(tag, StringDecoder.decode(595, key * 5 % key == 0 ? "" : StringDecoder.decode(110, "")));

            key = StringDecoder.seed();
            String name = StringDecoder.decode(1083, key * 4 % key == 0 ? "" : MapCapacity.decode(18, ""));
            key = StringDecoder.seed();
            // On the matching branch the context and two decoded strings go to onDetected before
            // the return.
            MapCapacity.onDetected(context, name, StringDecoder.decode(3, key * 2 % key == 0 ? "" : MapCapacity.decode(65, "")));

            key = StringDecoder.seed();
            // Both branches return a decoded string, so the caller can tell the outcome from the
            // returned text, besides resultMessage.
            return StringDecoder.decode(1403, key * 5 % key == 0 ? "" : StringDecoder.decode(40, ""));
        } else {
            key = StringDecoder.seed();
            tag = StringDecoder.decode(851, key * 5 % key == 0 ? "" : StringDecoder.decode(100, ""));
            key = StringDecoder.seed();
            Log.d(tag, StringDecoder.decode(5, key * 5 % key == 0 ? "" : MapCapacity.decode(57, "")));

            key = StringDecoder.seed();
            return StringDecoder.decode(8, key * 2 % key != 0 ? StringDecoder.decode(125, "") : "");
        }
    }

    /**
     * Two hook probes feed one score. The first inspects the current thread's stack frames, and
     * its result is kept only when the labeled block is left by break. The second gathers
     * candidate items from an object reached through the context and from matching lines read
     * through a stream. It then scans each item's bytes for a four-byte needle and counts a hit at
     * 100 or more matches. The result is stored in hookFound, logged, reported to onDetected on a
     * hit and returned.
     */
    public final boolean detectHooks() throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {

        double score;
        int key;
        // The labeled block ends in one of two ways. break stackCheck jumps past score = 0 with
        // score at 100.125, while a normal exit or a caught exception resets score to 0. Either
        // way score is assigned before it is used.
        stackCheck:
        {
            try {
                key = StringDecoder.seed();
                Class<?> clazz = Class.forName(StringDecoder.decode(54, key * 2 % key != 0 ? StringDecoder.decode(120, "") : ""));
                key = StringDecoder.seed();
                Method method = clazz.getMethod(StringDecoder.decode(9, key * 3 % key != 0 ? StringDecoder.decode(4, "") : ""));
                // A static no-arg method supplies the Thread whose stack is read next. All
                // failures up to the catch clause only end the stack probe.
                Thread thread = (Thread) method.invoke(null);

                key = StringDecoder.seed();
                clazz = Class.forName(StringDecoder.decode(4, key * 2 % key != 0 ? MapCapacity.decode(80, "") : ""));
                key = StringDecoder.seed();
                method = clazz.getMethod(StringDecoder.decode(3, key * 2 % key == 0 ? "" : StringDecoder.decode(27, "")));
                StackTraceElement[] elements = (StackTraceElement[]) method.invoke(thread);

                // Compares each flagged frame with the frame right before it.
                int previous = 0;
                // The loop starts at 1 so that frame 0 can serve as the first previous frame.
                // Arrays with fewer than two frames skip the loop and leave score at 0.
                for (int i = 1, n = elements.length; i < n; i++) {
                    final StackTraceElement element = elements[i];

                    key = StringDecoder.seed();
                    clazz = Class.forName(StringDecoder.decode(20, key * 4 % key == 0 ? "" : StringDecoder.decode(89, "")));
                    key = StringDecoder.seed();
                    method = clazz.getMethod(StringDecoder.decode(3721, key * 4 % key == 0 ? "" : MapCapacity.decode(62, "")));
                    // Only frames for which this no-arg Boolean call returns true are compared.
                    // All other frames just advance previous.
                    boolean flagged = (Boolean) method.invoke(element);
                    if (flagged) {
                        key = StringDecoder.seed();
                        clazz = Class.forName(StringDecoder.decode(71, key * 4 % key != 0 ? StringDecoder.decode(75, "") : ""));
                        key = StringDecoder.seed();
                        method = clazz.getMethod(StringDecoder.decode(6, key * 5 % key != 0 ? StringDecoder.decode(75, "") : ""));
                        final String elementName = (String) method.invoke(element);

                        final StackTraceElement previousElement = elements[previous];
                        key = StringDecoder.seed();
                        clazz = Class.forName(StringDecoder.decode(21, key * 4 % key == 0 ? "" : MapCapacity.decode(12, "")));
                        key = StringDecoder.seed();
                        method = clazz.getMethod(StringDecoder.decode(52, key * 4 % key != 0 ? StringDecoder.decode(108, "") : ""));
                        final String previousName = (String) method.invoke(previousElement);
                        // Two string properties must both equal the previous frame's. If either is
                        // null, equals throws, the catch runs, and score ends as 0.
                        if (elementName.equals(previousName)) {
                            key = StringDecoder.seed();
                            clazz = Class.forName(StringDecoder.decode(3, key * 5 % key != 0 ? StringDecoder.decode(117, "") : ""));
                            key = StringDecoder.seed();
                            method = clazz.getMethod(StringDecoder.decode(170, key * 5 % key == 0 ? "" : StringDecoder.decode(53, "")));
                            final String elementDetail = (String) method.invoke(element);
                            key = StringDecoder.seed();
                            clazz = Class.forName(StringDecoder.decode(4, key * 2 % key != 0 ? MapCapacity.decode(27, "") : ""));
                            key = StringDecoder.seed();
                            method = clazz.getMethod(StringDecoder.decode(2079, key * 4 % key != 0 ? MapCapacity.decode(41, "") : ""));
                            final String previousDetail = (String) method.invoke(previousElement);
                            if (elementDetail.equals(previousDetail)) {
                                key = StringDecoder.seed();
                                clazz = Class.forName(StringDecoder.decode(5, key * 5 % key == 0 ? "" : StringDecoder.decode(71, "")));
                                key = StringDecoder.seed();
                                method = clazz.getMethod(StringDecoder.decode(6, key * 4 % key != 0 ? MapCapacity.decode(38, "") : ""));
                                // The hit also requires a Boolean property of the previous frame,
                                // not the flagged one, to be false. Example: frames 3 and 4 share
                                // both strings, frame 4 is flagged and frame 3 returns false, so
                                // the probe hits.
                                if (!(Boolean) method.invoke(previousElement)) {
                                    score = 0 + (100 + (1 / Math.pow(2, 3)));
                                    break stackCheck;
                                }
                            }
                        }
                    }
                    // Updated at the end of each pass, so on the next pass previous is always i -
                    // 1.
                    previous = i;
                }
            } catch (Exception ignore) {
            }
            score = 0;
        }

        // A HashSet collects the items to scan, so an item found by both sources is read only
        // once.
        final HashSet<Object> items = new HashSet<>();
        key = StringDecoder.seed();
        Class<?> clazz = Class.forName(StringDecoder.decode(48, key * 4 % key == 0 ? "" : MapCapacity.decode(63, "")));
        key = StringDecoder.seed();
        // This one-argument constructor is used twice: to open the stream for the line reader and
        // to open each collected item. It must accept both the decoded string and the collected
        // objects.
        Constructor<?> constructor = clazz.getDeclaredConstructor(Class.forName(StringDecoder.decode(-22, key * 3 % key == 0 ? "" : MapCapacity.decode(68, ""))));
        key = StringDecoder.seed();
        // Only tokens[0] is used later, as the test value in both collection passes. String.split
        // always returns at least one element, so the index is in range.
        final String[] tokens = StringDecoder.decode(23, key * 2 % key != 0 ? MapCapacity.decode(73, "") : "").split("");

        key = StringDecoder.seed();
        clazz = Class.forName(StringDecoder.decode(-16, key * 3 % key == 0 ? "" : StringDecoder.decode(50, "")));
        key = StringDecoder.seed();
        Method method = clazz.getMethod(StringDecoder.decode(4, key * 4 % key == 0 ? "" : MapCapacity.decode(65, "")));
        // A no-arg call on the context supplies an object, and a public field of it is read
        // through the object's own runtime class.
        Object field = method.invoke(context, new Object[0]);
        key = StringDecoder.seed();
        field = field.getClass().getField(StringDecoder.decode(75, key * 2 % key != 0 ? StringDecoder.decode(122, "") : "")).get(field);

        key = StringDecoder.seed();
        clazz = Class.forName(StringDecoder.decode(3135, key * 4 % key == 0 ? "" : MapCapacity.decode(98, "")));
        key = StringDecoder.seed();
        final Object wrapper = clazz.getDeclaredConstructor(Class.forName(StringDecoder.decode(3, key * 5 % key != 0 ? MapCapacity.decode(123, "") : ""))).newInstance(field);
        key = StringDecoder.seed();
        clazz = Class.forName(StringDecoder.decode(35, key * 3 % key != 0 ? MapCapacity.decode(43, "") : ""));
        key = StringDecoder.seed();
        // The wrapper is built from that field value, and a no-arg call on it yields the
        // collection. A null collection skips the first source entirely.
        final Object collection = clazz.getMethod(StringDecoder.decode(8, key * 3 % key == 0 ? "" : MapCapacity.decode(19, ""))).invoke(wrapper);
        if (collection != null) {
            key = StringDecoder.seed();
            clazz = Class.forName(StringDecoder.decode(273, key * 4 % key == 0 ? "" : StringDecoder.decode(92, "")));
            key = StringDecoder.seed();
            // A static method taking any Object returns the element count, and a static (Object,
            // int) method fetches elements by index. The collection may therefore be any type
            // those two methods accept.
            final int count = (Integer) clazz.getMethod(StringDecoder.decode(3477, key * 3 % key == 0 ? "" : StringDecoder.decode(1, "")), Object.class).invoke(null, collection);

            for (int i = 0; i < count; i++) {
                key = StringDecoder.seed();
                clazz = Class.forName(StringDecoder.decode(-27, key * 5 % key == 0 ? "" : StringDecoder.decode(85, "")));
                key = StringDecoder.seed();
                final Object entry = clazz.getMethod(StringDecoder.decode(59, key * 2 % key != 0 ? StringDecoder.decode(15, "") : ""), Object.class, int.class).invoke(null, collection, i);

                key = StringDecoder.seed();
                clazz = Class.forName(StringDecoder.decode(861, key * 4 % key != 0 ? MapCapacity.decode(15, "") : ""));
                key = StringDecoder.seed();
                field = clazz.getMethod(StringDecoder.decode(29, key * 3 % key == 0 ? "" : StringDecoder.decode(74, ""))).invoke(entry);

                key = StringDecoder.seed();
                clazz = Class.forName(StringDecoder.decode(6, key * 4 % key == 0 ? "" : StringDecoder.decode(114, "")));
                key = StringDecoder.seed();
                // The field variable is reused: two chained no-arg calls turn each entry into the
                // value that is tested against tokens[0].
                field = clazz.getMethod(StringDecoder.decode(213, key * 5 % key != 0 ? MapCapacity.decode(43, "") : "")).invoke(field);

                key = StringDecoder.seed();
                clazz = Class.forName(StringDecoder.decode(91, key * 2 % key != 0 ? StringDecoder.decode(120, "") : ""));
                key = StringDecoder.seed();
                String checkName = StringDecoder.decode(41, key * 3 % key == 0 ? "" : MapCapacity.decode(106, ""));
                key = StringDecoder.seed();
                Class<?> parameterType = Class.forName(StringDecoder.decode(36, key * 3 % key == 0 ? "" : StringDecoder.decode(53, "")));
                boolean matched = (Boolean) clazz.getMethod(checkName, parameterType).invoke(field, tokens[0]);
                if (matched) {
                    key = StringDecoder.seed();
                    clazz = Class.forName(StringDecoder.decode(80, key * 5 % key != 0 ? StringDecoder.decode(104, "") : ""));
                    key = StringDecoder.seed();
                    // On a match, the value of another no-arg call on the entry itself goes into
                    // items, not the tested value.
                    items.add(clazz.getMethod(StringDecoder.decode(273, key * 3 % key == 0 ? "" : MapCapacity.decode(69, ""))).invoke(entry));
                }
            }
        }

        key = StringDecoder.seed();
        clazz = Class.forName(StringDecoder.decode(1521, key * 4 % key == 0 ? "" : MapCapacity.decode(27, "")));
        key = StringDecoder.seed();
        final Constructor<?> readerConstructor = clazz.getDeclaredConstructor(Class.forName(StringDecoder.decode(-31, key * 5 % key == 0 ? "" : MapCapacity.decode(126, ""))));
        key = StringDecoder.seed();
        clazz = Class.forName(StringDecoder.decode(147, key * 4 % key == 0 ? "" : StringDecoder.decode(3, "")));
        key = StringDecoder.seed();
        final Constructor<?> bufferedConstructor = clazz.getDeclaredConstructor(Class.forName(StringDecoder.decode(1035, key * 4 % key == 0 ? "" : MapCapacity.decode(28, ""))));

        try {
            key = StringDecoder.seed();
            // Three constructors are nested: the stream from the first, a reader around it, and
            // the buffered reader outside. Any failure while opening or reading drops the whole
            // line source through the catch below.
            final BufferedReader reader = (BufferedReader) bufferedConstructor.newInstance(readerConstructor.newInstance(constructor.newInstance(StringDecoder.decode(5, key * 5 % key == 0 ? "" : MapCapacity.decode(16, "")))));
            key = StringDecoder.seed();
            clazz = Class.forName(StringDecoder.decode(-44, key * 4 % key == 0 ? "" : MapCapacity.decode(95, "")));
            key = StringDecoder.seed();
            method = clazz.getMethod(StringDecoder.decode(3, key * 2 % key == 0 ? "" : StringDecoder.decode(101, "")), String.class);
            key = StringDecoder.seed();
            // A static method that takes a String supplies the Pattern that splits matching lines.
            final Pattern splitter = (Pattern) method.invoke(null, StringDecoder.decode(777, key * 4 % key != 0 ? MapCapacity.decode(23, "") : ""));

            while (true) {
                final String line = reader.readLine();
                if (line == null) break;
                if (line.toLowerCase().contains(tokens[0])) {
                    // With limit 6 there are at most six pieces, and the last keeps the rest of
                    // the line. Example: a line with eight separated fields gives six pieces, the
                    // sixth holding fields six to eight with their separators.
                    final String[] subLines = splitter.split(line, 6);
                    // Only the last piece is kept, so lines with fewer fields contribute whatever
                    // their final field is.
                    items.add(subLines[subLines.length - 1]);
                }
            }

            key = StringDecoder.seed();
            clazz = Class.forName(StringDecoder.decode(-22, key * 3 % key == 0 ? "" : MapCapacity.decode(84, "")));
            key = StringDecoder.seed();
            // The reader is closed through a no-arg call after the loop. If readLine throws first,
            // the catch skips this call.
            clazz.getMethod(StringDecoder.decode(199, key * 3 % key == 0 ? "" : MapCapacity.decode(13, ""))).invoke(reader);
        } catch (Exception ignore) {
        }

        final Iterator<Object> iterator = items.iterator();
        // One 40000-byte buffer is shared by all items. The search below always walks the whole
        // buffer, whatever count the read call returns.
        final byte[] buffer = new byte[40000];
        key = StringDecoder.seed();
        // The needle's bytes come from getBytes with the platform default charset. The search
        // compares four of them, so a shorter needle throws and ends reading that item.
        final byte[] needle = StringDecoder.decode(399, key * 2 % key != 0 ? StringDecoder.decode(111, "") : "").getBytes();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int matchCount = 0;
            try {
                // Items whose stream cannot be opened are skipped with matchCount 0.
                Object stream = constructor.newInstance(item);
                try {
                    while (true) {
                        key = StringDecoder.seed();
                        clazz = Class.forName(StringDecoder.decode(3009, key * 2 % key == 0 ? "" : StringDecoder.decode(50, "")));
                        key = StringDecoder.seed();
                        String readName = StringDecoder.decode(6, key * 3 % key == 0 ? "" : MapCapacity.decode(5, ""));
                        // A negative return from the read call ends reading this item. Each
                        // successful read is followed by a full pass over the buffer.
                        if ((Integer) clazz.getMethod(readName, byte[].class).invoke(stream, (Object) buffer) < 0) break;
                        // Skip-ahead search: the byte at the current position decides how far to jump.
                        int i = 4;
                        do {
                            byte b = buffer[i];
                            int step = 5;
                            // At a byte of value 97 the four bytes before it, positions i-4 to
                            // i-1, are compared with needle[0..3] from back to front. Only a full
                            // match of all four adds to matchCount.
                            if (b == 97) {
                                int m = 3;
                                while (m > -1 && needle[m] == buffer[m + i - 4]) m--;
                                if (m < 0) matchCount++;
                            } else if (b == 100) {
                                step = 1;
                            } else if (b == 102) {
                                step = 4;
                            } else if (b == 105) {
                                step = 2;
                            } else if (b == 114) {
                                step = 3;
                            }
                            // Example: i = 4 with byte 102 moves to 8, byte 100 there moves to 9,
                            // and byte 97 there checks positions 5 to 8 and moves to 14. Any other
                            // byte moves by 5.
                            i += step;
                        } while (i - 40000 < 0);
                    }
                    key = StringDecoder.seed();
                    clazz = Class.forName(StringDecoder.decode(405, key * 5 % key == 0 ? "" : StringDecoder.decode(49, "")));
                    key = StringDecoder.seed();
                    // The item's stream is closed through a no-arg call once reading ends
                    // normally. If a read or the search throws, the catch skips this close.
                    clazz.getMethod(StringDecoder.decode(893, key * 2 % key != 0 ? StringDecoder.decode(53, "") : "")).invoke(stream);
                } catch (Exception ignore) {
                }
            } catch (Exception ignore) {
            }

            // matchCount builds up over every read of one item. The first item with at least 100
            // matches adds 100.0625 and stops the item scan.
            if (matchCount >= 100) {
                score = score + (100 + (1 / Math.pow(2, 4)));
                break;
            }
        }

        // Holds whether the total reached 100: 100.125 from the stack probe, 100.0625 from the
        // byte scan, or both.
        hookFound = !(score < 100.0);

        key = StringDecoder.seed();
        String tag = StringDecoder.decode(42, key * 4 % key == 0 ? "" : StringDecoder.decode(54, ""));
        key = StringDecoder.seed();
        Log.d(tag, StringDecoder.decode(-71, key * 2 % key != 0 ? MapCapacity.decode(119, "") : ""));

        if (hookFound) {
            key = StringDecoder.seed();
            tag = StringDecoder.decode(6, key * 4 % key == 0 ? "" : MapCapacity.decode(5, ""));
            key = StringDecoder.seed();
            Log.w(tag, StringDecoder.decode(3, key * 5 % key == 0 ? "" : StringDecoder.decode(26, "")));
            key = StringDecoder.seed();
            String name = StringDecoder.decode(112, key * 3 % key != 0 ? MapCapacity.decode(53, "") : "");
            key = StringDecoder.seed();
            // A hook detection sends the context and two decoded strings to onDetected after the
            // warning log. The method still returns normally with hookFound true.
            MapCapacity.onDetected(context, name, StringDecoder.decode(4, key * 2 % key == 0 ? "" : StringDecoder.decode(67, "")));
        } else {
            key = StringDecoder.seed();
            tag = StringDecoder.decode(100, key * 3 % key != 0 ? MapCapacity.decode(8, "") : "");
            key = StringDecoder.seed();
            Log.d(tag, StringDecoder.decode(6, key * 5 % key == 0 ? "" : MapCapacity.decode(112, "")));
        }

        return hookFound;
    }

    /**
     * Runs six probes, each adding at most one weight. They test ten decoded paths, test path
     * prefixes from a lookup result, require one decoded file, read a static field and look for an
     * expected value, check whether candidate packages are installed, and scan installed packages.
     * The package scan filters by name, class name, permissions, signature text, certificate dates
     * and principal. Failures in the first two probes and in the package section are swallowed.
     * The file and field probes are unguarded and propagate. The verdict goes through
     * setSuspicious, is logged, and is reported to onDetected on a hit.
     */
    public final boolean detectThreats() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        double score = 0.0;
        int key;
        Class<?> clazz;
        Method method;
        Object object;

        try {
            final String[] paths = new String[10];
            key = MapCapacity.seed();
            paths[0] = MapCapacity.decode(4, key * 2 % key == 0 ? "" : MapCapacity.decode(4, ""));
            key = MapCapacity.seed();
            paths[1] = MapCapacity.decode(1189, key * 4 % key == 0 ? "" : StringDecoder.decode(86, ""));
            key = MapCapacity.seed();
            paths[2] = MapCapacity.decode(76, key * 5 % key == 0 ? "" : StringDecoder.decode(126, ""));
            key = MapCapacity.seed();
            paths[3] = MapCapacity.decode(945, key * 3 % key == 0 ? "" : MapCapacity.decode(123, ""));
            key = MapCapacity.seed();
            paths[4] = MapCapacity.decode(6, key * 2 % key == 0 ? "" : MapCapacity.decode(44, ""));
            key = MapCapacity.seed();
            paths[5] = MapCapacity.decode(25, key * 5 % key != 0 ? StringDecoder.decode(87, "") : "");
            key = MapCapacity.seed();
            paths[6] = MapCapacity.decode(3, key * 3 % key != 0 ? StringDecoder.decode(34, "") : "");
            key = MapCapacity.seed();
            paths[7] = MapCapacity.decode(68, key * 3 % key == 0 ? "" : StringDecoder.decode(110, ""));
            key = MapCapacity.seed();
            paths[8] = MapCapacity.decode(59, key * 5 % key == 0 ? "" : MapCapacity.decode(96, ""));
            key = MapCapacity.seed();
            paths[9] = MapCapacity.decode(20, key * 4 % key == 0 ? "" : MapCapacity.decode(120, ""));
            // The first of the ten paths for which the no-arg Boolean call returns true adds
            // 100.125 and stops the loop. A null path makes new File throw, and that only ends
            // this probe.
            for (String path : paths) {
                object = new File(path);
                key = MapCapacity.seed();
                clazz = Class.forName(MapCapacity.decode(5, key * 4 % key != 0 ? MapCapacity.decode(95, "") : ""));
                key = MapCapacity.seed();
                method = clazz.getMethod(MapCapacity.decode(3, key * 3 % key != 0 ? StringDecoder.decode(123, "") : ""));
                if ((Boolean) method.invoke(object)) {
                    score = score + (100 + (1 / Math.pow(2, 3)));
                    break;
                }
            }
        } catch (Exception ignore) {
        }

        try {
            key = MapCapacity.seed();
            clazz = Class.forName(MapCapacity.decode(64, key * 3 % key == 0 ? "" : MapCapacity.decode(20, "")));
            key = MapCapacity.seed();
            method = clazz.getMethod(MapCapacity.decode(1, key * 4 % key == 0 ? "" : StringDecoder.decode(4, "")));
            object = method.invoke(null);

            key = MapCapacity.seed();
            clazz = Class.forName(MapCapacity.decode(54, key * 5 % key == 0 ? "" : StringDecoder.decode(56, "")));
            key = MapCapacity.seed();
            String methodName = MapCapacity.decode(6, key * 3 % key == 0 ? "" : MapCapacity.decode(49, ""));
            key = MapCapacity.seed();
            method = clazz.getMethod(methodName, Class.forName(MapCapacity.decode(38, key * 5 % key == 0 ? "" : MapCapacity.decode(108, ""))));
            key = MapCapacity.seed();
            // A one-String-argument method on the object from the static call returns a String
            // that is split into prefixes. Each prefix gets a decoded suffix appended before it is
            // tested.
            String[] strings = ((String) method.invoke(object, MapCapacity.decode(3, key * 3 % key != 0 ? MapCapacity.decode(65, "") : ""))).split("");
            for (String pathPrefix : strings) {
                key = MapCapacity.seed();
                String path = pathPrefix.concat(MapCapacity.decode(39, key * 5 % key == 0 ? "" : MapCapacity.decode(33, "")));

                object = new File(path);
                key = MapCapacity.seed();
                clazz = Class.forName(MapCapacity.decode(1363, key * 4 % key != 0 ? MapCapacity.decode(39, "") : ""));
                key = MapCapacity.seed();
                method = clazz.getMethod(MapCapacity.decode(793, key * 5 % key != 0 ? StringDecoder.decode(29, "") : ""));
                if (!(Boolean) method.invoke(object)) {
                    // If the full path fails the test, its last two characters are dropped and a
                    // second test is made. Example: a 20-character path is retried as its first
                    // 18. A path shorter than 2 throws and ends the whole probe.
                    path = path.substring(0, path.length() - 2);

                    object = new File(path);
                    key = MapCapacity.seed();
                    clazz = Class.forName(MapCapacity.decode(53, key * 2 % key != 0 ? MapCapacity.decode(97, "") : ""));
                    key = MapCapacity.seed();
                    method = clazz.getMethod(MapCapacity.decode(2173, key * 5 % key == 0 ? "" : StringDecoder.decode(89, "")));
                    if (!(Boolean) method.invoke(object)) {
                        continue;
                    }
                }
                // Weight 100.0625. This line is reached when either the full path or the trimmed
                // path passes.
                score = score + (100 + (1 / Math.pow(2, 4)));
                break;
            }
        } catch (Exception ignore) {
        }

        key = MapCapacity.seed();
        final File file = new File(MapCapacity.decode(5, key * 5 % key == 0 ? "" : StringDecoder.decode(21, "")));
        key = MapCapacity.seed();
        clazz = Class.forName(MapCapacity.decode(202, key * 4 % key != 0 ? StringDecoder.decode(94, "") : ""));
        key = MapCapacity.seed();
        method = clazz.getMethod(MapCapacity.decode(242, key * 2 % key != 0 ? MapCapacity.decode(46, "") : ""));
        // This probe is unguarded and scores on absence: a false result from the no-arg Boolean
        // call adds 100 + 1/32 = 100.03125.
        if (!(Boolean) method.invoke(file)) {
            score = score + (100 + (1 / Math.pow(2, 5)));
        }

        key = MapCapacity.seed();
        clazz = Class.forName(MapCapacity.decode(8, key * 2 % key != 0 ? MapCapacity.decode(49, "") : ""));
        key = MapCapacity.seed();
        // Unguarded read of a public static String field. A null value throws NullPointerException
        // from the split below and out of the method.
        final String fieldValue = (String) clazz.getField(MapCapacity.decode(2583, key * 5 % key != 0 ? MapCapacity.decode(124, "") : "")).get(null);
        final String[] values = fieldValue.split("");
        // Starts true and becomes false only if some piece equals the decoded string. The loop
        // does not break, but the result is the same once a match is found.
        boolean missing = true;
        for (String value : values) {
            key = MapCapacity.seed();
            if (value.equals(MapCapacity.decode(50, key * 4 % key == 0 ? "" : StringDecoder.decode(7, "")))) {
                missing = false;
            }
        }
        if (missing) {
            // Weight 100 + 1/64 = 100.015625, added when no piece matched.
            score = score + (100 + (1 / Math.pow(2, 6)));
        }

        String[] candidates = new String[10];
        key = MapCapacity.seed();
        candidates[0] = MapCapacity.decode(5, key * 2 % key != 0 ? MapCapacity.decode(101, "") : "");
        key = MapCapacity.seed();
        candidates[1] = MapCapacity.decode(170, key * 4 % key == 0 ? "" : MapCapacity.decode(116, ""));
        key = MapCapacity.seed();
        candidates[2] = MapCapacity.decode(67, key * 2 % key != 0 ? MapCapacity.decode(60, "") : "");
        key = MapCapacity.seed();
        candidates[3] = MapCapacity.decode(38, key * 5 % key == 0 ? "" : MapCapacity.decode(103, ""));
        key = MapCapacity.seed();
        candidates[4] = MapCapacity.decode(17, key * 4 % key == 0 ? "" : MapCapacity.decode(28, ""));
        key = MapCapacity.seed();
        candidates[5] = MapCapacity.decode(1435, key * 3 % key != 0 ? StringDecoder.decode(36, "") : "");
        key = MapCapacity.seed();
        candidates[6] = MapCapacity.decode(5, key * 2 % key != 0 ? StringDecoder.decode(34, "") : "");
        key = MapCapacity.seed();
        candidates[7] = MapCapacity.decode(173, key * 2 % key == 0 ? "" : MapCapacity.decode(102, ""));
        key = MapCapacity.seed();
        candidates[8] = MapCapacity.decode(1711, key * 4 % key == 0 ? "" : MapCapacity.decode(97, ""));
        key = MapCapacity.seed();
        candidates[9] = MapCapacity.decode(140, key * 2 % key != 0 ? StringDecoder.decode(91, "") : "");
        try {
            try {
                PackageManager pm = getContext().getPackageManager();
                for (String candidate : candidates) {
                    try {
                        key = MapCapacity.seed();
                        String suffix = key * 4 % key != 0 ? StringDecoder.decode(41, "") : "";
                        // As in evaluate, a Method member taking an Object and an Object array is
                        // looked up, and the package-manager method is called through it with pm
                        // and an argument array.
                        method = Method.class.getMethod(MapCapacity.decode(4, suffix), Object.class, Object[].class);
                        Class<?> managerClass = pm.getClass();
                        key = MapCapacity.seed();
                        method.invoke(managerClass.getMethod(MapCapacity.decode(7, key * 5 % key == 0 ? "" : StringDecoder.decode(107, "")), String.class, int.class),
                                pm, new Object[]{candidate, new Integer(1)});
                        // Reaching this line means the call returned without throwing, so the
                        // first candidate for which that happens adds 100.0078125 and ends the
                        // loop.
                        score = score + (100 + (1 / Math.pow(2, 7)));
                        break;
                    } catch (InvocationTargetException e) {
                    }
                }
            } catch (Exception ignore) {
            }

            PackageManager pm = getContext().getPackageManager();
            key = MapCapacity.seed();
            clazz = Class.forName(MapCapacity.decode(3, key * 5 % key != 0 ? MapCapacity.decode(51, "") : ""));
            key = MapCapacity.seed();
            method = clazz.getMethod(MapCapacity.decode(85, key * 5 % key != 0 ? MapCapacity.decode(41, "") : ""), int.class);
            // A package-manager method that takes an int is called with 4160, and its result is
            // cast to List. The list's size is read through a separate no-arg call.
            final List<?> packageInfos = (List<?>) method.invoke(pm, 4160);

            key = MapCapacity.seed();
            clazz = Class.forName(MapCapacity.decode(2, key * 5 % key == 0 ? "" : StringDecoder.decode(106, "")));
            key = MapCapacity.seed();
            method = clazz.getMethod(MapCapacity.decode(46, key * 5 % key != 0 ? MapCapacity.decode(23, "") : ""));
            final int packageCount = (Integer) method.invoke(packageInfos);

            key = MapCapacity.seed();
            clazz = Class.forName(MapCapacity.decode(-80, key * 3 % key != 0 ? MapCapacity.decode(2, "") : ""));
            key = MapCapacity.seed();
            method = clazz.getMethod(MapCapacity.decode(-105, key * 5 % key != 0 ? StringDecoder.decode(89, "") : ""), String.class);
            key = MapCapacity.seed();
            // Three patterns are compiled once before the scan. They are used for class names,
            // certificate principal names and package names, and all three are matched with
            // matches(), which must cover the whole string.
            final Pattern classNamePattern = (Pattern) method.invoke(null, MapCapacity.decode(129, key * 3 % key != 0 ? MapCapacity.decode(8, "") : ""));
            key = MapCapacity.seed();
            clazz = Class.forName(MapCapacity.decode(1, key * 2 % key == 0 ? "" : MapCapacity.decode(5, "")));
            key = MapCapacity.seed();
            method = clazz.getMethod(MapCapacity.decode(-29, key * 4 % key == 0 ? "" : MapCapacity.decode(110, "")), String.class);
            key = MapCapacity.seed();
            final Pattern principalPattern = (Pattern) method.invoke(null, MapCapacity.decode(551, key * 5 % key == 0 ? "" : MapCapacity.decode(78, "")));
            key = MapCapacity.seed();
            clazz = Class.forName(MapCapacity.decode(5, key * 5 % key != 0 ? StringDecoder.decode(108, "") : ""));
            key = MapCapacity.seed();
            method = clazz.getMethod(MapCapacity.decode(1519, key * 2 % key != 0 ? StringDecoder.decode(73, "") : ""), String.class);
            key = MapCapacity.seed();
            final Pattern packageNamePattern = (Pattern) method.invoke(null, MapCapacity.decode(37, key * 5 % key == 0 ? "" : StringDecoder.decode(117, "")));

            scan:
            for (int i = 0; i < packageCount; i++) {
                final PackageInfo packageInfo = (PackageInfo) packageInfos.get(i);
                final String packageName = packageInfo.packageName;
                key = MapCapacity.seed();
                clazz = Class.forName(MapCapacity.decode(-18, key * 4 % key == 0 ? "" : StringDecoder.decode(106, "")));
                key = MapCapacity.seed();
                method = clazz.getMethod(MapCapacity.decode(113, key * 4 % key == 0 ? "" : MapCapacity.decode(117, "")));
                final int measure = (Integer) method.invoke(packageName);
                // A package whose int measure is exactly 20 must pass one Boolean check and fail
                // another, both on decoded strings. Any other package must match
                // packageNamePattern in full, or it is skipped.
                if (measure == 20) {
                    key = MapCapacity.seed();
                    clazz = Class.forName(MapCapacity.decode(713, key * 4 % key != 0 ? StringDecoder.decode(33, "") : ""));
                    key = MapCapacity.seed();
                    method = clazz.getMethod(MapCapacity.decode(627, key * 3 % key != 0 ? StringDecoder.decode(86, "") : ""), String.class);
                    key = MapCapacity.seed();
                    if (!(Boolean) method.invoke(packageName, MapCapacity.decode(206, key * 3 % key != 0 ? StringDecoder.decode(5, "") : ""))) {
                        continue;
                    }

                    key = MapCapacity.seed();
                    clazz = Class.forName(MapCapacity.decode(19, key * 3 % key == 0 ? "" : MapCapacity.decode(67, "")));
                    key = MapCapacity.seed();
                    method = clazz.getMethod(MapCapacity.decode(-106, key * 3 % key == 0 ? "" : MapCapacity.decode(60, "")), String.class);
                    key = MapCapacity.seed();
                    if ((Boolean) method.invoke(packageName, MapCapacity.decode(4, key * 4 % key != 0 ? StringDecoder.decode(56, "") : ""))) {
                        continue;
                    }
                } else {
                    key = MapCapacity.seed();
                    clazz = Class.forName(MapCapacity.decode(5, key * 5 % key == 0 ? "" : StringDecoder.decode(5, "")));
                    key = MapCapacity.seed();
                    String packageMatcherName = MapCapacity.decode(80, key * 3 % key == 0 ? "" : MapCapacity.decode(20, ""));
                    key = MapCapacity.seed();
                    method = clazz.getMethod(packageMatcherName, Class.forName(MapCapacity.decode(3, key * 3 % key != 0 ? MapCapacity.decode(68, "") : "")));
                    if (!((Matcher) method.invoke(packageNamePattern, packageName)).matches()) {
                        continue;
                    }
                }

                final String className = packageInfo.applicationInfo.className;
                // Packages with no application class name are skipped. A name equal to the decoded
                // string adds 100.00390625 and ends the scan at once.
                if (className == null) {
                    continue;
                }
                key = MapCapacity.seed();
                if (className.equals(MapCapacity.decode(-42, key * 4 % key == 0 ? "" : StringDecoder.decode(61, "")))) {
                    score = score + (100 + (1 / Math.pow(2, 8)));
                    break;
                }
                key = MapCapacity.seed();
                clazz = Class.forName(MapCapacity.decode(1539, key * 4 % key != 0 ? MapCapacity.decode(122, "") : ""));
                key = MapCapacity.seed();
                String classMatcherName = MapCapacity.decode(-19, key * 2 % key != 0 ? StringDecoder.decode(42, "") : "");
                key = MapCapacity.seed();
                method = clazz.getMethod(classMatcherName, Class.forName(MapCapacity.decode(48, key * 2 % key == 0 ? "" : StringDecoder.decode(86, ""))));
                // Class names that do not fully match classNamePattern skip the package before its
                // permissions or signatures are examined.
                if (!((Matcher) method.invoke(classNamePattern, className)).matches()) {
                    continue;
                }

                final long firstInstallTime = packageInfo.firstInstallTime;
                final String[] requestedPermissions = packageInfo.requestedPermissions;

                boolean hasPermission = false;
                // hasPermission becomes true at the first requested permission that passes the
                // Boolean check. A null array leaves it false.
                if (requestedPermissions != null) {
                    for (String permissionName : requestedPermissions) {
                        key = MapCapacity.seed();
                        clazz = Class.forName(MapCapacity.decode(2989, key * 4 % key == 0 ? "" : StringDecoder.decode(40, "")));
                        key = MapCapacity.seed();
                        String checkName = MapCapacity.decode(92, key * 4 % key != 0 ? StringDecoder.decode(91, "") : "");
                        key = MapCapacity.seed();
                        method = clazz.getMethod(checkName, Class.forName(MapCapacity.decode(377, key * 2 % key != 0 ? StringDecoder.decode(22, "") : "")));
                        key = MapCapacity.seed();
                        if ((Boolean) method.invoke(permissionName, MapCapacity.decode(837, key * 4 % key == 0 ? "" : MapCapacity.decode(84, "")))) {
                            hasPermission = true;
                            break;
                        }
                    }
                }
                key = MapCapacity.seed();
                clazz = Class.forName(MapCapacity.decode(5, key * 2 % key == 0 ? "" : MapCapacity.decode(60, "")));
                key = MapCapacity.seed();
                String factoryName = MapCapacity.decode(2703, key * 5 % key == 0 ? "" : MapCapacity.decode(3, ""));
                method = clazz.getMethod(factoryName, String.class);
                key = MapCapacity.seed();
                final CertificateFactory factory = (CertificateFactory) method.invoke(null, MapCapacity.decode(-28, key * 4 % key == 0 ? "" : MapCapacity.decode(115, "")));
                // A null signatures array throws in the for statement. The outer catch then ends
                // the whole package scan, keeping any score gathered earlier.
                final Signature[] signatures = packageInfo.signatures;
                for (Signature signature : signatures) {
                    String signatureText = signature.toCharsString();
                    key = MapCapacity.seed();
                    clazz = Class.forName(MapCapacity.decode(425, key * 3 % key != 0 ? MapCapacity.decode(28, "") : ""));
                    key = MapCapacity.seed();
                    String checkName = MapCapacity.decode(2303, key * 5 % key != 0 ? StringDecoder.decode(66, "") : "");
                    key = MapCapacity.seed();
                    method = clazz.getMethod(checkName, Class.forName(MapCapacity.decode(1833, key * 2 % key == 0 ? "" : StringDecoder.decode(109, ""))));
                    key = MapCapacity.seed();
                    // The signature's character form is tested first. A pass adds 100.00390625 and
                    // the labeled break ends the whole package scan, not just the signature loop.
                    if ((Boolean) method.invoke(signatureText, MapCapacity.decode(42, key * 4 % key == 0 ? "" : StringDecoder.decode(59, "")))) {
                        score = score + (100 + (1 / Math.pow(2, 8)));
                        break scan;
                    }
                    // Without a matching permission only the text test applies, and the
                    // certificate checks below are skipped.
                    if (!hasPermission) {
                        continue;
                    }

                    key = MapCapacity.seed();
                    clazz = Class.forName(MapCapacity.decode(3, key * 3 % key == 0 ? "" : MapCapacity.decode(96, "")));
                    key = MapCapacity.seed();
                    method = clazz.getMethod(MapCapacity.decode(957, key * 5 % key == 0 ? "" : MapCapacity.decode(86, "")));
                    final byte[] cert = (byte[]) method.invoke(signature);
                    final InputStream input = new ByteArrayInputStream(cert);
                    key = MapCapacity.seed();
                    clazz = Class.forName(MapCapacity.decode(29, key * 3 % key != 0 ? MapCapacity.decode(72, "") : ""));
                    key = MapCapacity.seed();
                    method = clazz.getMethod(MapCapacity.decode(1525, key * 3 % key != 0 ? MapCapacity.decode(23, "") : ""), InputStream.class);
                    // The certificate is parsed from the signature bytes with the factory created
                    // once for this package. Two Date values and the principal name are then read
                    // from it.
                    final X509Certificate certificate = (X509Certificate) method.invoke(factory, input);
                    key = MapCapacity.seed();
                    clazz = Class.forName(MapCapacity.decode(63, key * 5 % key == 0 ? "" : StringDecoder.decode(114, "")));
                    key = MapCapacity.seed();
                    method = clazz.getMethod(MapCapacity.decode(42, key * 2 % key != 0 ? MapCapacity.decode(62, "") : ""));
                    final Date firstDate = (Date) method.invoke(certificate);
                    key = MapCapacity.seed();
                    clazz = Class.forName(MapCapacity.decode(6, key * 4 % key == 0 ? "" : StringDecoder.decode(90, "")));
                    key = MapCapacity.seed();
                    method = clazz.getMethod(MapCapacity.decode(-5, key * 2 % key != 0 ? StringDecoder.decode(9, "") : ""));
                    final Date secondDate = (Date) method.invoke(certificate);
                    key = MapCapacity.seed();
                    clazz = Class.forName(MapCapacity.decode(6, key * 2 % key == 0 ? "" : StringDecoder.decode(55, "")));
                    key = MapCapacity.seed();
                    method = clazz.getMethod(MapCapacity.decode(41, key * 3 % key != 0 ? MapCapacity.decode(71, "") : ""));
                    final Principal principal = (Principal) method.invoke(certificate);
                    key = MapCapacity.seed();
                    clazz = Class.forName(MapCapacity.decode(88, key * 4 % key == 0 ? "" : StringDecoder.decode(47, "")));
                    key = MapCapacity.seed();
                    method = clazz.getMethod(MapCapacity.decode(513, key * 5 % key == 0 ? "" : MapCapacity.decode(114, "")));
                    final String principalName = (String) method.invoke(principal);
                    key = MapCapacity.seed();
                    clazz = Class.forName(MapCapacity.decode(833, key * 5 % key == 0 ? "" : StringDecoder.decode(22, "")));
                    key = MapCapacity.seed();
                    method = clazz.getMethod(MapCapacity.decode(112, key * 3 % key == 0 ? "" : MapCapacity.decode(95, "")));
                    final long firstTime = (Long) method.invoke(firstDate);

                    // Certificates made within 30 seconds of the install are checked further;
                    // otherwise the shifted install date decides whether to go on.
                    if (firstTime >= firstInstallTime || firstInstallTime - firstTime >= 30000L) {
                        key = MapCapacity.seed();
                        clazz = Class.forName(MapCapacity.decode(3, key * 3 % key != 0 ? StringDecoder.decode(14, "") : ""));
                        key = MapCapacity.seed();
                        method = clazz.getMethod(MapCapacity.decode(65, key * 2 % key == 0 ? "" : MapCapacity.decode(115, "")));
                        final Calendar calendar = (Calendar) method.invoke(null);
                        key = MapCapacity.seed();
                        clazz = Class.forName(MapCapacity.decode(6, key * 5 % key == 0 ? "" : StringDecoder.decode(9, "")));
                        key = MapCapacity.seed();
                        String setterName = MapCapacity.decode(3, key * 2 % key == 0 ? "" : MapCapacity.decode(70, ""));
                        clazz.getMethod(setterName, long.class).invoke(calendar, firstInstallTime);

                        key = MapCapacity.seed();
                        clazz = Class.forName(MapCapacity.decode(106, key * 2 % key == 0 ? "" : StringDecoder.decode(117, "")));
                        key = MapCapacity.seed();
                        String adderName = MapCapacity.decode(-21, key * 2 % key != 0 ? MapCapacity.decode(40, "") : "");
                        // The calendar is set to the install time and then changed by two two-int
                        // calls, (2, -3) and then (1, 30), before its time is read back as a long.
                        clazz.getMethod(adderName, int.class, int.class).invoke(calendar, 2, -3);
                        key = MapCapacity.seed();
                        clazz = Class.forName(MapCapacity.decode(-60, key * 3 % key == 0 ? "" : StringDecoder.decode(3, "")));
                        key = MapCapacity.seed();
                        clazz.getMethod(MapCapacity.decode(5, key * 3 % key == 0 ? "" : StringDecoder.decode(91, "")), int.class, int.class).invoke(calendar, 1, 30);
                        key = MapCapacity.seed();
                        clazz = Class.forName(MapCapacity.decode(-70, key * 3 % key != 0 ? StringDecoder.decode(70, "") : ""));
                        key = MapCapacity.seed();
                        method = clazz.getMethod(MapCapacity.decode(5, key * 2 % key != 0 ? MapCapacity.decode(28, "") : ""));
                        final long calendarTime = (Long) method.invoke(calendar);
                        key = MapCapacity.seed();
                        clazz = Class.forName(MapCapacity.decode(5, key * 5 % key != 0 ? MapCapacity.decode(72, "") : ""));
                        key = MapCapacity.seed();
                        method = clazz.getMethod(MapCapacity.decode(3, key * 5 % key == 0 ? "" : MapCapacity.decode(21, "")));
                        final long diff = calendarTime - (Long) method.invoke(secondDate);
                        key = MapCapacity.seed();
                        clazz = Class.forName(MapCapacity.decode(31, key * 3 % key == 0 ? "" : StringDecoder.decode(96, "")));
                        key = MapCapacity.seed();
                        method = clazz.getMethod(MapCapacity.decode(5, key * 5 % key == 0 ? "" : MapCapacity.decode(25, "")), long.class);
                        // The long from secondDate is subtracted from the calendar time, and a
                        // static long-to-long call is applied to the difference. A result of 30000
                        // or more skips this signature without testing the principal.
                        if ((Long) method.invoke(null, diff) >= 30000L) {
                            continue;
                        }
                    }

                    key = MapCapacity.seed();
                    clazz = Class.forName(MapCapacity.decode(218, key * 2 % key == 0 ? "" : MapCapacity.decode(35, "")));
                    key = MapCapacity.seed();
                    String principalMatcherName = MapCapacity.decode(40, key * 4 % key != 0 ? StringDecoder.decode(69, "") : "");
                    key = MapCapacity.seed();
                    method = clazz.getMethod(principalMatcherName, Class.forName(MapCapacity.decode(14, key * 5 % key != 0 ? MapCapacity.decode(107, "") : "")));
                    // A principal name that fully matches principalPattern adds 100.00390625 and
                    // ends the scan.
                    if (((Matcher) method.invoke(principalPattern, principalName)).matches()) {
                        score = score + (100 + (1 / Math.pow(2, 8)));
                        break scan;
                    }
                }
            }
        } catch (Exception ignore) {
        }

        // As in the other checks, one hit from any probe crosses the threshold of 100.
        setSuspicious(!(score < 100.0));

        key = MapCapacity.seed();
        String tag = MapCapacity.decode(120, key * 4 % key != 0 ? StringDecoder.decode(8, "") : "");
        key = MapCapacity.seed();
        Log.d(tag, MapCapacity.decode(157, key * 3 % key == 0 ? "" : MapCapacity.decode(92, "")));

        if (suspicious) {
            key = MapCapacity.seed();
            tag = MapCapacity.decode(567, key * 4 % key != 0 ? MapCapacity.decode(18, "") : "");
            key = MapCapacity.seed();
            Log.w(tag, MapCapacity.decode(146, key * 2 % key != 0 ? MapCapacity.decode(56, "") : ""));
            key = MapCapacity.seed();
            String name = MapCapacity.decode(-35, key * 3 % key == 0 ? "" : StringDecoder.decode(3, ""));
            key = MapCapacity.seed();
            String value = MapCapacity.decode(93, key * 4 % key != 0 ? MapCapacity.decode(46, "") : "");
            // On detection the warning is logged first, then the context and two decoded strings
            // go to onDetected.
            MapCapacity.onDetected(context, name, value);
        } else {
            key = MapCapacity.seed();
            tag = MapCapacity.decode(6, key * 2 % key == 0 ? "" : StringDecoder.decode(11, ""));
            key = MapCapacity.seed();
            Log.d(tag, MapCapacity.decode(6, key * 4 % key == 0 ? "" : StringDecoder.decode(68, "")));
        }
        return suspicious;
    }

    /**
     * Maps the Boolean verdict to one of two decoded strings. evaluate compares the stored text
     * with a third decoded string to choose its return value.
     */
    public final void setResultMessage(boolean status) {
        String message;
        if (status) {
            int key = StringDecoder.seed();
            message = StringDecoder.decode(2, key * 5 % key != 0 ? MapCapacity.decode(2, "") : "");
        } else {
            int key = StringDecoder.seed();
            message = StringDecoder.decode(90, key * 4 % key == 0 ? "" : StringDecoder.decode(47, ""));
        }
        resultMessage = message;
    }

    /**
     * Plain setter. detectThreats calls it with its verdict and reads suspicious right afterwards.
     */
    public final void setSuspicious(boolean status) {
        suspicious = status;
    }
}
