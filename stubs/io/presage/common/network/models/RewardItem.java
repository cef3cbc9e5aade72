// Stand-in for Presage's SDK class RewardItem: named by this project as a type or class literal only.
package io.presage.common.network.models;

public class RewardItem {
}
