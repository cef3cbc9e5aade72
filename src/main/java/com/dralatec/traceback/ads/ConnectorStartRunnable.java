/*
 * Starts one ads connector for an ad request, skipping any request whose provider the manager
 * already lists. If the connector's version is allowed, it logs the unit and ad ids, registers the
 * bridge's handlers and passes the manager's custom data to the connector. While the SDK has not
 * been stopped, it then registers the connector and, when the network fails the manager's filter,
 * adds the provider to the request list. If the version is not allowed,
 * ConnectorUnavailableRunnable is posted to the main thread. decrypt turns table indices into the
 * log strings.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class ConnectorStartRunnable extends SafeRunnable {
    final AdsManager adsManager;
    final AdsConnector connector;
    private AdProvider fetcher;
    private String adUnitId;
    private String adId;
    private CommandBridge listener;
    final String tag;
    private Context appContext;
    /**
     * seedA and seedB advance mod 128 on most calls and select branches; xorKey is subtracted from
     * each char that decrypt looks up in charTable.
     */
    private static int seedA = 1;
    private static int seedB;
    private static int xorKey = 52;
    private static char[] charTable = {};
    /**
     * useDirectTable selects decrypt's byte path; if it is false, useTableA false selects the
     * int-array path and true selects the char path.
     */
    private static boolean useTableA = true;
    private static boolean useDirectTable = true;

    ConnectorStartRunnable(AdsManager adsManager,
                 AdsConnector connector, AdProvider fetcher, String adUnitId,
                 String adId, CommandBridge listener, String tag, Context context) {
        super();
        this.adsManager = adsManager;
        this.connector = connector;
        this.fetcher = fetcher;
        this.adUnitId = adUnitId;
        this.adId = adId;
        this.listener = listener;
        this.tag = tag;
        this.appContext = context;
    }

    @Override
    public final void safeRun() {
        // A null connector ends the run with nothing recorded.
        if (connector == null) return;
        // A provider that is already in the request list is not started again.
        if (!adsManager.getAdRequests().contains(fetcher)) {
            // A connector whose version is not allowed goes to ConnectorUnavailableRunnable on the
            // main thread instead.
            if (AdsManager.isVersionAllowed(this.connector)) {
                String msg = decrypt(null, 127, null, "");
                LogUtils.LogDebug(msg.intern(), new StringBuilder().append(decrypt(null, 127, null, "").intern())
                        .append(adUnitId).append(decrypt(null, 127, null, "").intern())
                        .append(adId).append(decrypt(null, 127, null, "").intern()).toString());

                // Handlers are registered and custom data is passed before the stop check below,
                // so both happen even after the SDK has been shut down.
                this.listener.registerHandlers();
                this.connector.setAdsCustomData(adsManager.customData);

                // isStarted turns true only inside DralatecTracebackImpl.stopSdk, so registration
                // runs only while the SDK has not been stopped.
                boolean started = DralatecTracebackImpl.getInstance().isStarted();
                if (!started) {
                    int t1 = seedB + 125;
                    seedA = t1 % 128;
                    AdsManager.registerConnector(this.adsManager, this.connector, this.adUnitId, this.tag, appContext);
                    // Only a network that fails the filter has its provider added to the request
                    // list; that addition is what makes the contains check above skip it next
                    // time.
                    boolean allowed = adsManager.passesFilter(connector.getNetworkName());
                    if (!allowed) {
                        int t3 = seedA + 61;
                        seedB = t3 % 128;
                        if (t3 % 2 != 0) {
                            adsManager.getAdRequests().add(fetcher);
                            try {
                                int len = ((Object[]) null).length;
                                return;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        adsManager.getAdRequests().add(fetcher);
                        return;
                    }
                }
            } else {
                ThreadDispatcher.runOnMainThread(new ConnectorUnavailableRunnable(this));
            }
        }
    }

    // Decodes an obfuscated string constant through the lookup table.
    private static String decrypt(final String usrData, final int data, final int[] data2, final String result) {
        // Each path reverses its input: output char i comes from the element at length-1-i, used
        // as an index into charTable shifted by data (added for bytes, subtracted for ints and
        // chars), minus xorKey. With bytes {b0, b1}, the first output char is charTable[b1 + data]
        // - xorKey.
        try {
            Object byteSrc = result;
            Object charSrcObj = usrData;
            int t1 = seedA + 109;
            seedB = t1 % 128;
            toBytes: {
                if (t1 % 2 != 0) {
                    try {
                        ((ConnectorStartRunnable) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (result == null) {
                        break toBytes;
                    }
                } else if (result == null) {
                    break toBytes;
                }
                int t2 = seedA + 109;
                seedB = t2 % 128;
                byteSrc = result.getBytes("");
            }
            byte[] bytes = (byte[]) byteSrc;
            int j = 0;
            char[] charSrc = (char[]) (usrData != null ? usrData.toCharArray() : charSrcObj);
            char[] localData2 = ConnectorStartRunnable.charTable;
            int localData = ConnectorStartRunnable.xorKey;

            if (ConnectorStartRunnable.useDirectTable) {
                final int l = bytes.length;
                final char[] charDest = new char[l];
                for (int i = 0; i < l; i++) {
                    int t4 = seedA + 97;
                    seedB = t4 % 128;
                    charDest[i] = (char)(localData2[bytes[l - 1 - i] + data]
                            - localData);
                }
                String concat = new String(charDest);
                int t6 = seedB + 29;
                seedA = t6 % 128;
                if (t6 % 2 == 0) {
                    try {
                        int t7 = 52 / 0;
                        return concat;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return concat;
            }

            if (!ConnectorStartRunnable.useTableA) {
                final int l2 = data2.length;
                final char[] charDst = new char[l2];
                for (; j < l2; j++) {
                    charDst[j] = (char)(localData2[data2[l2 - 1 - j]
                            - data] - localData);
                }
                return new String(charDst);
            }

            final int l3 = charSrc.length;
            final char[] charTmp = new char[l3];
            int i2 = 0;
            while (i2 < l3) {
                int t8 = seedB + 51;
                seedA = t8 % 128;
                charTmp[i2] = (char)(localData2[charSrc[l3 - 1 - i2] - data] - localData);
                i2++;
                int t10 = seedA + 1;
                seedB = t10 % 128;
            }
            return new String(charTmp);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception is thrown without being
        // declared; the return type only lets callers write throw.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
