package com.jalbevex.app.ui.device;

/**
 * Which device a setting targets: left, both, or right.
 */
enum ControlEqType{
    LEFT, // 左设备
    All, // 全部设备
    RIGHT // 右设备
}
