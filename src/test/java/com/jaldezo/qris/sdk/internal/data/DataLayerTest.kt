/*
 * Drives the SDK's service interfaces from the shared Container against a local StandInServer. The
 * tests check the parsed bodies, server-side state such as the balance, and the events networkCall
 * publishes. setUp starts the server, points ConnectionModule's base URL property at it,
 * configures InternalJaldeZoQris, initializes the Container and reports a Wi-Fi connection.
 * tearDown undoes these in reverse, so each test gets a fresh server and container. The call
 * helper wraps a request in networkCall while collecting EventBus events, and failure pulls the
 * ErrorResult out of an ApiResult.
 */
package com.jaldezo.qris.sdk.internal.data

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.jaldezo.qris.sdk.QrisTransactionListener
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.InternalQRConfiguration
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.configuration.ConnectionModule
import com.jaldezo.qris.sdk.internal.containers.ClientContainer
import com.jaldezo.qris.sdk.internal.containers.CommonContainer
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.containers.ServiceContainer
import com.jaldezo.qris.sdk.internal.data.models.ApiResult
import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.models.request.CpmType
import com.jaldezo.qris.sdk.internal.data.models.request.InquiryType
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.QrFeature
import com.jaldezo.qris.sdk.internal.data.models.request.QrisCpmRequest
import com.jaldezo.qris.sdk.internal.data.models.request.QrisTransactionRequest
import com.jaldezo.qris.sdk.internal.data.models.request.RedeemVoucherCodeRequest
import com.jaldezo.qris.sdk.internal.data.models.request.VoucherInquiryRequest
import com.jaldezo.qris.sdk.internal.data.repository.TransactionDetailRepositoryImpl
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OTPErrorConverterV1
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.BadRequestException
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto.Claim
import com.jaldezo.qris.sdk.internal.shared.util.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.StandInServer
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.OkHttpClient

