// Stand-in for the legacy Inneractive SDK's obfuscated internal class k.a: named by this project as a type or class literal only.
package com.inneractive.api.ads.sdk.k;

public class a {
}
