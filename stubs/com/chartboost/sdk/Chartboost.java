// Stand-in for Chartboost's SDK class Chartboost: named by this project as a type or class literal only.
package com.chartboost.sdk;

public class Chartboost {
}
