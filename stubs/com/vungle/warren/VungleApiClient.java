// Stand-in for Vungle's SDK class VungleApiClient: named by this project as a type or class literal only.
package com.vungle.warren;

public class VungleApiClient {
}
