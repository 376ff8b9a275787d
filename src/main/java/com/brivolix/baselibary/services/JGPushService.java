/*
 * Empty subclass of the push SDK's JCommonService that inherits all of its behavior.
 */
package com.brivolix.baselibary.services;

import cn.jpush.android.service.JCommonService;

public class JGPushService extends JCommonService {
    /**
     * 该类中默认实现代码通用完整功能，无需修改。
     * 用户可以在该类中扩展。
     */
}