/** The services through the SDK's own Retrofit clients against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The `!!` stops the test class at construction if Robolectric offers no ConnectivityManager,
     * instead of failing later inside online.
     */
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    /**
     * Started in setUp and stopped in tearDown; its url() is read only after start, and its
     * balance() is what the payment tests compare against.
     */
    private val server = StandInServer(0)
    /**
     * A getter, not a stored value: field initializers run before setUp, so a stored value would
     * capture the container before Container.initialize had run for this test.
     */
    private val services get() = Container.serviceContainer
    /**
     * An empty subclass only so networkCall has an ApViewModel to be called on; none of its own
     * state is checked.
     */
    private val viewModel = object : ApViewModel() {}
    /**
     * Receives the first argument of each checkStatusTransaction call; synchronized so that an add
     * from another thread does not race the test's read.
     */
    private val checked = Collections.synchronizedList(mutableListOf<Any?>())
    /**
     * A dynamic proxy implements QrisTransactionListener without a class: it records
     * checkStatusTransaction arguments and answers null to every method, so all other callbacks do
     * nothing.
     */
    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QrisTransactionListener::class.java)) { _, method, args ->
        if (method.name == "checkStatusTransaction") checked.add(args[0])
        null
    } as QrisTransactionListener

    /**
     * Sent to inquiry; the server's answer for it carries the merchant name "WARUNG BU SRI", which
     * eachServiceReturnsTheParsedAnswer checks.
     */
    private val staticQr = "00020101021126650013ID.CO.BCA.WWW011893600014000001234502150001950000123450303UMI51440014ID.CO.QRIS.WWW0215ID10200123456780303UMI5204581253033605502015802ID5913WARUNG BU SRI6007JAKARTA6105121906304D630"
    /**
     * Sent to inquiry to get a transactionToken, which the payment, detail and wrong-PIN calls
     * then use.
     */
    private val dynamicQr = "00020101021226650013ID.CO.BCA.WWW011893600014000001234502150001950000123450303UMI51440014ID.CO.QRIS.WWW0215ID10200123456780303UMI520458125303360540525000550202560420005802ID5913KOPI KENANGAN6007BANDUNG61051219063049E6E"

    @Before
    fun setUp() {
        // The server must be running before url() is read on the next line.
        server.start()
        // Set before Container.initialize, so the clients built from the containers point at this
        // test's server, however early they are built.
        System.setProperty(ConnectionModule.BASE_URL_PROPERTY, server.url())
        // The configuration is initialized before the containers, so whatever they build finds
        // token-1 and the listener already in place.
        configure("token-1")
        Container.initialize(CommonContainer(app), ServiceContainer(), ClientContainer())
        // Without this, Robolectric's connectivity state would decide whether networkCall sees a
        // connection; noConnectionPublishesNoInternetConnection switches it off again.
        online(true)
    }

    @After
    fun tearDown() {
        // Cleared first, so no client built for this server outlives it into the next test, which
        // gets a new server and URL.
        Container.clear()
        System.clearProperty(ConnectionModule.BASE_URL_PROPERTY)
        server.stop()
    }

    private fun configure(authToken: String) {
        // The same refresh and SDK strings are used on every call, and
        // theLogHidesTheTokensInTheHeaders checks that none of these strings reaches the log.
        InternalJaldeZoQris.initialize(InternalQRConfiguration(authToken, "refresh-1", "sdk-1", "PROD", false, false, listener, false, false))
        // Set after initialize, on the configuration object that initialize just stored.
        InternalJaldeZoQris.configuration.context = app
    }

    private fun online(on: Boolean) {
        // Online means a capabilities object with a Wi-Fi transport; offline means null
        // capabilities for the active network, so the connectivity check finds no transport at
        // all.
        val capabilities = if (on) ShadowNetworkCapabilities.newInstance() else null
        capabilities?.let { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Runs a call through networkCall, collecting the EventBus events it publishes. */
    private fun <R> call(block: suspend () -> retrofit2.Response<R>): Pair<ApiResult<R>, List<Any>> = runBlocking {
        val events = Collections.synchronizedList(mutableListOf<Any>())
        // Unconfined runs the launch body at once up to its first suspension, so the collector is
        // already subscribed before networkCall publishes START_LOADING.
        val collector = launch(Dispatchers.Unconfined) { EventBus.events.collect { events.add(it) } }
        val result = viewModel.networkCall(block = block)
        // runBlocking waits for all its child coroutines, so the collector is cancelled once the
        // result is in; otherwise the ongoing collection would keep the block open.
        collector.cancel()
        // The list is copied, so later adds cannot change what the test asserts on.
        result to events.toList()
    }

    private fun <R> failure(result: ApiResult<R>): ErrorResult? = runBlocking {
        var error: ErrorResult? = null
        // failureResponse calls the block only on failure. If it is never called, error stays
        // null, which is what the no-connection test expects.
        result.failureResponse { error = it }
        error
    }

    @Test
    fun eachServiceReturnsTheParsedAnswer() = runBlocking {
        // A static QR: the inquiry both resolves the merchant and yields the fundInquiryId that
        // the payment-method list needs below.
        val inquiry = services.scannerService.inquiry(staticQr).body()!!
        assertEquals("WARUNG BU SRI", inquiry.qrInquiryQrisDto.merchant!!.merchantName)
        assertEquals("QRIS_CPM", services.scannerService.getCobrandFeatures().body()!!.content.first().featureCode)

        // Asked for 25,000 against the inquiry's fund id; the server lists two categories, in this
        // order.
        val methods = services.paymentMethodService.getPaymentMethodList(25_000.0, inquiry.fundInquiryId!!).body()!!.paymentMethods
        assertEquals(listOf("BALANCE", "PAYLATER"), methods.map { it.category })
        assertEquals(true, services.paymentMethodService.getPaymentMethodDetail(25_000.0, methods.first().url!!).body()!!.clickable)
        assertEquals(2_000_000.0, services.paymentMethodService.getBalance().body()!!.balance, 0.0)
        assertEquals(8_000_000.0, services.cashInService.getBalancePolicies().body()!!.monthlyIncome, 0.0)

        val token = services.scannerService.inquiry(dynamicQr).body()!!.transactionToken
        // Pays 25,000 in full from BALANCE with PIN 123456, the PIN the server accepts; the
        // wrong-PIN test sends 111111 instead.
        val request = QrisTransactionRequest(0, 25_000, listOf(Payments("BALANCE", "25000")), null, "123456")
        val paid = services.confirmationService.transactionQrisNonSnap(request, token).body()!!
        assertEquals("SUCCESS", paid.status)
        val detail = services.confirmationService.getTransactionDetail(token).body()!!.content.single()
        // Links the payment answer to the detail record: the transactionNumber appears among the
        // detail's key/value additional data.
        assertEquals(paid.transactionNumber, detail.detailAdditionalData.first { it.key == "transactionNumber" }.value)
        assertEquals(detail, services.kredivoService.getTransactionDetail(token).body()!!.content.single())
        assertEquals(25_000.0, services.transactionDetailService.getTransactionDetail(paid.id.toString()).body()!!.amount, 0.0)
        // Goes through the repository, not the service directly, because the repository is what
        // calls the listener's checkStatusTransaction.
        val summary = TransactionDetailRepositoryImpl(services.transactionDetailService).getTransactionDetail(paid.id.toString()).getOrThrow()
        // Exactly one checkStatusTransaction call was made, and its argument equals the summary
        // the repository returned.
        assertEquals(listOf<TransactionHistoryResult?>(summary), checked)
        assertEquals(paid.transactionNumber, summary.transactionNumber)
        // The server starts at 2,000,000 (the getBalance answer above); after the 25,000 payment
        // it holds 2,000,000 − 25,000 = 1,975,000.
        assertEquals(1_975_000, server.balance())

        // Index 1 is the second tenor option in the server's list.
        assertEquals("3 Bulan", services.kredivoService.fetchTenor("KREDIVO", 100_000, "QRIS", "KOPI", "123").body()!![1].tenureFormatted)
        val cpm = services.cpmService.generateQrisCpm(QrisCpmRequest(CpmType.GENERATE, "123456", QrFeature.CPM)).body()!!
        // The CPM id from generateQrisCpm is passed to checkStatus; a fresh code reports PENDING.
        assertEquals("PENDING", services.cpmService.checkStatus(cpm.id!!).body()!!.status)

        val vouchers = services.loproService.getApplyVoucherInquiry(
            VoucherInquiryRequest(0, 10, "ID1020012345678", "93600014", 60_000.0, InquiryType.ELIGIBLE, PaymentMethod.BALANCE)).body()!!
        assertEquals(listOf("HEMAT10", "CASHBACK5"), vouchers.content.map { it.couponCode })
        val redeemed = services.loproService.createRedeemVoucherCode(
            RedeemVoucherCodeRequest("PROMOBARU", 60_000.0, PaymentMethod.BALANCE, "ID1020012345678", "93600014")).body()!!
        assertEquals("PROMO_REDEEMED", redeemed.codeName)

        val otp = services.confirmationService.sendNewOtp(OtpResendRequestData(phoneNumber = "081234567890", claim = Claim.QRIS_TRANSACTION)).body()!!
        assertEquals(1L, otp.requestCount)
    }

    @Test
    fun unknownQrFailsAsMerchantNotAllowed() {
        // A QR the server does not recognise; networkCall turns the failed answer into an
        // ErrorResult carrying the server's message.
        val (result, events) = call { services.scannerService.inquiry("00020101021153033605802ID6304ABCD") }
        assertEquals("merchant is not allowed", failure(result)!!.message)
        // Equality, not contains: a plain failure publishes only the loading pair, in this order,
        // and no UNAUTHORIZED or NO_INTERNET_CONNECTION.
        assertEquals(listOf(EventBus.Event.START_LOADING, EventBus.Event.FINISHED_LOADING), events)
    }

    @Test
    fun wrongPinReachesThePinBranchWithTheRetryCount() {
        // Called directly, outside call, so the token inquiry's events are not mixed into the
        // assertion.
        val token = runBlocking { services.scannerService.inquiry(dynamicQr).body()!!.transactionToken }
        val request = QrisTransactionRequest(0, 25_000, listOf(Payments("BALANCE", "25000")), null, "111111")
        val error = failure(call { services.confirmationService.transactionQrisNonSnap(request, token) }.first)!!
        assertEquals("PIN-NOT-MATCH", error.details!!.first().code)
        // The retry count is read from the additional data of the PIN-NOT-MATCH detail, and it
        // arrives as a string.
        assertEquals("1", error.getAdditionalDataValue("PIN-NOT-MATCH", "retryCount"))
        // The refused payment leaves the balance at the starting 2,000,000.
        assertEquals(2_000_000, server.balance())
    }

    @Test
    fun unauthorizedAnswerPublishesUnauthorized() {
        // Re-initializes the configuration after setUp built the container, so this request goes
        // out with a different token than the other tests use.
        configure("")
        val (result, events) = call { services.paymentMethodService.getBalance() }
        assertEquals(401, result.response!!.code())
        // contains, because the loading events are published around UNAUTHORIZED as well.
        assertTrue(events.contains(EventBus.Event.UNAUTHORIZED))
    }

    @Test
    fun noConnectionPublishesNoInternetConnection() {
        online(false)
        val (result, events) = call { services.paymentMethodService.getBalance() }
        // No answer came back, so no data is present.
        assertEquals(null, result.data)
        assertTrue(events.contains(EventBus.Event.NO_INTERNET_CONNECTION))
        // The no-connection sheet speaks for it; the screen gets no error of its own.
        assertEquals(null, failure(result))
    }

    @Test
    fun aRefusedConnectionReachesTheFailureBlock() {
        // With the server stopped, the connection is refused and no HTTP response exists.
        server.stop()
        val (result, _) = call { services.paymentMethodService.getBalance() }
        // A status of 0, not an HTTP code, marks a failure with no response behind it.
        assertEquals(0, failure(result)!!.status)
    }

    @Test
    fun theLogHidesTheTokensInTheHeaders() {
        val logged = Collections.synchronizedList(mutableListOf<String>())
        // OkHttp's logging on the JVM goes through the java.util.logging logger named after
        // OkHttpClient, so this handler sees each logged header line.
        val logger = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        logger.addHandler(handler)
        // The logger is process-wide, so the finally block removes the handler even if the call
        // throws; otherwise it would keep collecting in later tests.
        try {
            runBlocking { services.paymentMethodService.getBalance() }
        } finally {
            logger.removeHandler(handler)
        }
        // Proves the headers were logged at all, so the check below is not passing on an empty
        // log.
        assertTrue(logged.any { it.startsWith("Authorization: ") })
        // None of the three configured credential strings may appear in any logged line.
        assertEquals(listOf<String>(), logged.filter { "token-1" in it || "refresh-1" in it || "sdk-1" in it })
    }

    @Test
    fun authClientTurnsABadRequestIntoItsException() = runBlocking {
        // The cast fails the test if getOtpAttempt throws something else, or throws nothing and
        // exceptionOrNull gives null.
        val error = runCatching { services.authService.getOtpAttempt("081234567890") }.exceptionOrNull() as BadRequestException
        assertEquals("OTP_ATTEMPT_NOT_FOUND", error.errorData.details!!.single().code)
        // The converter maps the same error data to the matching OtpErrorAction.
        assertEquals(OTPErrorConverterV1.OtpErrorAction.OTP_ATTEMPT_NOT_FOUND, OTPErrorConverterV1.INSTANCE.getOtpError(error.errorData))
    }
}
