// Stand-in for the Amazon ads SDK's class AdError: a type only.
package com.amazon.device.ads;

public class AdError {
}
