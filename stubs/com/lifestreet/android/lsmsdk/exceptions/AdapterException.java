// Stand-in for Lifestreet's SDK class AdapterException: a checked exception type only.
package com.lifestreet.android.lsmsdk.exceptions;

public class AdapterException extends Exception {
}
