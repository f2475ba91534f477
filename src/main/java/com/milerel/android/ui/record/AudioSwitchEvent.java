package com.milerel.android.ui.record;

/**
 * 录音 tab 切换事件："0" 客户来电，"1" 联系业主；isAppBackground 为 true 时两个页面都停止播放
 */
public class AudioSwitchEvent {
    public String type;
    public boolean isAppBackground;

    /**
     * isAppBackground stays false unless it is set after construction.
     */
    public AudioSwitchEvent(String type) {
        this.type = type;
    }
}
