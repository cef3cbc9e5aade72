// Stand-in for Mintegral's SDK class Campaign: named by this project as a type only.
package com.mintegral.msdk.out;

public class Campaign {
}
