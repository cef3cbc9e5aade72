// Stand-in for AerServ's SDK class ProviderListener: named by this project as a type or class literal only.
package com.aerserv.sdk.controller.listener;

public class ProviderListener {
}
