// Stand-in for AerServ's SDK class AdManager: named by this project as a type or class literal only.
package com.aerserv.sdk.controller;

public class AdManager {
}
