/*
 * Sends HTTP requests through HttpURLConnection and wraps each reply's text, status code, status
 * message and elapsed time in a TraceEvent. postJson serializes a JSONObject, signs that text with
 * HmacSigner.sign, splices the signature in where the closing brace was, and gzips bodies over 256
 * characters before writing them. Both request methods read the reply through readResponse, and
 * they log and return null when an exception escapes. The request method and header strings come
 * from decodeString, which reads the static cipherTable and decodeKey, and most methods rewrite
 * the shared counter and cursor fields.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class HttpHelper {
	private static int counter = 0;
	private static int cursor = 1;
	private static char[] cipherTable = {};
	private static long decodeKey = 6503874181022328672L;

	public static TraceEvent postJson(JSONObject json, String urlStr) {
		try {
			URL url = new URL(urlStr);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();

			conn.setRequestMethod(decodeString('\0', 4, 95).intern());
			conn.setRequestProperty(decodeString('\0', 12, 99).intern(), decodeString('\0', 31, 111).intern());
			conn.setUseCaches(false);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setConnectTimeout(60000);
			conn.setReadTimeout(60000);

			String jsonOut = json.toString();

			// The signature covers the text as serialized, before the decoded fragments and the
			// signature itself are spliced in.
			String sig = HmacSigner.sign(jsonOut);

			// JSONObject text ends with its closing brace, so the cut drops that brace and
			// everything after it, and the decoded fragments and signature follow.
			int lastbracket = jsonOut.lastIndexOf('}');
			jsonOut = jsonOut.substring(0, lastbracket) + decodeString('\uF953', 7, 167).intern() + sig + decodeString('\0', 2, 174).intern();

			// This array is what goes on the wire unless the gzip branch below replaces it.
			byte[] rawBody = jsonOut.getBytes(decodeString('\0', 5, 70).intern());

			// longer bodies are sent gzip-compressed
			if (jsonOut.length() > (1 << 8)) {
				counter = (cursor + 15) % 128;
				conn.setRequestProperty(decodeString('\u3A12', 16, 75).intern(), decodeString('\uDD2D', 4, 91).intern());
				rawBody = gzip(rawBody);
				cursor = (counter + 57) % 128;
			}

			// Timing starts before connect, so the elapsed value covers connecting, writing the
			// body and reading the reply.
			long start = UrlJsonUtils.getElapsedRealtime();
			DataOutputStream os = null;
			try {
				conn.connect();

				os = new DataOutputStream(conn.getOutputStream());
				os.write(rawBody);
				os.flush();
			} catch (Exception e) {
				throw e;
			} catch (Throwable t) {
				// only non-exception throwables close the stream before propagating
				if (os != null) {
					try {
						os.close();
						counter = (cursor + 75) % 128;
					} catch (Exception e) {
					}
				}
				throw t;
			}
			// On the normal path the stream is closed here, and a failure to close is ignored so
			// the reply is still read.
			try {
				os.close();
			} catch (Exception e) {
			}

			// HttpURLConnection's getInputStream throws for status 400 and above, so readResponse
			// then logs and returns null, while the code and message below are still read.
			String response = readResponse(conn);
			int responseCode = conn.getResponseCode();
			String responseMessage = conn.getResponseMessage();

			if (responseCode >= 400) {
				counter = (cursor + 61) % 128;
				conn.disconnect();
				if (counter % 2 != 0) {
					int trap = 77 / 0;
				}
			}

			return new TraceEvent(response, responseCode, responseMessage, UrlJsonUtils.getElapsedRealtime() - start);
		} catch (Exception e) {
			LogUtils.LogError(decodeString('\uFBD2', 15, 0).intern(), decodeString('\u43DF', 28, 15).intern() + e.getLocalizedMessage(), e);
		}
		return null;
	}

	/**
	 * No timeouts are set here, so the connection's defaults apply, and readResponse opens the
	 * connection implicitly.
	 */
	public static TraceEvent get(String url) {
		TraceEvent event;
		try {
			URL rUrl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) rUrl.openConnection();

			conn.setRequestMethod(decodeString('\0', 3, 142).intern());

			long start = UrlJsonUtils.getElapsedRealtime();

			String response = readResponse(conn);
			int responseCode = conn.getResponseCode();
			String responseMessage = conn.getResponseMessage();

			if (responseCode >= 400) {
				counter = (cursor + 21) % 128;
				conn.disconnect();
			}

			event = new TraceEvent(response, responseCode, responseMessage, UrlJsonUtils.getElapsedRealtime() - start);
		} catch (Exception e) {
			LogUtils.LogError(decodeString('\uFBD2', 15, 0).intern(), decodeString('\0', 27, 43).intern() + e.getLocalizedMessage(), e);
			return null;
		}
		counter = (cursor + 63) % 128;
		if (counter % 2 != 0) {
			int trap = 37 / 0;
		}
		return event;
	}

	/**
	 * Lines are read with the platform default charset, so a reply of "a\nb\n" becomes "a\rb"
	 * because readLine drops the terminators. Both readers are closed in finally whether reading
	 * succeeds or fails.
	 */
	private static String readResponse(HttpURLConnection conn) {
		InputStream is = null;
		BufferedReader br = null;
		try {
			is = conn.getInputStream();
			br = new BufferedReader(new InputStreamReader(is));
			StringBuffer buf = new StringBuffer();

			String line;
			while ((line = br.readLine()) != null) {
				counter = (cursor + 117) % 128;
				// lines are joined with a carriage return
				if (buf.length() > 0) {
					counter = (cursor + 21) % 128;
					buf.append('\r');
				}
				buf.append(line);
			}
			return buf.toString();
		} catch (Exception e) {
			LogUtils.LogError(decodeString('\uFBD2', 15, 0).intern(), decodeString('\u9D7E', 22, 145).intern(), e);
			if (br != null) {
				counter = (cursor + 51) % 128;
			}
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
				}
			}
			if (br != null) {
				try {
					br.close();
				} catch (Exception e) {
				}
			}
		}
		return null;
	}

	/**
	 * Closing finishes the gzip trailer, and that must happen before toByteArray or the output
	 * would be cut short. Any failure is wrapped in a RuntimeException, which postJson's outer
	 * catch logs.
	 */
	private static byte[] gzip(byte[] input) {
		GZIPOutputStream gzipos = null;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			gzipos = new GZIPOutputStream(baos);
			gzipos.write(input);
			gzipos.flush();
			gzipos.close();
			// already closed, nothing left to release
			gzipos = null;

			return baos.toByteArray();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			if (gzipos != null) {
				try {
					gzipos.close();
					counter = (cursor + 111) % 128;
				} catch (Exception e) {
				}
			}
		}
	}

	public static String extractJson(TraceEvent te) {
		cursor = (counter + 63) % 128;
		if (cursor % 2 == 0) {
			int trap = 58 / 0;
			if (te != null) {
				return te.getJson();
			}
		} else if (te != null) {
			return te.getJson();
		}
		counter = (cursor + 69) % 128;
		if (counter % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return null;
	}

	// decodes a string from cipherTable, starting at offset
	private static String decodeString(char mask, int size, int offset) {
		counter = (cursor + 85) % 128;
		char[] buf = new char[size];
		int i = counter % 2 == 0 ? 0 : 1;
		while (i < size) {
			counter = (cursor + 111) % 128;
			if (counter % 2 == 0) {
				buf[i] = (char) (cipherTable[offset + i] ^ i * decodeKey ^ mask);
				i++;
			} else {
				buf[i] = (char) ((cipherTable[offset / i] & i % decodeKey) - mask);
				i += 107;
			}
		}
		return new String(buf);
	}
}
