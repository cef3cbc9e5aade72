// Stand-in for AerServ's SDK class Ad: named by this project as a type or class literal only.
package com.aerserv.sdk.model.vast;

public class Ad {
}
