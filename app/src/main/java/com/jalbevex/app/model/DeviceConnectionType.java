/*
 * Four connection states, each tied to a code from 1 to 4 that getValue returns and getType maps
 * back.
 */
package com.jalbevex.app.model;

public enum DeviceConnectionType {
    Connected(1),
    Connecting(2),
    Disconnected(3),
    Selected(4);

    private final int value;

    DeviceConnectionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static DeviceConnectionType getType(int type){
        switch (type){
            case 1:
                return Connected;
            case 2:
                return Connecting;
            case 3:
                return Disconnected;
            case 4:
                return Selected;
            // Any other code, such as 0 or 5, falls back to Connected instead of failing.
            default:
                return Connected;

        }
    }
}
