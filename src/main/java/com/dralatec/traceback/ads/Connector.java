package com.dralatec.traceback.ads;

/**
 * 广告连接器抽象接口
 * - 定义广告网络连接器的标准方法
 *
 * 核心功能：
 * - 返回广告网络和平台信息
 * - 提供广告单元ID
 * - 刷新、关闭等生命周期方法
 */
public interface Connector {

    /** 获取广告网络名称 */
    String getNetworkName();

    /** 获取连接器版本号 */
    String getConnectorVersion();

    /** 获取广告网络SDK版本号 */
    String getSdkVersion();

    /** 获取当前Agent版本号 */
    String getAgentVersion();

    /** 获取平台类型 */
    String getPlatformName();

    /** 刷新广告 */
    void refresh();

    /** 获取奖励URL（用于奖励型广告） */
    String getRewardUrl();

    /** 获取广告单元ID */
    String getAdUnitId();

    /** 关闭并清理资源 */
    void shutdown();

}
