// Stand-in for Meta Audience Network's AdError: only what this SDK uses.
package com.facebook.ads;

public class AdError {
}
