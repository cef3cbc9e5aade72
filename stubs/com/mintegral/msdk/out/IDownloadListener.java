// Stand-in for Mintegral's SDK interface IDownloadListener: named by this project as a class literal only.
package com.mintegral.msdk.out;

public interface IDownloadListener {
}
