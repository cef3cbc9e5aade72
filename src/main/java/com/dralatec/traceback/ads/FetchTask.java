package com.dralatec.traceback.ads;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.nio.charset.Charset;

import org.json.JSONObject;

final class FetchTask extends AsyncTask<Object, Object, Object> {
    final ConnectionCallback callback;

    FetchTask(ConnectionCallback connectionCallback) {
        callback = connectionCallback;
    }

    @Override
    protected  Object doInBackground(Object... params) {
        try {
            String id = (String) params[0];
            String url = (String) params[1];
            StringCallback listener = (StringCallback) params[2];
            if (!callback.loader.runner.getSender().isConnected()) {
                callback.loader.runner.getSender()
                        .addListener(new CompletionListener(this, id, url, listener));
                return null;
            }

            try {
                TraceEvent hits = HttpHelper.get(id);
                if (hits == null || hits.getInfo().getCode() != HttpURLConnection.HTTP_OK) {
                    if (!callback.loader.runner.getSender().isConnected()) {
                        callback.loader.runner.getSender()
                                .addListener(new CompletionListener(this, id, url, listener));
                    }
                    return null;
                }

                String result = HttpHelper.extractJson(hits);
                JSONObject jsonObject = new JSONObject(result);
                String cipherText = jsonObject.optString(
                        unscrambleString(3, (byte) 29, "").intern()
                );
                if (!TextUtils.isEmpty(cipherText)) {
                    String iv = jsonObject.optString(
                            unscrambleString(2, (byte) 20, "").intern()
                    );
                    String salt = jsonObject.optString(
                            unscrambleString(4, (byte) 46, "").intern()
                    );
                    result = UrlJsonUtils.decryptAes(cipherText, ResourceLoader.baseKey, iv, salt);
                }

                if (!Charset.forName(unscrambleString(8, (byte) 117, "").intern())
                        .newEncoder()
                        .canEncode(result)) {
                    LogHelper.logError(
                            unscrambleString(15, (byte) 16, "").intern(),
                            unscrambleString(22, (byte) 103, "").intern() + id
                                    + unscrambleString(23, (byte) 22, "").intern(),
                            null,
                            false
                    );
                    return null;
                }

                if (!TextUtils.isEmpty(result)) {
                    callback.loader.store.putWithTimestamp(url, result);
                    ThreadDispatcher.postToMainThread(
                            new CallbackRunnable(this, listener, url, result)
                    );
                }
                return null;
            } catch (Exception e) {
                if (callback.loader.runner.getSender().isConnected()) {
                    LogHelper.logError(
                            unscrambleString(15, (byte) 16, "").intern(),
                            unscrambleString(33, (byte) 89, "").intern() + id,
                            e,
                            false
                    );
                    return null;
                }

                callback.loader.runner.getSender()
                        .addListener(new CompletionListener(this, id, url, listener));
            }
        } catch (Exception e) {
            LogHelper.logError(
                    unscrambleString(15, (byte) 16, "").intern(),
                    unscrambleString(33, (byte) 0, "").intern(),
                    e,
                    false
            );
            return null;
        }

        return null;
    }

    private static char[] alphabetTable = {
    };

    private static char mask = '\u0006';

    private static String unscrambleString(int length, byte shift, String carrier) {
        char[] input = carrier != null ? carrier.toCharArray() : null;

        char[] chars = alphabetTable;
        char jumpLength = mask;
        char[] dataArray = new char[length];

        // An odd trailing character is only shifted.
        if (length % 2 != 0) {
            length--;
            dataArray[length] = (char) (input[length] - shift);
        }

        if (length > 1) {
            // The remaining characters are decoded in pairs.
            for (int index = 0; index < length; index += 2) {
                char data1 = input[index];
                char data2 = input[index + 1];

                if (data1 == data2) {
                    dataArray[index] = (char) (data1 - shift);
                    dataArray[index + 1] = (char) (data2 - shift);
                    continue;
                }

                int firstQuotient = IntMath.divide(data1, jumpLength);
                int firstRemainder = IntMath.remainder(data1, jumpLength);

                int secondQuotient = IntMath.divide(data2, jumpLength);
                int secondRemainder = IntMath.remainder(data2, jumpLength);

                int first;
                int second;
                if (firstRemainder == secondRemainder) {
                    first = IntMath.multiplyAdd(
                            IntMath.wrapPrevious(firstQuotient, jumpLength),
                            firstRemainder, jumpLength);
                    second = IntMath.multiplyAdd(
                            IntMath.wrapPrevious(secondQuotient, jumpLength),
                            secondRemainder, jumpLength);
                }
                else if (firstQuotient == secondQuotient) {
                    first = IntMath.multiplyAdd(firstQuotient,
                            IntMath.wrapPrevious(firstRemainder, jumpLength), jumpLength);
                    second = IntMath.multiplyAdd(secondQuotient,
                            IntMath.wrapPrevious(secondRemainder, jumpLength), jumpLength);
                }
                else {
                    first = IntMath.multiplyAdd(firstQuotient, secondRemainder, jumpLength);
                    second = IntMath.multiplyAdd(secondQuotient, firstRemainder, jumpLength);
                }

                dataArray[index] = chars[first];
                dataArray[index + 1] = chars[second];
            }
        }

        return new String(dataArray);
    }
}
