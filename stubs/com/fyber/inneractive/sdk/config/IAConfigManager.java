// Stand-in for Fyber Marketplace's SDK class IAConfigManager: named by this project as a type or class literal only.
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
