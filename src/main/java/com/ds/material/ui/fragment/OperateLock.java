/*
 * Throttles repeated actions: doing returns true and records the time only when more than the
 * period in milliseconds, 500 by default, has passed since the last accepted call. With 500, calls
 * at 1000 and 1400 ms give true then false, and one at 1501 gives true; the first call always
 * passes because the stored time starts at 0.
 */
package com.ds.material.ui.fragment;

public class OperateLock {
    private final long period;
    private static final long DEFAULT_PERIOD=500;

    private long lastOperatorTime;

    public OperateLock(){
        lastOperatorTime=0;
        period=DEFAULT_PERIOD;
    }

    public OperateLock(int period){
        lastOperatorTime=0;
        this.period=period;
    }

    public boolean doing(){
        long now_time=System.currentTimeMillis();
        if (now_time-lastOperatorTime>period){
            lastOperatorTime=now_time;
            return true;
        }else {
            return false;
        }
    }

    public boolean doing(int period){
        long now_time=System.currentTimeMillis();
        if (now_time-lastOperatorTime>period){
            lastOperatorTime=now_time;
            return true;
        }else {
            return false;
        }
    }
}
