// Stand-in for CloudTech's SDK class CTService: named by this project as a type or class literal only.
package com.cloudtech.ads.core;

public class CTService {
}
