// Stand-in for Unity's SDK class UnityServices: named by this project as a type or class literal only.
package com.unity3d.services;

public class UnityServices {
}
