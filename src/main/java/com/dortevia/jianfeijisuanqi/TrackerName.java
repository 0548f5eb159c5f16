package com.dortevia.jianfeijisuanqi;

/**
 * Names the analytics trackers that MyApplication hands out.
 */
public enum TrackerName {
    APP_TRACKER
}
