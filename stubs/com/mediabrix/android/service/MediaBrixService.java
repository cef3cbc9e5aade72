// Stand-in for MediaBrix's SDK class MediaBrixService: named by this project as a type or class literal only.
package com.mediabrix.android.service;

public class MediaBrixService {
}
