// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.message;

/** A raw custom command and the response type its reply starts with. */
public class AirohaCmdSettings {
    private byte mRespType;
    private byte[] mCommand = new byte[0];

    public byte getRespType() {
        return mRespType;
    }

    public void setRespType(byte respType) {
        mRespType = respType;
    }

    public byte[] getCommand() {
        return mCommand;
    }

    public void setCommand(byte[] command) {
        mCommand = command;
    }
}
