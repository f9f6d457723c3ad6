// Stand-in for the ad SDK's settings: ad services are not rebuilt, so the keys go nowhere.
package com.baidu.mobads;

public class AdSettings {
    public static void setKey(String[] keys) {
    }
}
