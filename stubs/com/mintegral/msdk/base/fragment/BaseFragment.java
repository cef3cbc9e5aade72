// Stand-in for Mintegral's SDK class BaseFragment: named by this project as a class literal only.
package com.mintegral.msdk.base.fragment;

public class BaseFragment {
}
