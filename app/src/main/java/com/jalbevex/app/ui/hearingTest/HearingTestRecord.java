/*
 * A serializable list of hearing-test results that the activity loads from and saves to a cache.
 * Each result holds a device name, left and right times, and threshold arrays ordered like the
 * activity's five test frequencies.
 */
package com.jalbevex.app.ui.hearingTest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HearingTestRecord implements Serializable {
    public static class HearingTestResult implements Serializable{
        public String devName = "";
        public String leftTime;
        public String rightTime;
        public int [] leftResult;
        public int []rightResult;
        /**
         * Key that a right-ear run matches on; it is 0 for results stored without a left run.
         */
        public long timeMiles;
        public boolean leftIsSelected = false;
        public boolean rightIsSelected = false;

        public HearingTestResult(){
        }
        public HearingTestResult(String name,long timeMiles,String leftTime,int [] leftResult,int []rightResult){
            this.devName = name;
            this.timeMiles = timeMiles;
            this.leftTime = leftTime;
            this.leftResult = leftResult;
            this.rightResult = rightResult;
        }
    }
    public List<HearingTestResult> records = new ArrayList<>();
}
