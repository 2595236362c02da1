/*
 * Lets an OkHttp Platform offer and read TLS application protocols (ALPN) through the SSLSocket
 * methods that are standard since Java 9. Protocol names go into the socket's SSLParameters, and
 * the negotiated name is read back later. SUPPORTS_ALPN is computed once at class load and says
 * whether those methods exist.
 */
package com.seldara.secretconfig;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

/**
 * Platform that negotiates ALPN through the SSLParameters API of Java 9 and later.
 */
public final class Alpn9Platform extends Platform {

	@Override
	public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
		Intrinsics.checkNotNullParameter(protocols, "protocols");
		SSLParameters sslParameters = sslSocket.getSSLParameters();
		sslParameters.setApplicationProtocols((String[]) Platform.Companion.alpnProtocolNames(protocols).toArray(new String[0]));
		// Writing the changed parameters back is what applies the new protocol list to the socket.
		sslSocket.setSSLParameters(sslParameters);
	}

	@Override
	public final String getSelectedProtocol(SSLSocket sslSocket) {
		try {
			String applicationProtocol = sslSocket.getApplicationProtocol();
			// Null and the empty string both become null, so callers get either a real protocol
			// name or null.
			if (applicationProtocol != null ? Intrinsics.areEqual(applicationProtocol, "") : true) {
				applicationProtocol = null;
			}
			return applicationProtocol;
		} catch (UnsupportedOperationException unused) {
			return null;
		}
	}

	public final static boolean SUPPORTS_ALPN = SUPPORTS_ALPN2();
	private static boolean SUPPORTS_ALPN2() {
		Integer version;
		String property = System.getProperty("java.specification.version");
		if (property != null) {
			// A dotted value like "1.8" gives null here and falls through to the reflection probe,
			// while "11" gives 11 and passes the check.
			version = StringsKt.toIntOrNull(property);
		} else {
			version = null;
		}
		if (version != null) {
			if (version.intValue() >= 9) {
				return true;
			} else {
				return false;
			}
		} else {
			try {
				SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
				return true;
			} catch (NoSuchMethodException unused) {
				return false;
			}
		}
	}

}
