// Stand-in for Fyber's SDK class Fyber: named by this project as a type or class literal only.
package com.fyber;

public class Fyber {
}
