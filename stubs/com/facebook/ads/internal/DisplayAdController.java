// Stand-in for Meta Audience Network's DisplayAdController: only what this SDK uses.
package com.facebook.ads.internal;

public class DisplayAdController {
}
