// Stand-in, not product code: EMVCo QR reading and writing for the stand-in server (StandInServer).
// Reads a merchant-presented QRIS payload (TLV, CRC-16/CCITT-FALSE in tag 63) and writes a
// consumer-presented code (EMV CPM TLV in base64) for the wallet.
package stubs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

final class Qris {
    private Qris() {
    }

    /** Splits "TTLLvalue..." into tag -> value; null when the text is not well-formed TLV. */
    static Map<String, String> tlv(String s) {
        Map<String, String> tags = new LinkedHashMap<>();
        int i = 0;
        while (i < s.length()) {
            if (i + 4 > s.length() || !s.substring(i, i + 4).matches("\\d{4}")) return null;
            int len = Integer.parseInt(s.substring(i + 2, i + 4));
            if (i + 4 + len > s.length()) return null;
            tags.put(s.substring(i, i + 2), s.substring(i + 4, i + 4 + len));
            i += 4 + len;
        }
        return tags;
    }

    /** CRC-16/CCITT-FALSE (poly 0x1021, init 0xFFFF) as four upper-case hex digits. */
    static String crc(String s) {
        int crc = 0xFFFF;
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int k = 0; k < 8; k++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return String.format("%04X", crc & 0xFFFF);
    }

    /**
     * Parses a merchant-presented QRIS payload. Returns the top-level tags plus the merchant
     * account fields as "mpan", "merchantId", "acquirer" (from the template's reverse domain), or
     * null when the text is not a valid QRIS payload.
     */
    static Map<String, String> parseMpm(String qr) {
        if (qr == null) return null;
        qr = qr.trim();
        Map<String, String> t = tlv(qr);
        if (t == null || t.get("63") == null || !qr.endsWith("6304" + t.get("63")) || t.get("63").length() != 4) return null;
        if (!crc(qr.substring(0, qr.length() - 4)).equalsIgnoreCase(t.get("63"))) return null;
        if (!"01".equals(t.get("00")) || !("11".equals(t.get("01")) || "12".equals(t.get("01")))) return null;
        if (!"360".equals(t.get("53")) || !"ID".equals(t.get("58"))) return null;
        if (blank(t.get("59")) || blank(t.get("60")) || t.get("52") == null || !t.get("52").matches("\\d{4}")) return null;
        for (int tag = 26; tag <= 51 && !t.containsKey("merchantId"); tag++) {
            Map<String, String> acc = t.containsKey(String.valueOf(tag)) ? tlv(t.get(String.valueOf(tag))) : null;
            if (acc == null || blank(acc.get("00")) || blank(acc.get("02"))) continue;
            String[] domain = acc.get("00").split("\\.");
            t.put("acquirer", domain.length > 2 ? domain[2] : acc.get("00"));
            t.put("mpan", acc.getOrDefault("01", ""));
            t.put("merchantId", acc.get("02"));
        }
        if (!t.containsKey("merchantId")) return null;
        String amount = t.get("54");
        if (amount != null && !amount.matches("\\d+(\\.\\d{1,2})?")) return null;
        if ("12".equals(t.get("01")) && (amount == null || Double.parseDouble(amount) <= 0)) return null;
        String tip = t.get("55");
        if (tip != null && !("01".equals(tip) || "02".equals(tip) && numeric(t.get("56"))
                || "03".equals(tip) && numeric(t.get("57")))) return null;
        return t;
    }

    /** A consumer-presented code: base64 of EMV TLV (85 CPV01, 61 application template). */
    static String cpm(long id, String pan, String name, String secret) {
        byte[] cryptogram = sha256(id + ":" + pan + ":" + secret);
        byte[] app = cat(emv(0x4F, hex("A0000006022020")), emv(0x5A, hex(pan.length() % 2 == 0 ? pan : pan + "F")),
                emv(0x5F20, name.getBytes(StandardCharsets.US_ASCII)), emv(0x9F36, new byte[]{(byte) (id >> 8), (byte) id}),
                emv(0x9F26, java.util.Arrays.copyOf(cryptogram, 8)));
        return Base64.getEncoder().encodeToString(cat(emv(0x85, "CPV01".getBytes(StandardCharsets.US_ASCII)), emv(0x61, app)));
    }

    private static byte[] emv(int tag, byte[] value) {
        byte[] t = tag > 0xFF ? new byte[]{(byte) (tag >> 8), (byte) tag} : new byte[]{(byte) tag};
        return cat(t, new byte[]{(byte) value.length}, value);
    }

    private static byte[] cat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean numeric(String s) {
        return s != null && s.matches("\\d+(\\.\\d{1,2})?");
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }
}
