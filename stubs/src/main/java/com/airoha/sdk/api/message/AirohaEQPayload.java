// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.message;

import java.io.Serializable;
import java.util.LinkedList;

/** An EQ curve: its bands as IIR filter parameters. */
public class AirohaEQPayload {
    private int mIndex;
    private int mBandCount;
    private LinkedList<EQIDParam> mIirParams = new LinkedList<>();

    public void setIndex(int index) {
        mIndex = index;
    }

    public void setBandCount(int bandCount) {
        mBandCount = bandCount;
    }

    public LinkedList<EQIDParam> getIirParams() {
        return mIirParams;
    }

    public void setIirParams(LinkedList<EQIDParam> iirParams) {
        mIirParams = iirParams;
    }

    /** One band: filter type, centre frequency (Hz), gain (dB) and Q. */
    public static class EQIDParam implements Serializable {
        private int mBandType;
        private float mFrequency;
        private float mGainValue;
        private float mQValue;

        public void setBandType(int bandType) {
            mBandType = bandType;
        }

        public float getFrequency() {
            return mFrequency;
        }

        public void setFrequency(float frequency) {
            mFrequency = frequency;
        }

        public float getGainValue() {
            return mGainValue;
        }

        public void setGainValue(float gainValue) {
            mGainValue = gainValue;
        }

        public float getQValue() {
            return mQValue;
        }

        public void setQValue(float qValue) {
            mQValue = qValue;
        }
    }
}
