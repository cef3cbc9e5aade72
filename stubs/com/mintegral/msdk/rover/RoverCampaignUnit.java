// Stand-in for Mintegral's SDK class RoverCampaignUnit: named by this project as a class literal only.
package com.mintegral.msdk.rover;

public class RoverCampaignUnit {
}
