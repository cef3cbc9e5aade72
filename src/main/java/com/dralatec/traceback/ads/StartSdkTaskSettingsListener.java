/*
 * Runs once config completes: refreshes the owner's user data, then asks ConfigManager whether the
 * version captured at start-up is allowed, and stops the SDK when it is not.
 */
package com.dralatec.traceback.ads;

final class StartSdkTaskSettingsListener implements SettingsListener {
    private StartSdkTask task;
    private String version;

    StartSdkTaskSettingsListener(StartSdkTask task, String version) {
        this.task = task;
        this.version = version;
    }

    @Override
    public final void onComplete() {
        task.owner.getUserData().refresh(task.owner.context);
        if (!ConfigManager.getInstance().isAllowed(decodeString("").intern(), this.version)) {
            DralatecTracebackImpl.stopSdkFor(task.owner);
        }
    }
    private static long keyLong = -5369409482313370405L;

    // the first four decoded chars are the key, the text follows them
    private static String decodeString(String buffer) {
        char[] charBuffer = buffer == null ? null : buffer.toCharArray();
        char[] decodedChars = KeySchedule.transform(keyLong, charBuffer);
        for (int i = 4; i < decodedChars.length; i++) {
            decodedChars[i] = (char) (decodedChars[i] ^ decodedChars[i % 4] ^ (i - 4) * keyLong);
        }
        return new String(decodedChars, 4, decodedChars.length - 4);
    }

}
