// Stand-in for the Amazon ads SDK's class AdLayout: a type only.
package com.amazon.device.ads;

public class AdLayout {
}
