// Stand-in for Millennial Media's SDK class MMSDK: named by this project as a type or class literal only.
package com.millennialmedia;

public class MMSDK {
}
