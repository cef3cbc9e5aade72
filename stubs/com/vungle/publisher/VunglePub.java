// Stand-in for Vungle's SDK class VunglePub: named by this project as a type or class literal only.
package com.vungle.publisher;

public class VunglePub {
}
