/*
 * Declares an empty, final, package-private class with no members or behavior.
 */
package com.dralatec.traceback.ads;

final class ListenerRegistry {
}
