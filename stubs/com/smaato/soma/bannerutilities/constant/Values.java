// Stand-in for Smaato's SDK class Values: named by this project as a type or class literal only.
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
