// Stand-in for Mintegral's SDK class ImpressionCampaignExModel: named by this project as a class literal only.
package com.mintegral.msdk.appwall.report.eventcache;

public class ImpressionCampaignExModel {
}
