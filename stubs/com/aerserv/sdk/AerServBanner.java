// Stand-in for AerServ's SDK class AerServBanner: named by this project as a type or class literal only.
package com.aerserv.sdk;

public class AerServBanner {
}
