// Stand-in for MobFox's SDK class MobFoxReport: named by this project as a type or class literal only.
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
