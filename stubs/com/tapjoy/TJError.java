// Stand-in for Tapjoy's SDK class TJError: named by this project as a type or class literal only.
package com.tapjoy;

public class TJError {
}
