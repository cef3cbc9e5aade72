/*
 * When run, asks the owner's key-value store for one value, keyed by a string from
 * ConfigFetchStringCallback.decodeString, and passes the answer to a ConfigFetchStringCallback
 * built on this task. The task itself does no further work; the id choice and completion flag are
 * only stored.
 */
package com.dralatec.traceback.ads;

final class AdsStartTask implements Runnable {
    final DralatecTracebackImpl owner;
    final boolean useCustomId;
    final String customId;
    final boolean sendOnComplete;

    AdsStartTask(DralatecTracebackImpl owner, boolean useCustomId, String customId, boolean sendOnComplete) {
        this.owner = owner;
        this.useCustomId = useCustomId;
        this.customId = customId;
        this.sendOnComplete = sendOnComplete;
    }

    @Override
    public final void run() {
        DralatecTracebackImpl.getKeyValueStore(owner).getValueAsync(ConfigFetchStringCallback.decodeString(2122811736, (byte) 0, (short) 42, -94, -600982437).intern(),
                new ConfigFetchStringCallback(this));
    }
}
