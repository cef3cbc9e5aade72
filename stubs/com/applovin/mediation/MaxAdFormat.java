// Stand-in for AppLovin's SDK class MaxAdFormat: named by this project as a class literal only.
package com.applovin.mediation;

public class MaxAdFormat {
}
