package com.dralatec.traceback.ads;

/**
 * 广告连接器抽象接口
 * - 定义广告网络连接器的标准方法
 *
 * 核心功能：
 * - 返回广告网络名称、版本信息
 * - 提供支持的 SDK 版本范围
 * - 加载、关闭等生命周期方法
 */
public interface Connector {

    /** 获取广告网络名称 */
    String getNetworkName();

    /** 获取连接器配置所需的最低 Agent 版本号 */
    String getConnectorVersion();

    /** 获取广告网络SDK版本号 */
    String getSdkVersion();

    /** 获取与 SDK 版本对应的标识 */
    String getAppId();

    /** 获取显示名称 */
    String getDisplayName();

    /** 加载广告处理器 */
    void setupAds();

    /** 获取支持的最低 SDK 版本 */
    String getMinVersion();

    /** 获取支持的最高 SDK 版本 */
    String getMaxVersion();

    /** 关闭并清理资源 */
    void shutdown();

}
