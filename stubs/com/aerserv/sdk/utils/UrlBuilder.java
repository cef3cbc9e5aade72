// Stand-in for AerServ's SDK class UrlBuilder: named by this project as a type or class literal only.
package com.aerserv.sdk.utils;

public class UrlBuilder {
}
