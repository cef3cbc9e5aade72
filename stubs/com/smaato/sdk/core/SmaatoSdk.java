// Stand-in for Smaato's SDK class SmaatoSdk: named by this project as a type or class literal only.
package com.smaato.sdk.core;

public class SmaatoSdk {
}
