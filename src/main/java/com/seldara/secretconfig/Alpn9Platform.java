package com.seldara.secretconfig;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * Platform that negotiates ALPN through the SSLParameters API of Java 9 and later.
 */
public final class Alpn9Platform extends TlsPlatform {

	@Override
	public final void setProtocols(SSLSocket sslSocket, String hostname, List<AlpnProtocol> protocols) {
		Intrinsics.checkNotNullParameter(protocols, "protocols");
		SSLParameters sslParameters = sslSocket.getSSLParameters();
		// The parameters are read, changed and written back because getSSLParameters returns a
		// copy; this replaces the socket's ALPN list.
		sslParameters.setApplicationProtocols((String[]) TlsPlatform.Companion.alpnProtocolNames(protocols).toArray(new String[0]));
		sslSocket.setSSLParameters(sslParameters);
	}

	@Override
	public final String getSelectedProtocol(SSLSocket sslSocket) {
		try {
			String applicationProtocol = sslSocket.getApplicationProtocol();
			// Null and empty both mean nothing was negotiated, and both become null.
			if (applicationProtocol != null ? Intrinsics.areEqual(applicationProtocol, "") : true) {
				applicationProtocol = null;
			}
			return applicationProtocol;
		} catch (UnsupportedOperationException unused) {
			return null;
		}
	}

	/**
	 * An integer spec version of 9 or more means supported; a value that does not parse as an
	 * integer, such as "1.8", falls back to probing for getApplicationProtocol by reflection.
	 */
	public final static boolean SUPPORTS_ALPN = SUPPORTS_ALPN2();
	private static boolean SUPPORTS_ALPN2() {
		Integer version;
		String property = System.getProperty("java.specification.version");
		if (property != null) {
			version = StringParsing.toIntOrNull(property);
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
