// Stand-in for Mintegral's SDK class CampaignUnit: named by this project as a class literal only.
package com.mintegral.msdk.base.entity;

public class CampaignUnit {
}
