// Stand-in, not product code: the state and rules of one wallet user behind the stand-in server
// (StandInServer). Every answer is computed from the request and this state: balance and PIN
// (wrong counts, temporary and permanent locks), QR inquiries, transactions, OTP, vouchers, CPM
// codes and Kredivo paylater. Error codes are the ones the SDK branches on; the non-SNAP
// transaction path answers PIN errors in the dash spelling (PIN-NOT-MATCH), the SNAP path and
// qr-cpm in the underscore spelling (PIN_NOT_MATCH).
package stubs;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class Wallet {
    static final String PIN = "123456", PHONE = "081234567890", NAME = "BUDI SANTOSO", PAN = "9360000812345678901";
    static final long OTP_FROM = 1_000_000, MAX_AMOUNT = 2_000_000, MAX_BALANCE = 10_000_000;
    static final long PAYLATER_MIN = 10_000, PAYLATER_LIMIT = 5_000_000;
    static final int OTP_TRIES = 3, OTP_SENDS = 5;
    static final long OTP_TTL = 120_000, OTP_COOLDOWN = 60_000, LOCK = 300_000, DAY = 86_400_000, TOKEN_TTL = 900_000, CPM_TTL = 180_000;
    private static final ZoneOffset WIB = ZoneOffset.ofHours(7);

    /** A failed request: HTTP status, error code and message, plus additionalData key/value pairs. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;
        final List<Object> data = new ArrayList<>();

        Fail(int status, String code, String message, Object... keyValues) {
            super(message);
            this.status = status;
            this.code = code;
            for (int i = 0; i + 1 < keyValues.length; i += 2) data.add(obj("key", keyValues[i], "value", String.valueOf(keyValues[i + 1])));
        }
    }

    record Coupon(int id, String code, String benefit, String title, long value, long min, List<String> methods) {
    }

    static final class Inquiry {
        int id;
        String token, merchantName, city, merchantId;
        long expires, amount;
        boolean adjust;
        Txn txn;
    }

    static final class Txn {
        long id, amount, tip, discount, fromBalance, fromPaylater, cashback, created;
        String token, number, status = "PENDING", merchantName, city, merchantId, tenor;
        boolean needOtp, otpDone, paylaterApproved;
        final List<String> coupons = new ArrayList<>();

        long total() {
            return amount + tip - discount;
        }
    }

    static final class Cpm {
        long id, created, expires, updated;
        String feature, content, status;
        Long txnId;

        String status(long now) {
            return status != null ? status : now >= expires ? "EXPIRED" : "PENDING";
        }
    }

    static final List<Coupon> COUPONS = List.of(
            new Coupon(1, "HEMAT10", "DISCOUNT", "Diskon Rp10.000", 10_000, 50_000, List.of("BALANCE", "PAYLATER")),
            new Coupon(2, "CASHBACK5", "BALANCE", "Cashback saldo Rp5.000", 5_000, 20_000, List.of("BALANCE")),
            new Coupon(3, "POIN2RB", "POINT", "Bonus 2.000 poin", 2_000, 100_000, List.of("BALANCE")),
            new Coupon(4, "KREDIVO25", "DISCOUNT", "Diskon Kredivo Rp25.000", 25_000, 200_000, List.of("PAYLATER")),
            new Coupon(5, "PROMOBARU", "DISCOUNT", "Diskon Rp15.000 kode promo", 15_000, 30_000, List.of("BALANCE", "PAYLATER")));

    String base = "";
    long balance = 2_000_000, paylaterUsed, skew;
    private int pinWrong;
    private long pinLockedUntil;
    private boolean pinBlocked;
    private final Random random = new Random();
    private final Map<String, Inquiry> inquiries = new HashMap<>();
    private final Map<Integer, Inquiry> inquiriesById = new HashMap<>();
    private final Map<Long, Txn> txns = new LinkedHashMap<>();
    private final Map<Long, Cpm> cpms = new LinkedHashMap<>();
    private final Set<String> owned = new LinkedHashSet<>(List.of("HEMAT10", "CASHBACK5", "POIN2RB", "KREDIVO25"));
    private final Set<String> used = new LinkedHashSet<>();
    private final Set<String> sessions = new LinkedHashSet<>();
    private String accessSession;
    // OTP: the code last sent, its reference number and expiry, wrong tries, sends and locks
    String otpCode;
    private long otpRef = 7_000_000, otpExpires, otpSubmitLockedUntil, otpSendLockedUntil, otpLastSend;
    private int otpWrong, otpSends;
    private String otpMechanism = "SMS";
    private int seq = 100;
    private final long started = System.currentTimeMillis();

    long now() {
        return System.currentTimeMillis() + skew;
    }

    // ---- inquiry, features, balance -------------------------------------------------------

    Object inquiry(String qr) {
        Map<String, String> t = Qris.parseMpm(qr);
        if (t == null) throw new Fail(400, "MERCHANT_NOT_ALLOWED", "merchant is not allowed");
        Inquiry q = new Inquiry();
        q.id = ++seq;
        q.token = UUID.randomUUID().toString();
        q.expires = now() + TOKEN_TTL;
        q.adjust = !t.containsKey("54");
        q.amount = q.adjust ? 0 : (long) Double.parseDouble(t.get("54"));
        q.merchantName = t.get("59");
        q.city = t.get("60");
        q.merchantId = t.get("merchantId");
        inquiries.put(q.token, q);
        inquiriesById.put(q.id, q);
        String tip = t.get("55");
        Map<String, Object> tipObj = obj("type", tip == null ? "NONE" : tip.equals("01") ? "ANY" : tip.equals("02") ? "FIXED" : "PERCENTAGE",
                "amount", tip != null && tip.equals("02") ? Double.parseDouble(t.get("56")) : null,
                "percentage", tip != null && tip.equals("03") ? Double.parseDouble(t.get("57")) : null);
        String mpan = t.get("mpan");
        Map<String, Object> merchant = obj("merchantCity", q.city, "categoryCode", t.get("52"), "merchantName", q.merchantName,
                "merchantId", q.merchantId, "acquirerNns", mpan.length() >= 8 ? mpan.substring(0, 8) : "", "postalCode", t.get("61"),
                "countryCode", t.get("58"), "mpan", mpan, "acquirerName", t.get("acquirer"));
        return obj("transactionToken", q.token, "qrFeature", "MPM", "adjustAmountAllowed", q.adjust,
                "qrInquiryQrisDto", obj("transactionAmount", (double) q.amount, "merchant", merchant, "tip", tipObj,
                        "type", q.adjust ? "STATIC" : "DYNAMIC", "customer", obj("name", NAME)),
                "paymentMethods", List.of("BALANCE", "PAYLATER"), "id", q.id, "createdAt", iso(now()), "maximumAmount", (double) MAX_AMOUNT, "fundInquiryId", q.id);
    }

    Object features() {
        List<Object> list = new ArrayList<>();
        for (String f : List.of("QRIS_CPM", "VOUCHER", "QRIS_CPM_NFC"))
            list.add(obj("id", list.size() + 1, "featureCode", f, "status", "ACTIVE", "createdAt", iso(started), "updatedAt", iso(started)));
        return page(list, 0, list.size());
    }

    Object balance() {
        return obj("balance", (double) balance);
    }

    Object balancePolicies() {
        double room = Math.max(0, MAX_BALANCE - balance);
        return obj("maxCreditBalance", room, "maximumBalanceTier", (double) MAX_BALANCE, "monthlyIncome", room);
    }

    // ---- payment methods and Kredivo tenors -----------------------------------------------

    Object paymentMethods(int inquiryId, String amount) {
        if (!inquiriesById.containsKey(inquiryId)) throw new Fail(404, "INQUIRY_NOT_FOUND", "Inquiry not found");
        number(amount, "amount");
        return obj("content", methods(inquiryId));
    }

    private List<Object> methods(int id) {
        String url = "/fund-service/me/inquiries/" + id + "/payment-methods/";
        return List.of(obj("id", 1, "name", "Saldo", "url", url + "BALANCE", "category", "BALANCE"),
                obj("id", 2, "name", "Kredivo", "url", url + "PAYLATER", "category", "PAYLATER"));
    }

    Object paymentMethod(int inquiryId, String category, String amountText) {
        if (!inquiriesById.containsKey(inquiryId)) throw new Fail(404, "INQUIRY_NOT_FOUND", "Inquiry not found");
        double amount = number(amountText, "amount");
        if (category.equals("BALANCE")) {
            boolean short_ = balance < amount;
            return obj("id", "1", "category", "BALANCE", "code", "BALANCE", "title", "JaldeZo", "description", rp(balance),
                    "message", short_ ? "Saldo kamu tidak cukup" : null,
                    "action", short_ ? obj("title", "Isi Saldo", "type", "BUTTON", "uri", "/webviews/top-up/top-up-method")
                            : obj("title", "", "type", "RADIO_BUTTON", "uri", ""),
                    "enabled", true, "clickable", !short_);
        }
        long limit = PAYLATER_LIMIT - paylaterUsed;
        String message = amount < PAYLATER_MIN ? "Minimal transaksi Kredivo " + rp(PAYLATER_MIN)
                : amount > limit ? "Sisa limit Kredivo tidak cukup" : null;
        return obj("id", "2", "category", "PAYLATER", "code", "KREDIVO", "title", "Kredivo", "description", "Sisa limit " + rp(limit),
                "message", message, "action", obj("title", "", "type", "RADIO_BUTTON", "uri", ""),
                "enabled", message == null, "clickable", message == null);
    }

    Object tenors(String partner, String amountText) {
        if (!partner.equals("KREDIVO")) throw new Fail(404, "PARTNER_NOT_FOUND", "Partner " + partner + " not found");
        long amount = (long) number(amountText, "amount");
        if (amount < PAYLATER_MIN || amount > PAYLATER_LIMIT - paylaterUsed)
            throw new Fail(400, "AMOUNT_NOT_ALLOWED", "Amount must be between " + rp(PAYLATER_MIN) + " and the remaining limit");
        List<Object> list = new ArrayList<>();
        for (int months : new int[]{1, 3, 6, 12}) {
            double rate = months == 1 ? 0 : 2.6;
            long interest = Math.round(amount * rate / 100 * months), fee = Math.round(amount * 0.01);
            long mdr = Math.round(amount * 0.015), total = amount + interest + fee, monthly = (total + months - 1) / months;
            list.add(obj("tenure", String.valueOf(months), "tenureFormatted", months == 1 ? "30 Hari" : months + " Bulan",
                    "baseAmount", amount, "baseAmountFormatted", rp(amount), "installmentAmount", total, "installmentAmountFormatted", rp(total),
                    "monthlyInstallment", monthly, "monthlyInstallmentFormatted", rp(monthly), "serviceFee", fee, "serviceFeeFormatted", rp(fee),
                    "interestAmount", interest, "interestAmountFormatted", rp(interest), "interestRate", rate, "mdrAmount", mdr, "mdrAmountFormatted", rp(mdr)));
        }
        return list;
    }

    // ---- PIN --------------------------------------------------------------------------------

    /** Checks the PIN; 3 wrong in a row lock it for 5 minutes, 6 block it for good. */
    private void checkPin(String pin, boolean dash) {
        long left = pinLockedUntil - now();
        if (pinBlocked) throw new Fail(400, code("PIN_SUBMIT_PERMANENT_LOCK", dash), "PIN kamu terblokir, hubungi customer service");
        if (left > 0) throw new Fail(400, code("PIN_SUBMIT_TEMPORARY_LOCK", dash), "PIN terkunci sementara", "retryIn", (left + 999) / 1000);
        if (PIN.equals(pin)) {
            pinWrong = 0;
            return;
        }
        pinWrong++;
        if (pinWrong >= 6) {
            pinBlocked = true;
            throw new Fail(400, code("PIN_SUBMIT_PERMANENT_LOCK", dash), "PIN kamu terblokir, hubungi customer service");
        }
        if (pinWrong % 3 == 0) {
            pinLockedUntil = now() + LOCK;
            if (dash) throw new Fail(400, "PIN-SUBMIT-TEMPORARY-LOCK", "PIN terkunci sementara", "retryIn", LOCK / 1000);
            throw new Fail(400, "PIN_NOT_MATCH", "PIN tidak sesuai", "retryCount", pinWrong, "retryIn", LOCK / 1000);
        }
        throw new Fail(400, code("PIN_NOT_MATCH", dash), "PIN tidak sesuai", "retryCount", pinWrong);
    }

    private static String code(String underscore, boolean dash) {
        return dash ? underscore.replace('_', '-') : underscore;
    }

    // ---- transactions -----------------------------------------------------------------------

    Object pay(String token, Map<String, Object> b, boolean dash) {
        Inquiry q = token == null ? null : inquiries.get(token);
        if (q == null || q.txn != null || now() > q.expires) throw new Fail(400, "TransactionTokenExpired", "Transaction token expired");
        checkPin(str(b.get("pin")), dash);
        Txn t = new Txn();
        t.amount = (long) number(b.get("amount"), "amount");
        t.tip = b.get("tipAmount") == null ? 0 : (long) number(b.get("tipAmount"), "tipAmount");
        if (t.amount <= 0 || t.tip < 0) throw new Fail(400, "INVALID_AMOUNT", "Nominal transaksi tidak valid");
        if (!q.adjust && t.amount != q.amount) throw new Fail(400, "AMOUNT_NOT_MATCH", "Nominal tidak sesuai dengan QR");
        if (t.amount > MAX_AMOUNT) throw new Fail(400, "TRANSACTION_LIMIT_EXCEEDED", "Melebihi limit transaksi " + rp(MAX_AMOUNT));
        String method = "BALANCE";
        for (Object o : list(b.get("payments"))) {
            Map<?, ?> p = (Map<?, ?>) o;
            long part = (long) number(p.get("amount"), "payments.amount");
            switch (str(p.get("method"))) {
                case "BALANCE" -> t.fromBalance += part;
                case "PAYLATER" -> {
                    t.fromPaylater += part;
                    t.tenor = str(p.get("tenor"));
                    method = "PAYLATER";
                }
                case "VOUCHER" -> {
                    Coupon c = usable(str(p.get("code")), t.amount);
                    if (part > c.value()) throw new Fail(400, "PROMO_AMOUNT_NOT_MATCH", "Nilai voucher melebihi promo");
                    t.discount += part;
                    t.coupons.add(c.code());
                }
                default -> throw new Fail(400, "PAYMENT_METHOD_NOT_SUPPORTED", "Metode pembayaran tidak didukung: " + p.get("method"));
            }
        }
        for (Object o : list(b.get("promotions"))) {
            Coupon c = usable(str(((Map<?, ?>) o).get("couponCode")), t.amount);
            t.coupons.add(c.code());
            if (c.benefit().equals("BALANCE")) t.cashback += c.value();
        }
        if (t.fromBalance + t.fromPaylater + t.discount != t.amount + t.tip)
            throw new Fail(400, "PAYMENT_AMOUNT_NOT_MATCH", "Jumlah pembayaran tidak sesuai dengan total transaksi");
        if (t.fromBalance > balance) throw new Fail(400, "INSUFFICIENT_BALANCE", "Saldo kamu tidak cukup");
        if (t.fromPaylater > 0 && (t.fromPaylater < PAYLATER_MIN || t.fromPaylater > PAYLATER_LIMIT - paylaterUsed))
            throw new Fail(400, "PAYLATER_LIMIT_NOT_ENOUGH", "Limit Kredivo tidak cukup");
        t.needOtp = t.amount + t.tip >= OTP_FROM;
        if (t.needOtp && sendLocked()) throw new Fail(400, "OTP-REQUEST-LOCK", "Permintaan OTP sudah mencapai batas, coba lagi besok");
        t.token = token;
        t.merchantName = q.merchantName;
        t.city = q.city;
        t.merchantId = q.merchantId;
        add(t, method);
        q.txn = t;
        if (!t.needOtp) settle(t);
        return txnResponse(t);
    }

    private void add(Txn t, String method) {
        t.id = txns.size() + 1001;
        t.created = now();
        t.number = "QR" + DateTimeFormatter.ofPattern("yyMMdd").format(Instant.ofEpochMilli(t.created).atOffset(WIB)) + t.id + (method.equals("PAYLATER") ? "K" : "B");
        txns.put(t.id, t);
    }

    /** Completes a transaction once PIN (and OTP, and the Kredivo page) have passed. */
    private void settle(Txn t) {
        if (t.fromPaylater > 0 && !t.paylaterApproved) return;
        if (t.fromBalance > balance) {
            t.status = "VOID";
            return;
        }
        balance += t.cashback - t.fromBalance;
        paylaterUsed += t.fromPaylater;
        used.addAll(t.coupons);
        t.status = "SUCCESS";
    }

    private Map<String, Object> txnResponse(Txn t) {
        boolean otp = t.needOtp && !t.otpDone, web = !otp && t.fromPaylater > 0 && t.status.equals("PENDING");
        return obj("id", t.id, "transactionNumber", t.number, "status", t.status, "needOtp", otp,
                "otp", otp ? obj("phoneNumber", PHONE, "otpId", t.id, "expiry", iso(t.created + TOKEN_TTL)) : null,
                "_links", obj("self", obj("href", "/qris-service/v2.0/me/transactions/" + t.id)),
                "paylaterWebUrl", web ? base + "/kredivo/checkout?token=" + t.token : null);
    }

    private Txn byToken(String token) {
        Inquiry q = token == null ? null : inquiries.get(token);
        return q == null ? null : q.txn;
    }

    Object transactionsByToken(String token) {
        Txn t = byToken(token);
        return page(t == null ? List.of() : List.of(detail(t)), 0, 1);
    }

    Object transaction(long id) {
        Txn t = txns.get(id);
        if (t == null) throw new Fail(404, "TRANSACTION_NOT_FOUND", "Transaction " + id + " not found");
        return detail(t);
    }

    private Map<String, Object> detail(Txn t) {
        List<Object> data = new ArrayList<>(List.of(item("transactionNumber", t.number, "Nomor Transaksi", true),
                item("reconcileCode", String.format("%012d", t.id * 7919 % 1_000_000_000_000L), "Nomor Referensi", true),
                item("merchantName", t.merchantName, "Nama Merchant", false), item("merchantCity", t.city, "Kota", false),
                item("farePrice", rp(t.amount), "Harga", false), item("refMerchantId", t.merchantId, "ID Merchant", true)));
        if (t.tip > 0) data.add(item("tipAmount", rp(t.tip), "Tip", false));
        if (t.discount > 0) data.add(item("discountAmount", "-" + rp(t.discount), "Diskon", false));
        List<Object> methods = new ArrayList<>();
        if (t.fromBalance > 0) methods.add(obj("type", "BALANCE", "title", "Saldo", "amount", String.valueOf(t.fromBalance)));
        if (t.fromPaylater > 0) methods.add(obj("type", "PAYLATER", "title", "Kredivo", "amount", String.valueOf(t.fromPaylater)));
        if (t.discount > 0) methods.add(obj("type", "VOUCHER", "title", "Voucher", "amount", String.valueOf(t.discount)));
        String title = switch (t.status) {
            case "SUCCESS" -> "Berhasil";
            case "VOID" -> "Gagal";
            default -> "Menunggu";
        };
        return obj("id", t.id, "title", "Pembayaran ke " + t.merchantName,
                "datetime", DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm 'WIB'", new Locale("id", "ID")).format(Instant.ofEpochMilli(t.created).atOffset(WIB)),
                "status", t.status, "statusTitle", title, "amount", (double) t.total(), "amountFormatted", rp(t.total()),
                "selfHref", "/qris-service/v2.0/me/transactions/" + t.id, "detailAdditionalData", data, "paymentMethods", methods);
    }

    private static Map<String, Object> item(String key, String value, String label, boolean copyable) {
        return obj("key", key, "value", value, "label", label, "copyable", copyable);
    }

    // ---- Kredivo web page steps -------------------------------------------------------------

    Txn paylaterTxn(String token) {
        Txn t = byToken(token);
        return t != null && t.fromPaylater > 0 ? t : null;
    }

    /** The user approves (or cancels) on the Kredivo page: completes or voids the transaction. */
    String paylaterDecision(Txn t, boolean approve) {
        if (!t.status.equals("PENDING") || t.needOtp && !t.otpDone) return t.status;
        if (approve) {
            t.paylaterApproved = true;
            settle(t);
        } else {
            t.status = "VOID";
        }
        return t.status;
    }

    // ---- OTP ----------------------------------------------------------------------------------

    private boolean sendLocked() {
        if (otpSendLockedUntil != 0 && now() >= otpSendLockedUntil) {
            otpSends = 0;
            otpSendLockedUntil = 0;
        }
        return otpSendLockedUntil != 0;
    }

    /** Seconds until the next send is allowed: the lock once the daily sends are used, else the cooldown. */
    private long sendRetryIn() {
        return (Math.max(0, (sendLocked() ? otpSendLockedUntil : otpLastSend + OTP_COOLDOWN) - now()) + 999) / 1000;
    }

    private Map<String, Object> otpStatus() {
        boolean locked = sendLocked();
        return obj("attemptRetryIn", Math.max(0, otpLastSend + OTP_COOLDOWN - now()) / 1000, "attemptCount", otpSends,
                "limitRetryIn", sendRetryIn(), "limitCount", OTP_SENDS,
                "isLocked", locked, "mechanism", otpMechanism);
    }

    Object sendOtp(Map<String, Object> b) {
        if (b.containsKey("accessSessionId") && (accessSession == null || !accessSession.equals(b.get("accessSessionId"))))
            throw new Fail(400, "ACCESS_SESSION_NOT_MATCH", "Access session tidak sesuai");
        if (!PHONE.equals(phone(b.get("phoneNumber")))) throw new Fail(400, "OTPPhoneNumberNotMatch", "Nomor HP tidak sesuai");
        if (sendLocked()) throw new Fail(400, "OTP_REQUEST_LOCK", "Permintaan OTP sudah mencapai batas, coba lagi besok",
                "limitRetryIn", (otpSendLockedUntil - now()) / 1000);
        long wait = sendRetryIn();
        if (wait > 0) throw new Fail(400, "OTP_REQUEST_LOCK", "Tunggu sebelum meminta OTP lagi", "limitRetryIn", wait);
        String mechanism = str(b.get("mechanism"));
        otpMechanism = List.of("SMS", "WHATSAPP", "EMAIL", "INBOX").contains(mechanism) ? mechanism : "SMS";
        otpCode = String.format("%06d", random.nextInt(1_000_000));
        otpRef++;
        otpExpires = now() + OTP_TTL;
        otpLastSend = now();
        otpWrong = 0;
        if (++otpSends >= OTP_SENDS) otpSendLockedUntil = now() + DAY;
        return obj("phoneNumber", PHONE, "referenceNumber", otpRef, "expiry", iso(otpExpires), "requestCount", otpSends, "otpStatus", otpStatus());
    }

    Object otpAttempts(String phone) {
        if (!PHONE.equals(phone(phone)) || otpLastSend == 0) throw new Fail(400, "OTP_ATTEMPT_NOT_FOUND", "OTP attempt not found");
        return otpStatus();
    }

    Object verifyOtp(String token, long otpId, Map<String, Object> b) {
        Txn t = byToken(token);
        if (t == null || !t.needOtp || t.otpDone) throw new Fail(400, "TransactionTokenExpired", "Transaction token expired");
        long left = otpSubmitLockedUntil - now();
        if (left > 0) throw new Fail(400, "OTP_SUBMISSION_LOCKED", "Terlalu banyak salah OTP", "attemptCount", otpWrong, "retryIn", (left + 999) / 1000);
        if (otpCode == null) throw new Fail(400, "OTP_ATTEMPT_NOT_FOUND", "OTP belum dikirim");
        if (otpId != otpRef || now() > otpExpires) throw new Fail(400, "OTP_EXPIRED", "Kode OTP sudah kedaluwarsa");
        String given = str(b.containsKey("otpValue") ? b.get("otpValue") : b.get("otp"));
        if (!otpCode.equals(given)) {
            if (++otpWrong >= OTP_TRIES) {
                otpSubmitLockedUntil = now() + LOCK;
                otpExpires = now();
                throw new Fail(400, "OTP_SUBMISSION_LOCKED", "Terlalu banyak salah OTP", "attemptCount", otpWrong, "retryIn", LOCK / 1000);
            }
            throw new Fail(400, "OTP_NOT_MATCH", "Kode OTP salah", "remainingAttempt", OTP_TRIES - otpWrong);
        }
        otpExpires = now();
        t.otpDone = true;
        settle(t);
        return txnResponse(t);
    }

    String newSession() {
        String id = UUID.randomUUID().toString();
        sessions.add(id);
        return id;
    }

    Object createSession(String sessionId, Map<String, Object> b) {
        if (!sessions.contains(sessionId)) throw new Fail(400, "ACCESS_SESSION_NOT_MATCH", "Session tidak ditemukan");
        String phone = phone(b.containsKey("phoneNumber") ? b.get("phoneNumber") : b.get("msisdn"));
        boolean known = PHONE.equals(phone);
        if (known) accessSession = UUID.randomUUID().toString();
        return obj("phoneNumber", phone, "isUserExist", known ? "REG_CUST" : "NOT_REG", "lastState", known ? "CONSENTED" : "INITIAL_STATE",
                "registrationId", known ? 1L : null, "accessSessionId", known ? accessSession : null);
    }

    // ---- vouchers -----------------------------------------------------------------------------

    private static Coupon coupon(String code) {
        for (Coupon c : COUPONS) if (c.code().equalsIgnoreCase(code.trim())) return c;
        return null;
    }

    private Coupon usable(String code, long amount) {
        Coupon c = coupon(code);
        if (c == null || !owned.contains(c.code()) || used.contains(c.code())) throw new Fail(400, "PROMO_NOT_FOUND", "Promo tidak ditemukan");
        if (amount < c.min()) throw new Fail(400, "PROMO_NOT_ELIGIBLE", "Minimal transaksi " + rp(c.min()));
        return c;
    }

    private static String notEligible(Coupon c, double price, String method) {
        if (price < c.min()) return "Minimal transaksi " + rp(c.min());
        return c.methods().contains(method) ? null : "Hanya untuk pembayaran " + String.join(", ", c.methods());
    }

    private static Map<String, Object> couponItem(Coupon c, String notEligibleInfo) {
        return obj("id", c.id(), "couponCode", c.code(), "benefitType", c.benefit(), "title", c.title(),
                "description", c.title() + " untuk pembayaran QRIS", "termAndCondition", "Berlaku sekali per pengguna.",
                "redemptionValue", (double) c.value(), "redemptionValueFormatted", rp(c.value()), "maxRedemptionInfo", "Maks. " + rp(c.value()),
                "minTransactionInfo", "Min. transaksi " + rp(c.min()), "notEligibleInfo", notEligibleInfo, "paymentMethodInfo", c.methods());
    }

    Object coupons(String page, String size, String totalPrice, String type, String method) {
        int p = (int) number(page, "page"), s = (int) number(size, "size");
        double price = number(totalPrice, "totalPrice");
        if (p < 0 || s <= 0 || !List.of("ELIGIBLE", "NOT_ELIGIBLE").contains(type))
            throw new Fail(400, "INVALID_REQUEST", "page, size or couponInquiryType not valid");
        List<Object> list = new ArrayList<>();
        for (String code : owned) {
            Coupon c = coupon(code);
            String why = notEligible(c, price, method);
            if (!used.contains(code) && (why == null) == type.equals("ELIGIBLE")) list.add(couponItem(c, why));
        }
        return page(list, p, s);
    }

    void useAllCoupons() {
        used.addAll(owned);
    }

    Object redeem(Map<String, Object> b) {
        String code = str(b.get("campaignCode")).trim();
        if (code.isEmpty()) throw new Fail(400, "CAMPAIGN_CODE_REQUIRED", "campaignCode is required");
        Coupon c = coupon(code);
        if (c == null) return redeemed("404", "PROMO_NOT_FOUND", "INVALID", "Kode promo tidak ditemukan", null);
        if (used.contains(c.code())) return redeemed("409", "PROMO_ALREADY_USED", "INVALID", "Promo sudah pernah kamu pakai", couponItem(c, null));
        if (owned.contains(c.code()))
            return redeemed("409", "PROMO_NOT_YET_USED", "INVALID", "Promo ini sudah kamu punya dan belum dipakai", couponItem(c, null));
        String why = notEligible(c, number(b.get("totalPrice"), "totalPrice"), str(b.get("paymentMethod")));
        if (why != null) return redeemed("422", "PROMO_NOT_ELIGIBLE", "INVALID", why, couponItem(c, why));
        owned.add(c.code());
        return redeemed("200", "PROMO_REDEEMED", "VALID", "Promo berhasil ditambahkan", couponItem(c, null));
    }

    private static Object redeemed(String code, String codeName, String status, String message, Object data) {
        return obj("code", code, "codeName", codeName, "status", status, "message", message, "data", data);
    }

    // ---- consumer-presented QR (CPM) ------------------------------------------------------------

    Object generateCpm(Map<String, Object> b) {
        String type = str(b.get("type")), feature = str(b.get("qrFeature"));
        if (!List.of("GENERATE", "RENEW").contains(type) || !List.of("CPM", "CPM_NFC").contains(feature))
            throw new Fail(400, "INVALID_REQUEST", "type must be GENERATE or RENEW and qrFeature CPM or CPM_NFC");
        checkPin(str(b.get("pin")), false);
        long now = now();
        for (Cpm old : cpms.values())
            if (old.feature.equals(feature) && old.status(now).equals("PENDING")) {
                old.status = "EXPIRED";
                old.updated = now;
            }
        Cpm c = new Cpm();
        c.id = 5001 + cpms.size();
        c.feature = feature;
        c.created = c.updated = now;
        c.expires = now + CPM_TTL;
        c.content = Qris.cpm(c.id, PAN, NAME, Long.toHexString(random.nextLong()));
        cpms.put(c.id, c);
        return obj("id", c.id, "qrContent", c.content, "expiryTime", CPM_TTL / 1000, "type", type, "status", "PENDING",
                "createdAt", iso(now), "updatedAt", iso(now), "expiresAt", iso(c.expires));
    }

    Object cpmStatus(long id) {
        Cpm c = cpms.get(id);
        if (c == null) throw new Fail(404, "QR_NOT_FOUND", "QR " + id + " not found");
        Txn t = c.txnId == null ? null : txns.get(c.txnId);
        return obj("id", c.id, "inquiryId", t == null ? null : t.id + 90_000, "userId", 1L, "transactionId", c.txnId,
                "refCustomerPan", PAN.substring(0, 6) + "******" + PAN.substring(PAN.length() - 4), "status", c.status(now()),
                "referenceNumber", t == null ? null : t.number, "type", c.feature, "createdAt", iso(c.created), "updatedAt", iso(c.updated));
    }

    /** A merchant charges a shown CPM code: PAID when the balance covers the amount, else VOID. */
    long payCpm(String qrContent, long amount, String merchantName) {
        for (Cpm c : cpms.values()) {
            if (!c.content.equals(qrContent) || !c.status(now()).equals("PENDING")) continue;
            Txn t = new Txn();
            t.amount = t.fromBalance = amount;
            t.merchantName = merchantName;
            t.city = "JAKARTA";
            t.merchantId = "ID" + (1020000000000L + c.id);
            add(t, "BALANCE");
            settle(t);
            c.status = t.status.equals("SUCCESS") ? "PAID" : "VOID";
            c.txnId = t.id;
            c.updated = now();
            return t.id;
        }
        throw new IllegalStateException("no pending CPM code with that content");
    }

    // ---- helpers ------------------------------------------------------------------------------

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> page(List<?> all, int page, int size) {
        int from = Math.min(all.size(), page * size), to = Math.min(all.size(), from + size);
        return obj("content", all.subList(from, to), "page", page, "size", size, "totalElements", all.size(),
                "totalPages", (all.size() + size - 1) / size);
    }

    static String rp(double amount) {
        return "Rp" + String.format(Locale.US, "%,.0f", amount).replace(',', '.');
    }

    private static String iso(long millis) {
        return Instant.ofEpochMilli(millis).atOffset(WIB).toLocalDateTime().withNano(0).toString();
    }

    private static String str(Object o) {
        return o == null ? "" : o instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : o.toString();
    }

    private static List<?> list(Object o) {
        return o instanceof List<?> l ? l : List.of();
    }

    private static double number(Object o, String name) {
        try {
            return o instanceof Number n ? n.doubleValue() : Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "INVALID_REQUEST", name + " is not a number: " + o);
        }
    }

    /** 0812..., 62812..., +62812... and 812... all become 0812.... */
    private static String phone(Object o) {
        String digits = str(o).replaceAll("\\D", "");
        return digits.startsWith("62") ? "0" + digits.substring(2) : digits.startsWith("0") ? digits : "0" + digits;
    }
}
