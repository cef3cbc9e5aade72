// Stand-in for Presage's SDK class AdConfig: named by this project as a type or class literal only.
package io.presage.common;

public class AdConfig {
}
